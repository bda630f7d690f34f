/*
 * Binds a layout holding a TickSeekBar, a title TextView and a plain View to typed fields. bind
 * fetches the three by id in order and returns a binding over the root cast to ConstraintLayout
 * when all exist; otherwise it throws naming the first absent view.
 */
package com.ai.marki.watermark.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.watermark.R;
import com.warkiz.tickseekbar.TickSeekBar;

public final class WmConfigSizeLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TickSeekBar seekBar;

  public final TextView titleText;

  public final View cutOffView;

  public WmConfigSizeLayoutBinding(ConstraintLayout rootView,
      TickSeekBar seekBar, TextView titleText, View cutOffView) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.cutOffView = cutOffView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WmConfigSizeLayoutBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ts_size_seek;
      // The generic lookup is cast to the variable's type, TickSeekBar here, so a view of another
      // kind under this id fails with ClassCastException, not with the missing-view message.
      TickSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_cut_off;
      View cutOffView = ViewBindings.findChildViewById(rootView, id);
      if (cutOffView == null) {
        break missingId;
      }

      return new WmConfigSizeLayoutBinding((ConstraintLayout) rootView, seekBar, titleText,
          cutOffView);
    }
    // With ts_size_seek and tv_title found but v_cut_off absent, id is R.id.v_cut_off, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
