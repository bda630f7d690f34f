/*
 * Exposes a ConstraintLayout root via ViewBinding, and getRoot returns whatever the public
 * rootView field holds.
 */
package com.ai.marki.watermark.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WmTeamItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
