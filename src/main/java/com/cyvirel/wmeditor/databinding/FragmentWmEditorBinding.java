/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView and a WatermarkView, both
 * required. bind checks rvList first and then watermarkView, throwing NullPointerException with
 * the resource name of the first one missing; the root is returned as both rootView and
 * rootLayout.
 */
package com.cyvirel.wmeditor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvolia.ink.WatermarkView;
import com.cyvirel.wmeditor.R;

public final class FragmentWmEditorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rvList;

  public final ConstraintLayout rootLayout;

  public final WatermarkView watermarkView;

  public FragmentWmEditorBinding(ConstraintLayout rootView,
      RecyclerView rvList, ConstraintLayout rootLayout, WatermarkView watermarkView) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.rootLayout = rootLayout;
    this.watermarkView = watermarkView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWmEditorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a missing rvList is reported before a wrong root
      // type, but a wrong root type is reported before a missing watermarkView.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.watermarkView;
      WatermarkView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      return new FragmentWmEditorBinding(rootLayout, rvList, rootLayout, watermarkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
