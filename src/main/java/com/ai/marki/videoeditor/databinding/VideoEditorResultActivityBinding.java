/*
 * Binds a LinearLayout root to fifteen required children: a save icon and tip text, six numbered
 * pairs of an ImageView and a TextView, and a FrameLayout video container. bind searches for each
 * by resource ID in field order and builds the immutable binding only if all fifteen are found,
 * otherwise throwing NullPointerException with the first missing view's resource name.
 */
package com.ai.marki.videoeditor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.videoeditor.R;

public final class VideoEditorResultActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * saveFlagIconIv and saveToAlbumTipsTv are checked first in bind, so a layout missing either
   * fails before any share target lookup.
   */
  public final ImageView saveFlagIconIv;

  public final TextView saveToAlbumTipsTv;

  /**
   * The share targets come as six numbered pairs; bind looks up each pair's ImageView just before
   * its TextView.
   */
  public final ImageView shareTarget1Iv;

  public final TextView shareTarget1Tv;

  public final ImageView shareTarget2Iv;

  public final TextView shareTarget2Tv;

  public final ImageView shareTarget3Iv;

  public final TextView shareTarget3Tv;

  public final ImageView shareTarget4Iv;

  public final TextView shareTarget4Tv;

  public final ImageView shareTarget5Iv;

  public final TextView shareTarget5Tv;

  public final ImageView shareTarget6Iv;

  public final TextView shareTarget6Tv;

  /**
   * videoLayout is the last child bind looks for, so it is reported only when all fourteen views
   * before it exist.
   */
  public final FrameLayout videoLayout;

  /**
   * Parameters map one to one onto fields, and bind passes them in this exact order; since most of
   * them are ImageView or TextView, swapping two of the same type would still compile but bind the
   * wrong views.
   */
  public VideoEditorResultActivityBinding(LinearLayout rootView, ImageView saveFlagIconIv,
      TextView saveToAlbumTipsTv, ImageView shareTarget1Iv, TextView shareTarget1Tv,
      ImageView shareTarget2Iv, TextView shareTarget2Tv, ImageView shareTarget3Iv,
      TextView shareTarget3Tv, ImageView shareTarget4Iv, TextView shareTarget4Tv,
      ImageView shareTarget5Iv, TextView shareTarget5Tv, ImageView shareTarget6Iv,
      TextView shareTarget6Tv, FrameLayout videoLayout) {
    this.rootView = rootView;
    this.saveFlagIconIv = saveFlagIconIv;
    this.saveToAlbumTipsTv = saveToAlbumTipsTv;
    this.shareTarget1Iv = shareTarget1Iv;
    this.shareTarget1Tv = shareTarget1Tv;
    this.shareTarget2Iv = shareTarget2Iv;
    this.shareTarget2Tv = shareTarget2Tv;
    this.shareTarget3Iv = shareTarget3Iv;
    this.shareTarget3Tv = shareTarget3Tv;
    this.shareTarget4Iv = shareTarget4Iv;
    this.shareTarget4Tv = shareTarget4Tv;
    this.shareTarget5Iv = shareTarget5Iv;
    this.shareTarget5Tv = shareTarget5Tv;
    this.shareTarget6Iv = shareTarget6Iv;
    this.shareTarget6Tv = shareTarget6Tv;
    this.videoLayout = videoLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * id is reassigned before every lookup so that, on break, it holds the ID that returned null;
   * for example, if shareTarget3Iv is missing, id equals R.id.shareTarget3Iv and the eight lookups
   * after it are skipped.
   */
  public static VideoEditorResultActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.saveFlagIconIv;
      ImageView saveFlagIconIv = ViewBindings.findChildViewById(rootView, id);
      if (saveFlagIconIv == null) {
        break missingId;
      }

      id = R.id.saveToAlbumTipsTv;
      TextView saveToAlbumTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (saveToAlbumTipsTv == null) {
        break missingId;
      }

      id = R.id.shareTarget1Iv;
      ImageView shareTarget1Iv = ViewBindings.findChildViewById(rootView, id);
      if (shareTarget1Iv == null) {
        break missingId;
      }

      id = R.id.shareTarget1Tv;
      TextView shareTarget1Tv = ViewBindings.findChildViewById(rootView, id);
      if (shareTarget1Tv == null) {
        break missingId;
      }

      id = R.id.shareTarget2Iv;
      ImageView shareTarget2Iv = ViewBindings.findChildViewById(rootView, id);
      if (shareTarget2Iv == null) {
        break missingId;
      }

      id = R.id.shareTarget2Tv;
      TextView shareTarget2Tv = ViewBindings.findChildViewById(rootView, id);
      if (shareTarget2Tv == null) {
        break missingId;
      }

      id = R.id.shareTarget3Iv;
      ImageView shareTarget3Iv = ViewBindings.findChildViewById(rootView, id);
      if (shareTarget3Iv == null) {
        break missingId;
      }

      id = R.id.shareTarget3Tv;
      TextView shareTarget3Tv = ViewBindings.findChildViewById(rootView, id);
      if (shareTarget3Tv == null) {
        break missingId;
      }

      id = R.id.shareTarget4Iv;
      ImageView shareTarget4Iv = ViewBindings.findChildViewById(rootView, id);
      if (shareTarget4Iv == null) {
        break missingId;
      }

      id = R.id.shareTarget4Tv;
      TextView shareTarget4Tv = ViewBindings.findChildViewById(rootView, id);
      if (shareTarget4Tv == null) {
        break missingId;
      }

      id = R.id.shareTarget5Iv;
      ImageView shareTarget5Iv = ViewBindings.findChildViewById(rootView, id);
      if (shareTarget5Iv == null) {
        break missingId;
      }

      id = R.id.shareTarget5Tv;
      TextView shareTarget5Tv = ViewBindings.findChildViewById(rootView, id);
      if (shareTarget5Tv == null) {
        break missingId;
      }

      id = R.id.shareTarget6Iv;
      ImageView shareTarget6Iv = ViewBindings.findChildViewById(rootView, id);
      if (shareTarget6Iv == null) {
        break missingId;
      }

      id = R.id.shareTarget6Tv;
      TextView shareTarget6Tv = ViewBindings.findChildViewById(rootView, id);
      if (shareTarget6Tv == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new VideoEditorResultActivityBinding((LinearLayout) rootView, saveFlagIconIv,
          saveToAlbumTipsTv, shareTarget1Iv, shareTarget1Tv, shareTarget2Iv, shareTarget2Tv,
          shareTarget3Iv, shareTarget3Tv, shareTarget4Iv, shareTarget4Tv, shareTarget5Iv,
          shareTarget5Tv, shareTarget6Iv, shareTarget6Tv, videoLayout);
    }
    // The message is built from getResourceName, so it shows the resource name rather than the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
