/*
 * Exposes a ConstraintLayout as this view binding's root; the public rootView field is exactly
 * what getRoot returns.
 */
package com.ai.marki.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 导航
 *
 */
public final class UserLoginNavigationLayoutBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
