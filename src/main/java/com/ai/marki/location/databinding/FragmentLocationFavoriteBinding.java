/*
 * Wraps an already inflated favorites screen layout whose root is a ConstraintLayout, holding
 * direct references to its search, add and list views. The static bind method looks up each
 * required child by id in a fixed order, stops at the first one it cannot find, and otherwise
 * hands all references to the constructor. The instance keeps no other state: callers read the
 * public final fields and getRoot after bind succeeds.
 */
package com.ai.marki.location.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.location.R;
import com.ai.marki.location.search.LocationSearchEditText;

public final class FragmentLocationFavoriteBinding implements ViewBinding {
  /**
   * Same object as rootLayout, because bind passes the root view cast to ConstraintLayout for
   * both.
   */
  public final ConstraintLayout rootView;

  public final Barrier barrierTop;

  public final TextView cancelSearch;

  public final ConstraintLayout clFavorite;

  public final ConstraintLayout rootLayout;

  public final Group groupSearch;

  public final ImageView ivAdd;

  public final RecyclerView locationRv;

  public final LocationSearchEditText searchEt;

  public final TextView tvAdd;

  public final TextView tvAddTip;

  public final TextView tvSearchTips;

  public final View vAddBg;

  public final FrameLayout webViewContainer;

  /**
   * Stores the given references as they are, with no null or type checks; bind is the path that
   * guarantees each one was found.
   */
  public FragmentLocationFavoriteBinding(ConstraintLayout rootView, Barrier barrierTop,
      TextView cancelSearch, ConstraintLayout clFavorite, ConstraintLayout rootLayout, Group groupSearch,
      ImageView ivAdd, RecyclerView locationRv, LocationSearchEditText searchEt, TextView tvAdd, TextView tvAddTip,
      TextView tvSearchTips, View vAddBg, FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.cancelSearch = cancelSearch;
    this.clFavorite = clFavorite;
    this.rootLayout = rootLayout;
    this.groupSearch = groupSearch;
    this.ivAdd = ivAdd;
    this.locationRv = locationRv;
    this.searchEt = searchEt;
    this.tvAdd = tvAdd;
    this.tvAddTip = tvAddTip;
    this.tvSearchTips = tvSearchTips;
    this.vAddBg = vAddBg;
    this.webViewContainer = webViewContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ConstraintLayout containing every listed id. The lookups run from
   * barrier_top to web_view_container, so a layout lacking both tv_add and iv_add reports iv_add,
   * the earlier one.
   */
  public static FragmentLocationFavoriteBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path
    // below.
    missingId: {
      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.cancel_search;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.cl_favorite;
      ConstraintLayout clFavorite = ViewBindings.findChildViewById(rootView, id);
      if (clFavorite == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, since findChildViewById searches below
      // rootView. A root of another type throws ClassCastException here, but only once the three
      // earlier lookups have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.group_search;
      Group groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.locationRv;
      RecyclerView locationRv = ViewBindings.findChildViewById(rootView, id);
      if (locationRv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      LocationSearchEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_tip;
      TextView tvAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTip == null) {
        break missingId;
      }

      id = R.id.tv_search_tips;
      TextView tvSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTips == null) {
        break missingId;
      }

      id = R.id.v_add_bg;
      View vAddBg = ViewBindings.findChildViewById(rootView, id);
      if (vAddBg == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views; the root appears twice, as
      // rootView and rootLayout.
      return new FragmentLocationFavoriteBinding((ConstraintLayout) rootView, barrierTop,
          cancelSearch, clFavorite, rootLayout, groupSearch, ivAdd, locationRv, searchEt, tvAdd,
          tvAddTip, tvSearchTips, vAddBg, webViewContainer);
    }
    // Converts the failing id into its full resource name, which reads more clearly in the message
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
