/*
 * Exposes an item's root PhotoView through getRoot. The public, mutable field is null until
 * assigned.
 */
package com.ai.marki.album.databinding;

import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class AlbumItemImageBinding implements ViewBinding {
  public PhotoView rootView;

  @Override
  public PhotoView getRoot() {
    return rootView;
  }

}
