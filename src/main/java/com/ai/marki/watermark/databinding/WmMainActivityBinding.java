/*
 * Ties the main watermark screen's ConstraintLayout root to its header views, watermark preview,
 * disable image, tab bar, ViewPager2 pager and watermark container. The static bind method
 * resolves all nine children by id, then passes them to the constructor, which stores them in
 * final fields. Any single missing child makes binding fail with a NullPointerException naming
 * that id, so no partial binding is ever returned. Because the tab layout and view pager live in
 * the same binding, a caller can connect them once bind succeeds.
 */
package com.ai.marki.watermark.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.marki.watermark.R;
import com.dralavo.widget.slidetab.CommonTabLayout;
import com.galvolia.ink.WatermarkView;

public final class WmMainActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View headerContainer;

  @NonNull
  public final View headerContainerSplit;

  @NonNull
  public final ImageView disableWatermarkImage;

  @NonNull
  public final WatermarkView watermarkView;

  @NonNull
  public final View mainContainer;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View watermarkBackground;

  @NonNull
  public final FrameLayout watermarkContainer;

  public WmMainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View headerContainer,
      @NonNull View headerContainerSplit, @NonNull ImageView disableWatermarkImage,
      @NonNull WatermarkView watermarkView, @NonNull View mainContainer,
      @NonNull CommonTabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull View watermarkBackground, @NonNull FrameLayout watermarkContainer) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.headerContainerSplit = headerContainerSplit;
    this.disableWatermarkImage = disableWatermarkImage;
    this.watermarkView = watermarkView;
    this.mainContainer = mainContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.watermarkBackground = watermarkBackground;
    this.watermarkContainer = watermarkContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks children in declaration order, from header_container through watermark_container, and
   * stops at the first one absent. The order matters only for reporting, since the exception names
   * whichever id failed first. Lookup uses findChildViewById, which searches rootView's children
   * rather than rootView itself, so the root's own id never satisfies a lookup.
   */
  @NonNull
  public static WmMainActivityBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it always names the view that could
    // not be found.
    int id;
    missingId: {
      id = R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_container_split;
      View headerContainerSplit = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerSplit == null) {
        break missingId;
      }

      id = R.id.imv_disable_watermark;
      ImageView disableWatermarkImage = ViewBindings.findChildViewById(rootView, id);
      if (disableWatermarkImage == null) {
        break missingId;
      }

      id = R.id.inkWatermarkView;
      WatermarkView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      id = R.id.main_container;
      View mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.watermark_background;
      View watermarkBackground = ViewBindings.findChildViewById(rootView, id);
      if (watermarkBackground == null) {
        break missingId;
      }

      id = R.id.watermark_container;
      FrameLayout watermarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (watermarkContainer == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after every child is found, so a root of another
      // type fails with ClassCastException rather than the missing-view error.
      return new WmMainActivityBinding((ConstraintLayout) rootView, headerContainer,
          headerContainerSplit, disableWatermarkImage, watermarkView, mainContainer, tabLayout,
          viewPager, watermarkBackground, watermarkContainer);
    }
    // Converts the failed numeric id to its resource name so the message is readable. For example,
    // if only tabLayout is absent, the message ends with "id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
