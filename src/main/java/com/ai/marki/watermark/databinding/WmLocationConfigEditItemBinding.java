/*
 * Exposes a ConstraintLayout root through ViewBinding, and getRoot returns the current value of
 * the public, non-final rootView field.
 */
package com.ai.marki.watermark.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WmLocationConfigEditItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
