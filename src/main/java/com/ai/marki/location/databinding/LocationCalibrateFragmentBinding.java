/*
 * Wraps an inflated calibration screen layout rooted in a ConstraintLayout, exposing its back
 * icon, calibrate button, feedback and tip texts, and an op area with a refresh text. bind finds
 * each of the seven required children by id in order and jumps to a single error path on the first
 * miss. If all are found, it passes the references and the root to the constructor.
 */
package com.ai.marki.location.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.location.R;

public final class LocationCalibrateFragmentBinding implements ViewBinding {
  /**
   * Same object as rootLayout; getRoot returns this one.
   */
  public final ConstraintLayout rootView;

  public final ImageView backIv;

  public final TextView calibrateBtn;

  public final TextView calibrateFeedback;

  public final ConstraintLayout rootLayout;

  public final TextView calibrateTips;

  public final TextView calibrateUnsolvedTips;

  public final ConstraintLayout opLayout;

  public final TextView opRefreshTv;

  /**
   * Assigns the references unchecked; construct through bind unless every view is already known to
   * be present.
   */
  public LocationCalibrateFragmentBinding(ConstraintLayout rootView, ImageView backIv,
      TextView calibrateBtn, TextView calibrateFeedback, ConstraintLayout rootLayout,
      TextView calibrateTips, TextView calibrateUnsolvedTips, ConstraintLayout opLayout,
      TextView opRefreshTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.calibrateBtn = calibrateBtn;
    this.calibrateFeedback = calibrateFeedback;
    this.rootLayout = rootLayout;
    this.calibrateTips = calibrateTips;
    this.calibrateUnsolvedTips = calibrateUnsolvedTips;
    this.opLayout = opLayout;
    this.opRefreshTv = opRefreshTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs rootView to be a ConstraintLayout that contains all seven ids. A missing id raises
   * NullPointerException carrying its resource name rather than returning null.
   */
  public static LocationCalibrateFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.calibrate_btn;
      TextView calibrateBtn = ViewBindings.findChildViewById(rootView, id);
      if (calibrateBtn == null) {
        break missingId;
      }

      id = R.id.calibrate_feedback;
      TextView calibrateFeedback = ViewBindings.findChildViewById(rootView, id);
      if (calibrateFeedback == null) {
        break missingId;
      }

      // Cast after three successful lookups, so a wrong root type surfaces as ClassCastException
      // only if backIv, calibrate_btn and calibrate_feedback were all found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.calibrate_tips;
      TextView calibrateTips = ViewBindings.findChildViewById(rootView, id);
      if (calibrateTips == null) {
        break missingId;
      }

      id = R.id.calibrate_unsolved_tips;
      TextView calibrateUnsolvedTips = ViewBindings.findChildViewById(rootView, id);
      if (calibrateUnsolvedTips == null) {
        break missingId;
      }

      id = R.id.opLayout;
      ConstraintLayout opLayout = ViewBindings.findChildViewById(rootView, id);
      if (opLayout == null) {
        break missingId;
      }

      id = R.id.opRefreshTv;
      TextView opRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (opRefreshTv == null) {
        break missingId;
      }

      return new LocationCalibrateFragmentBinding((ConstraintLayout) rootView, backIv, calibrateBtn,
          calibrateFeedback, rootLayout, calibrateTips, calibrateUnsolvedTips, opLayout, opRefreshTv);
    }
    // id holds the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
