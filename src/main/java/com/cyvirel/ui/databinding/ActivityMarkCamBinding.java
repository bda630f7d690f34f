/*
 * Exposes a FragmentContainerView as the ViewBinding root; getRoot returns whatever the public,
 * non-final rootView field currently holds.
 */
package com.cyvirel.ui.databinding;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityMarkCamBinding implements ViewBinding {
  @NonNull
  public FragmentContainerView rootView;

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

}
