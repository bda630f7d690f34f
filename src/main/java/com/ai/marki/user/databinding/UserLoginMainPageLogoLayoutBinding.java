/*
 * Exposes a TextView as this view binding's root; the public rootView field is whatever getRoot
 * returns.
 */
package com.ai.marki.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Marki主页面logo布局
 *
 */
public final class UserLoginMainPageLogoLayoutBinding implements ViewBinding {
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
