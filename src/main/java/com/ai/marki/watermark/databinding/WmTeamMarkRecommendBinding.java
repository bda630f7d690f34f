/*
 * Binds the team mark-recommend screen's ConstraintLayout root to a material TabLayout and a
 * ViewPager2. The bind method finds both views, tab layout first, and returns them together so a
 * caller can pair tabs with pages. A missing view causes a NullPointerException naming its id.
 */
package com.ai.marki.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.marki.watermark.R;
import com.google.android.material.tabs.TabLayout;

public final class WmTeamMarkRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public WmTeamMarkRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmTeamMarkRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tabLayout and viewPager ids also appear in WmMainActivityBinding. Lookup is scoped to
      // this rootView, so each binding finds only its own layout's views.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new WmTeamMarkRecommendBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    // If only the pager is absent, id is R.id.viewPager and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
