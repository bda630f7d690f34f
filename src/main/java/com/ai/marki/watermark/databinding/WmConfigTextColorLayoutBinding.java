/*
 * Binds the text-color settings layout: bind looks up the eight color icons, the inner color
 * layout, the divider and the title by id under a ConstraintLayout root, then hands them to the
 * constructor. Both inflate overloads inflate the layout first and then go through bind. The
 * fields are set once and never change, so the binding's holder reaches each view without further
 * lookups. The Java field names differ from the layout ids: colorBlackIcon comes from
 * colorBlackIv, divider from line, and titleText from tvTitle.
 */
package com.ai.marki.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.watermark.R;

public final class WmConfigTextColorLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, also returned by getRoot; bind casts whatever view it is
   * given to ConstraintLayout before storing it here.
   */
  public final ConstraintLayout rootView;

  public final ImageView colorBlackIcon;

  public final ImageView colorBlueIcon;

  public final ImageView colorCustomIcon;

  public final ImageView colorDefaultIcon;

  public final ConstraintLayout colorLayout;

  public final ImageView colorPurpleIcon;

  public final ImageView colorRedIcon;

  public final ImageView colorWhiteIcon;

  public final ImageView colorYellowIcon;

  public final View divider;

  public final TextView titleText;

  /**
   * Stores the views as given, with no checks of its own; bind checks that none is null before it
   * calls this.
   */
  public WmConfigTextColorLayoutBinding(ConstraintLayout rootView,
      ImageView colorBlackIcon, ImageView colorBlueIcon,
      ImageView colorCustomIcon, ImageView colorDefaultIcon,
      ConstraintLayout colorLayout, ImageView colorPurpleIcon,
      ImageView colorRedIcon, ImageView colorWhiteIcon,
      ImageView colorYellowIcon, View divider, TextView titleText) {
    this.rootView = rootView;
    this.colorBlackIcon = colorBlackIcon;
    this.colorBlueIcon = colorBlueIcon;
    this.colorCustomIcon = colorCustomIcon;
    this.colorDefaultIcon = colorDefaultIcon;
    this.colorLayout = colorLayout;
    this.colorPurpleIcon = colorPurpleIcon;
    this.colorRedIcon = colorRedIcon;
    this.colorWhiteIcon = colorWhiteIcon;
    this.colorYellowIcon = colorYellowIcon;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static WmConfigTextColorLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WmConfigTextColorLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build the root's layout params from
    // the parent; the attach is then done by hand below, and parent must not be null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.wm_config_text_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order, and the first absent one ends the search, so
   * only that view is named in the error even if others are missing too.
   */
  public static WmConfigTextColorLayoutBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.colorBlackIv;
      ImageView colorBlackIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorBlackIcon == null) {
        break missingId;
      }

      id = R.id.colorBlueIv;
      ImageView colorBlueIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorBlueIcon == null) {
        break missingId;
      }

      id = R.id.colorCustomIv;
      ImageView colorCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorCustomIcon == null) {
        break missingId;
      }

      id = R.id.colorDefaultIv;
      ImageView colorDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorDefaultIcon == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      // The lookup is generic, so a view of another type under this id fails here with a
      // ClassCastException rather than at the null check.
      ConstraintLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.colorPurpleIv;
      ImageView colorPurpleIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorPurpleIcon == null) {
        break missingId;
      }

      id = R.id.colorRedIv;
      ImageView colorRedIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorRedIcon == null) {
        break missingId;
      }

      id = R.id.colorWhiteIv;
      ImageView colorWhiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorWhiteIcon == null) {
        break missingId;
      }

      id = R.id.colorYellowIv;
      ImageView colorYellowIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorYellowIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WmConfigTextColorLayoutBinding((ConstraintLayout) rootView, colorBlackIcon,
          colorBlueIcon, colorCustomIcon, colorDefaultIcon, colorLayout, colorPurpleIcon,
          colorRedIcon, colorWhiteIcon, colorYellowIcon, divider, titleText);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
