/*
 * Inflates and binds the image editor toolbar layout, whose root is the common Toolbar widget, and
 * exposes its undo and redo buttons. Both inflate overloads funnel into bind, which throws a
 * NullPointerException naming any button id it cannot find.
 */
package com.ai.marki.imageeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.common.widget.Toolbar;
import com.ai.marki.imageeditor.R;

public final class ImageEditorToolbarBinding implements ViewBinding {
  public final Toolbar rootView;

  public final ImageView redoBtn;

  public final ImageView undoBtn;

  public ImageEditorToolbarBinding(Toolbar rootView, ImageView redoBtn,
      ImageView undoBtn) {
    this.rootView = rootView;
    this.redoBtn = redoBtn;
    this.undoBtn = undoBtn;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  public static ImageEditorToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageEditorToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind receives the layout root rather than the parent;
    // parent still supplies layout params. attachToParent=true therefore needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.image_editor_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageEditorToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.redoBtn;
      ImageView redoBtn = ViewBindings.findChildViewById(rootView, id);
      if (redoBtn == null) {
        break missingId;
      }

      id = R.id.undoBtn;
      ImageView undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      return new ImageEditorToolbarBinding((Toolbar) rootView, redoBtn, undoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
