/*
 * ViewBinding whose root is a public, non-final field with no constructor or bind; root stays null
 * until assigned, so set it before calling getRoot.
 */
package com.ai.marki.setting.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingItemResolutionBinding implements ViewBinding {
  @NonNull public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
