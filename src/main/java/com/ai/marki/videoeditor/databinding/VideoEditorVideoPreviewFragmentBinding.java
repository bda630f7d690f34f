/*
 * Exposes a FrameLayout as a view binding root; getRoot returns the public rootView field.
 */
package com.ai.marki.videoeditor.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class VideoEditorVideoPreviewFragmentBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
