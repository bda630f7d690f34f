/*
 * Wraps an inflated location search screen with a ConstraintLayout root, holding references to its
 * tab layout, bottom-sheet view pager, error and no-location views, and an op bar with close and
 * refresh controls. bind looks up the twelve required children in a fixed order and, on the first
 * miss, throws with that child's resource name. When all are found, it builds the binding with the
 * root supplied for both rootView and rootLayout.
 */
package com.ai.marki.location.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.location.R;
import com.ai.marki.location.search.BottomSheetViewPager;
import com.google.android.material.tabs.TabLayout;

public final class LocationSearchFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View cutOff;

  /**
   * A ConstraintLayout Group, so it is found by id like any other child even though it draws
   * nothing itself.
   */
  public final Group groupRightTop;

  public final FrameLayout locationCalibrate;

  public final ImageView locationErrorIv;

  public final TextView locationErrorTv;

  public final ConstraintLayout rootLayout;

  public final LinearLayout noLocationTipsLayout;

  public final ImageView opCloseIv;

  public final ConstraintLayout opLayout;

  public final ImageView opRefreshIv;

  public final TextView opRefreshTv;

  public final TabLayout tabLayout;

  /**
   * Typed as BottomSheetViewPager, so the view under view_pager must be that class or a subclass;
   * the generic result of findChildViewById is cast to it on assignment.
   */
  public final BottomSheetViewPager viewPager;

  /**
   * Stores all fourteen references without checks; rootView and rootLayout receive the same object
   * when built by bind.
   */
  public LocationSearchFragmentBinding(ConstraintLayout rootView, View cutOff,
      Group groupRightTop, FrameLayout locationCalibrate, ImageView locationErrorIv,
      TextView locationErrorTv, ConstraintLayout rootLayout, LinearLayout noLocationTipsLayout,
      ImageView opCloseIv, ConstraintLayout opLayout, ImageView opRefreshIv, TextView opRefreshTv,
      TabLayout tabLayout, BottomSheetViewPager viewPager) {
    this.rootView = rootView;
    this.cutOff = cutOff;
    this.groupRightTop = groupRightTop;
    this.locationCalibrate = locationCalibrate;
    this.locationErrorIv = locationErrorIv;
    this.locationErrorTv = locationErrorTv;
    this.rootLayout = rootLayout;
    this.noLocationTipsLayout = noLocationTipsLayout;
    this.opCloseIv = opCloseIv;
    this.opLayout = opLayout;
    this.opRefreshIv = opRefreshIv;
    this.opRefreshTv = opRefreshTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws rather than returning null when a child is missing, so a successful return means every
   * field is non-null.
   */
  public static LocationSearchFragmentBinding bind(View rootView) {
    int id;
    // Breaking from this block jumps past the return to the exception lines, keeping one error
    // path for all twelve lookups.
    missingId: {
      id = R.id.cut_off;
      View cutOff = ViewBindings.findChildViewById(rootView, id);
      if (cutOff == null) {
        break missingId;
      }

      id = R.id.group_right_top;
      Group groupRightTop = ViewBindings.findChildViewById(rootView, id);
      if (groupRightTop == null) {
        break missingId;
      }

      id = R.id.locationCalibrate;
      FrameLayout locationCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (locationCalibrate == null) {
        break missingId;
      }

      id = R.id.locationErrorIv;
      ImageView locationErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (locationErrorIv == null) {
        break missingId;
      }

      id = R.id.locationErrorTv;
      TextView locationErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (locationErrorTv == null) {
        break missingId;
      }

      // Taken by cast because the lookup helper does not match the root itself. This runs after
      // five lookups, so those ids are checked before the root's type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.noLocationTipsLayout;
      LinearLayout noLocationTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLocationTipsLayout == null) {
        break missingId;
      }

      id = R.id.opCloseIv;
      ImageView opCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (opCloseIv == null) {
        break missingId;
      }

      id = R.id.opLayout;
      ConstraintLayout opLayout = ViewBindings.findChildViewById(rootView, id);
      if (opLayout == null) {
        break missingId;
      }

      id = R.id.opRefreshIv;
      ImageView opRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (opRefreshIv == null) {
        break missingId;
      }

      id = R.id.opRefreshTv;
      TextView opRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (opRefreshTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      BottomSheetViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LocationSearchFragmentBinding((ConstraintLayout) rootView, cutOff, groupRightTop,
          locationCalibrate, locationErrorIv, locationErrorTv, rootLayout, noLocationTipsLayout,
          opCloseIv, opLayout, opRefreshIv, opRefreshTv, tabLayout, viewPager);
    }
    // If both opLayout and tab_layout were absent, the lookup for opLayout comes first, so its
    // resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
