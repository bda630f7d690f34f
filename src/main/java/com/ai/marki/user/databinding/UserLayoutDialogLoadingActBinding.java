/*
 * Exposes a plain View root through a public mutable field; getRoot returns it, null until
 * assigned.
 */
package com.ai.marki.user.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class UserLayoutDialogLoadingActBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
