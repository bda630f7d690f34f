/*
 * Exposes a RelativeLayout as a view binding root through the public, mutable rootView field.
 */
package com.ai.marki.videoeditor.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class VideoEditorInputMultiImgBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
