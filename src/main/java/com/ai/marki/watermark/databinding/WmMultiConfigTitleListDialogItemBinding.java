/*
 * Exposes a FrameLayout root via ViewBinding, and getRoot returns whatever the public rootView
 * field currently holds.
 */
package com.ai.marki.watermark.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WmMultiConfigTitleListDialogItemBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
