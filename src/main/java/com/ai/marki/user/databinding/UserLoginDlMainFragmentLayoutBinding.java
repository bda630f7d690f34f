/*
 * Keeps a ConstraintLayout root in a public, non-final field that getRoot returns unchanged, null
 * if unset.
 */
package com.ai.marki.user.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserLoginDlMainFragmentLayoutBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
