/*
 * Exposes a root FragmentContainerView through getRoot, which returns null until something assigns
 * the public rootView field.
 */
package com.ai.marki.camera2.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class Camera2MainActivityBinding implements ViewBinding {
  public FragmentContainerView rootView;

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
