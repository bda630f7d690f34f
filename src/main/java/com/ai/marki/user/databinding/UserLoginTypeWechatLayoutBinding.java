/*
 * Exposes a ConstraintLayout as this view binding's root; getRoot simply returns the public
 * rootView field.
 */
package com.ai.marki.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserLoginTypeWechatLayoutBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
