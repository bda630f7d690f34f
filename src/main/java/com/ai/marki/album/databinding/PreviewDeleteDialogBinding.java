/*
 * Binds a delete-confirmation layout with a title, cancel and delete texts, a bottom Space and a
 * banner FrameLayout under a ConstraintLayout root. bind searches the five ids in declaration
 * order and returns a binding only when all of them exist. The first missing one stops the search
 * and is named in a NullPointerException.
 */
package com.ai.marki.album.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.album.R;

public final class PreviewDeleteDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBannerContainer;

  /**
   * Space is a layout-only view that draws nothing, yet it is still required, so bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  public PreviewDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBannerContainer, @NonNull Space spaceBottom,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBannerContainer = flBannerContainer;
    this.spaceBottom = spaceBottom;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root itself is never searched and is cast only after every child is found, so a root of
   * the wrong class raises ClassCastException after the lookups, not before.
   */
  @NonNull
  public static PreviewDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flBannerContainer;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PreviewDeleteDialogBinding((ConstraintLayout) rootView, flBannerContainer,
          spaceBottom, tvCancel, tvDelete, tvTitle);
    }
    // id still holds the id of the lookup that returned null, and getResourceName gives its
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
