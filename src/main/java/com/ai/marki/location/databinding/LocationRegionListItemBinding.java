/*
 * Exposes a ConstraintLayout root through ViewBinding. rootView is public and non-final, and
 * getRoot returns its current value.
 */
package com.ai.marki.location.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LocationRegionListItemBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
