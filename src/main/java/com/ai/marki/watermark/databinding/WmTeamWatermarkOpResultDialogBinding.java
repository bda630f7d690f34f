/*
 * Exposes a LinearLayout root via ViewBinding, and getRoot returns whatever the public rootView
 * field currently holds.
 */
package com.ai.marki.watermark.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WmTeamWatermarkOpResultDialogBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
