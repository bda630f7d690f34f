/*
 * Exposes a plain View as a view binding root through the public, mutable rootView field.
 */
package com.ai.marki.videoeditor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class VideoEditorVideoPlayOverlayViewBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
