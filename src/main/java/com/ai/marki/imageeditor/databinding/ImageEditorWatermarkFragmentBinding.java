/*
 * Binds the watermark fragment layout, which exposes only the EditView and the WatermarkEditView
 * under a ConstraintLayout root. bind looks them up in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ai.marki.imageeditor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.imageeditor.R;
import com.ai.marki.imageeditor.widget.EditView;
import com.ai.marki.imageeditor.widget.WatermarkEditView;

public final class ImageEditorWatermarkFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditView editView;

  public final WatermarkEditView watermarkEditView;

  public ImageEditorWatermarkFragmentBinding(ConstraintLayout rootView,
      EditView editView, WatermarkEditView watermarkEditView) {
    this.rootView = rootView;
    this.editView = editView;
    this.watermarkEditView = watermarkEditView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageEditorWatermarkFragmentBinding bind(View rootView) {
    int id;
    // If editView is missing, id still holds R.id.editView at the break and watermarkEditView is
    // never looked up.
    missingId: {
      id = R.id.editView;
      EditView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.watermarkEditView;
      WatermarkEditView watermarkEditView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkEditView == null) {
        break missingId;
      }

      // The root cast runs only after both children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ImageEditorWatermarkFragmentBinding((ConstraintLayout) rootView, editView,
          watermarkEditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
