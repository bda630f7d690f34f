/*
 * Exposes a header item's root TextView through getRoot. The public, non-final field is null until
 * assigned.
 */
package com.ai.marki.album.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class AlbumLayoutPhotoHeaderItemBinding implements ViewBinding {
  public TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }

}
