/*
 * Gives typed access to a layout made of two images and two text views under a ConstraintLayout
 * root. bind looks up the four children by id in order and builds an instance, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ai.marki.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.camera.R;

public final class CameraBindPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from their ids: this one is bound from iv_close, iconImg from iv_image and
   * iconTitle from iv_title.
   */
  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView iconTitle;

  @NonNull
  public final TextView tvBind;

  public CameraBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconClose,
      @NonNull ImageView iconImg, @NonNull TextView iconTitle, @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.iconImg = iconImg;
    this.iconTitle = iconTitle;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBindPhoneBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-ConstraintLayout root with every
      // child present fails with ClassCastException instead of the missing-view error.
      return new CameraBindPhoneBinding((ConstraintLayout) rootView, iconClose, iconImg, iconTitle,
          tvBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
