/*
 * Binds a layout with a ConstraintLayout root and three children: two ImageViews and a plain View.
 * bind finds each child by id in order and returns an instance holding them, or throws a
 * NullPointerException naming the first id that is missing.
 */
package com.ai.marki.camera.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.camera.R;

public final class CameraDialogAdvertiseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from iv_ad_img, and cancel from iv_cancel, so the field names do not follow the ids.
   */
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView cancel;

  /**
   * Typed as plain View, so bind accepts a view of any class under view_bg without a failing cast.
   */
  @NonNull
  public final View viewBg;

  public CameraDialogAdvertiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adImage, @NonNull ImageView cancel, @NonNull View viewBg) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.cancel = cancel;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraDialogAdvertiseBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.iv_ad_img;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast last, after all three lookups succeed; a root of another class with every
      // child present throws ClassCastException here.
      return new CameraDialogAdvertiseBinding((ConstraintLayout) rootView, adImage, cancel, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
