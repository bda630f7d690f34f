/*
 * Exposes a video item's root RelativeLayout through getRoot. The public, mutable field stays null
 * until assigned.
 */
package com.ai.marki.album.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class AlbumItemVideoBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
