/*
 * Binds the transparency settings layout: a seek bar from the IndicatorSeekBar library inside its
 * IndicatorStayLayout, a title, and a cut-off view, all found by id under a ConstraintLayout root.
 * inflate inflates the layout and then calls bind, which checks each view in order and throws
 * naming the first missing id.
 */
package com.ai.marki.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.watermark.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public final class WmConfigTransparencyLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under the id alpha_seek; unlike alphaSeekLayout, this field's name does not follow its
   * id.
   */
  public final IndicatorSeekBar seekBar;

  public final IndicatorStayLayout alphaSeekLayout;

  public final TextView titleText;

  public final View cutOffView;

  public WmConfigTransparencyLayoutBinding(ConstraintLayout rootView,
      IndicatorSeekBar seekBar, IndicatorStayLayout alphaSeekLayout,
      TextView titleText, View cutOffView) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.alphaSeekLayout = alphaSeekLayout;
    this.titleText = titleText;
    this.cutOffView = cutOffView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and without container layout params.
   */
  public static WmConfigTransparencyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WmConfigTransparencyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so that layout params come from it, and the root is
    // added by hand when attachToParent is set; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.wm_config_transparency_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WmConfigTransparencyLayoutBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw, with id holding the lookup that came back
    // null.
    missingId: {
      id = R.id.alpha_seek;
      IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.alpha_seek_layout;
      IndicatorStayLayout alphaSeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekLayout == null) {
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

      // Fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new WmConfigTransparencyLayoutBinding((ConstraintLayout) rootView, seekBar,
          alphaSeekLayout, titleText, cutOffView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
