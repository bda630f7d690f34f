/*
 * Screenshot item binding with an assignable FrameLayout root; getRoot returns null until the
 * field is set.
 */
package com.ai.marki.feedback.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FeedbackScreenshotItemBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
