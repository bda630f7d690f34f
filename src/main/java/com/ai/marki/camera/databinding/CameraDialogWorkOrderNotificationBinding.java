/*
 * Wraps an inflated work order notification dialog: bind finds its six children by id beneath the
 * given root, checking each in turn, and returns a binding that holds them with the root, which
 * getRoot returns. A missing child ends binding with an exception naming it.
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
import com.ai.marki.common.widget.TeamLogoView;

/**
 * Typed handles to the work order dialog's children (camera_dialog_work_order_notification).
 */
public final class CameraDialogWorkOrderNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView contentTitleTv;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final TeamLogoView teamIcon;

  @NonNull
  public final TextView titleTv;

  public CameraDialogWorkOrderNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv, @NonNull TextView contentTv, @NonNull TextView contentTitleTv, @NonNull TextView readTv, @NonNull TeamLogoView teamIcon, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.contentTitleTv = contentTitleTv;
    this.readTv = readTv;
    this.teamIcon = teamIcon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraDialogWorkOrderNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break from this labeled block leaves it on the first
    // absent view. The order is closeIv, contentTv, contentTitleTv, readTv, teamIcon, titleTv, so
    // a later missing view is never reported while an earlier one is.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.contentTitleTv;
      TextView contentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleTv == null) {
        break missingId;
      }

      id = R.id.readTv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.teamIcon;
      TeamLogoView teamIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All six views were found; the root must itself be a ConstraintLayout, or the cast throws.
      return new CameraDialogWorkOrderNotificationBinding((ConstraintLayout) rootView, closeIv, contentTv, contentTitleTv, readTv, teamIcon, titleTv);
    }
    // getResourceName turns the numeric id into its full resource name for the
    // NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
