/*
 * Exposes a screen's root FragmentContainerView through getRoot. The public, non-final rootView
 * field is returned as is, and is null until assigned.
 */
package com.ai.marki.album.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class AlbumImageHandleActivityBinding implements ViewBinding {
  public FragmentContainerView rootView;

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

}
