/*
 * Holds typed references to the views of a dialog layout whose root is a ConstraintLayout. bind
 * looks up five children by id. Only when all five exist does it pass them, with the cast root, to
 * the constructor, which stores each in a public final field; getRoot returns that root.
 */
package com.ai.marki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.R;

public final class ExitTipDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  public ExitTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBannerContainer, @NonNull Space spaceBottom, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvTitle) {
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

  @NonNull
  public static ExitTipDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if tvDelete is absent, the message names tvDelete's resource and tvTitle
    // is never searched.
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

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all five lookups pass.
      return new ExitTipDialogBinding((ConstraintLayout) rootView, flBannerContainer, spaceBottom,
          tvCancel, tvDelete, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tvCancel is reported by
    // its id/tvCancel entry rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
