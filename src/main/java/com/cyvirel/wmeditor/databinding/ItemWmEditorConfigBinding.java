/*
 * Binds a list item layout whose ConstraintLayout root holds twelve required children, among them
 * two Barriers, a CheckBox, a FlexboxLayout and several image and text views. bind casts the root
 * first, then looks the children up one by one in field order; the first id that is not found
 * stops the search and becomes the resource name in a NullPointerException. Only when all twelve
 * are found does it build the binding, passing the root both as rootView and as rootLayout.
 */
package com.cyvirel.wmeditor.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.cyvirel.wmeditor.R;

public final class ItemWmEditorConfigBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The same instance as rootView; bind sets both from one cast.
   */
  public final ConstraintLayout rootLayout;

  public final FrameLayout contentLayout;

  public final FlexboxLayout contentOptionsLayout;

  public final View dividerView;

  public final CheckBox hiddenSwitch;

  public final Barrier iconBarrier;

  public final View iconGoneView;

  public final ImageView imageIv;

  public final ImageView moreOperationTv;

  public final TextView nameStarTv;

  public final TextView notAllowModifyFlagTv;

  public final Barrier titleBarrier;

  public final TextView titleTv;

  /**
   * The constructor stores whatever it is given without checks, so only bind guarantees non-null
   * fields.
   */
  public ItemWmEditorConfigBinding(ConstraintLayout rootView, ConstraintLayout rootLayout,
      FrameLayout contentLayout, FlexboxLayout contentOptionsLayout,
      View dividerView, CheckBox hiddenSwitch, Barrier iconBarrier,
      View iconGoneView, ImageView imageIv, ImageView moreOperationTv,
      TextView nameStarTv, TextView notAllowModifyFlagTv,
      Barrier titleBarrier, TextView titleTv) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.contentOptionsLayout = contentOptionsLayout;
    this.dividerView = dividerView;
    this.hiddenSwitch = hiddenSwitch;
    this.iconBarrier = iconBarrier;
    this.iconGoneView = iconGoneView;
    this.imageIv = imageIv;
    this.moreOperationTv = moreOperationTv;
    this.nameStarTv = nameStarTv;
    this.notAllowModifyFlagTv = notAllowModifyFlagTv;
    this.titleBarrier = titleBarrier;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemWmEditorConfigBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException ahead of any missing-id error.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // Leaving this labeled block with break skips the return and falls through to the throw; id
    // then still holds the last id tried, for example R.id.hiddenSwitch if the CheckBox is
    // missing.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentOptionsLayout;
      FlexboxLayout contentOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentOptionsLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.hiddenSwitch;
      CheckBox hiddenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSwitch == null) {
        break missingId;
      }

      // Barriers are looked up like any other child and are just as required.
      id = R.id.icon_barrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.icon_gone_view;
      View iconGoneView = ViewBindings.findChildViewById(rootView, id);
      if (iconGoneView == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.moreOperationTv;
      // moreOperationTv is typed ImageView, so the view under this id must be an ImageView or the
      // assignment throws ClassCastException.
      ImageView moreOperationTv = ViewBindings.findChildViewById(rootView, id);
      if (moreOperationTv == null) {
        break missingId;
      }

      id = R.id.nameStarTv;
      TextView nameStarTv = ViewBindings.findChildViewById(rootView, id);
      if (nameStarTv == null) {
        break missingId;
      }

      id = R.id.notAllowModifyFlagTv;
      TextView notAllowModifyFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (notAllowModifyFlagTv == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemWmEditorConfigBinding(rootLayout, rootLayout, contentLayout,
          contentOptionsLayout, dividerView, hiddenSwitch, iconBarrier, iconGoneView, imageIv,
          moreOperationTv, nameStarTv, notAllowModifyFlagTv, titleBarrier, titleTv);
    }
    // Lookup order matters: if both dividerView and titleTv are missing, the message names
    // dividerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
