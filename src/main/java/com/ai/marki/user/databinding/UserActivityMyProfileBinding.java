/*
 * Exposes a single ConstraintLayout root through a public mutable field; getRoot returns it
 * unchanged, null if unset.
 */
package com.ai.marki.user.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserActivityMyProfileBinding implements ViewBinding {
  public ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
