/*
 * Binds an edit screen whose LinearLayout root holds a save button and three ViewStubs. bind looks
 * the four views up in order and throws a NullPointerException naming the first id it cannot find.
 * Only after all four are found is the root cast and the binding built.
 */
package com.cyvirel.wmeditor.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirel.wmeditor.R;

public final class WmEditorItemEditActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView saveButton;

  /**
   * A ViewStub removes itself from the hierarchy when it is inflated, so this field keeps pointing
   * at the detached stub. bind must therefore run before any stub is inflated, or that stub's
   * lookup fails.
   */
  public final ViewStub contentEditStub;

  public final ViewStub locationEditStub;

  public final ViewStub titleEditStub;

  public WmEditorItemEditActivityBinding(LinearLayout rootView,
      TextView saveButton, ViewStub contentEditStub,
      ViewStub locationEditStub, ViewStub titleEditStub) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.contentEditStub = contentEditStub;
    this.locationEditStub = locationEditStub;
    this.titleEditStub = titleEditStub;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WmEditorItemEditActivityBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.saveBtn;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.wmContentEditLayout;
      ViewStub contentEditStub = ViewBindings.findChildViewById(rootView, id);
      if (contentEditStub == null) {
        break missingId;
      }

      id = R.id.wmLocationEditLayout;
      ViewStub locationEditStub = ViewBindings.findChildViewById(rootView, id);
      if (locationEditStub == null) {
        break missingId;
      }

      id = R.id.wmTitleEditLayout;
      ViewStub titleEditStub = ViewBindings.findChildViewById(rootView, id);
      if (titleEditStub == null) {
        break missingId;
      }

      return new WmEditorItemEditActivityBinding((LinearLayout) rootView, saveButton,
          contentEditStub, locationEditStub, titleEditStub);
    }
    // For example, if wmLocationEditLayout is absent the message names it, and wmTitleEditLayout
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
