/*
 * Wraps an inflated nearby-places layout with a ConstraintLayout root, exposing its tips area,
 * list and search field. bind checks each of five child ids in turn and throws on the first absent
 * one. Otherwise it builds an instance whose fields are plain references to those views.
 */
package com.ai.marki.location.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.location.R;
import com.ai.marki.location.search.LocationSearchEditText;

public final class FragmentLocationNearbyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout clTips;

  public final ImageView ivTip;

  public final RecyclerView locationRv;

  public final LocationSearchEditText searchEt;

  public final TextView tvSearchTips;

  public FragmentLocationNearbyBinding(ConstraintLayout rootView, ConstraintLayout rootLayout,
      ConstraintLayout clTips, ImageView ivTip, RecyclerView locationRv,
      LocationSearchEditText searchEt, TextView tvSearchTips) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.clTips = clTips;
    this.ivTip = ivTip;
    this.locationRv = locationRv;
    this.searchEt = searchEt;
    this.tvSearchTips = tvSearchTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast first here, so a root that is not a ConstraintLayout fails with
   * ClassCastException before any child lookup runs.
   */
  public static FragmentLocationNearbyBinding bind(View rootView) {
    // Tracks the current lookup id so the error path can name whichever view was absent.
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_tips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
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

      id = R.id.tv_search_tips;
      TextView tvSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTips == null) {
        break missingId;
      }

      // rootLayout is passed for both the rootView and rootLayout parameters, so both fields refer
      // to the root.
      return new FragmentLocationNearbyBinding(rootLayout, rootLayout, clTips, ivTip,
          locationRv, searchEt, tvSearchTips);
    }
    // For example, if searchEt is missing, id still holds R.id.searchEt and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
