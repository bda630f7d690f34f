/*
 * Wraps an inflated region picker dialog layout with a ConstraintLayout root, giving references to
 * its title, two separators, region list and cancel text. bind resolves the five children by id in
 * order and throws on the first one not found. The root is kept only as rootView.
 */
package com.ai.marki.location.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.location.R;

public final class LocationRegionDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View cancelSeperator;

  public final TextView cancelTv;

  public final RecyclerView regionRv;

  public final View titleSeperator;

  public final TextView titleTv;

  public LocationRegionDialogBinding(ConstraintLayout rootView, View cancelSeperator,
      TextView cancelTv, RecyclerView regionRv, View titleSeperator, TextView titleTv) {
    this.rootView = rootView;
    this.cancelSeperator = cancelSeperator;
    this.cancelTv = cancelTv;
    this.regionRv = regionRv;
    this.titleSeperator = titleSeperator;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast only at construction, after all five lookups, so a wrong root type is
   * reported after the id checks rather than before them.
   */
  public static LocationRegionDialogBinding bind(View rootView) {
    int id;
    // Each break leaves id set to the view that was not found, for example R.id.regionRv when the
    // list is absent.
    missingId: {
      id = R.id.cancelSeperator;
      View cancelSeperator = ViewBindings.findChildViewById(rootView, id);
      if (cancelSeperator == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.regionRv;
      RecyclerView regionRv = ViewBindings.findChildViewById(rootView, id);
      if (regionRv == null) {
        break missingId;
      }

      id = R.id.titleSeperator;
      View titleSeperator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeperator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LocationRegionDialogBinding((ConstraintLayout) rootView, cancelSeperator, cancelTv,
          regionRv, titleSeperator, titleTv);
    }
    // getResourceName turns the integer id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
