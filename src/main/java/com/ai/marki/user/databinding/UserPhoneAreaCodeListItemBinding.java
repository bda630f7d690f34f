/*
 * Exposes a ConstraintLayout as the root of one list-item binding; getRoot returns the public
 * rootView field unchanged.
 */
package com.ai.marki.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 区域及区号
 *
 */
public final class UserPhoneAreaCodeListItemBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
