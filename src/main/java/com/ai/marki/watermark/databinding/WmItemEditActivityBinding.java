/*
 * Binds the item-edit screen's LinearLayout root to its save TextView and three ViewStubs, which
 * hold the title, content and location editors until a caller inflates them. The static bind
 * method looks up each child by id and either returns a fully populated instance or throws. Every
 * field is final and set once in the constructor, so a binding never changes which views it points
 * at. Callers inflate the layout first, then pass its root to bind.
 */
package com.ai.marki.watermark.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.watermark.R;

public final class WmItemEditActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewStub contentEditStub;

  @NonNull
  public final ViewStub locationEditStub;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ViewStub titleEditStub;

  public WmItemEditActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView saveButton,
      @NonNull ViewStub contentEditStub, @NonNull ViewStub locationEditStub,
      @NonNull ViewStub titleEditStub) {
    this.rootView = rootView;
    this.contentEditStub = contentEditStub;
    this.locationEditStub = locationEditStub;
    this.saveButton = saveButton;
    this.titleEditStub = titleEditStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up four required children in a fixed order: save button, content stub, location stub,
   * title stub. The labeled block lets any miss jump straight to the error path with id still
   * holding the failed lookup. Only when all four are found is the root cast to LinearLayout and
   * the binding built.
   */
  @NonNull
  public static WmItemEditActivityBinding bind(@NonNull View rootView) {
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

      return new WmItemEditActivityBinding((LinearLayout) rootView, saveButton, contentEditStub,
          locationEditStub, titleEditStub);
    }
    // If the save button is found but the content stub is not, id is still
    // R.id.wmContentEditLayout, so the message ends with "id/wmContentEditLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
