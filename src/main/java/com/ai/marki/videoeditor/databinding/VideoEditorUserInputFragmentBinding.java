/*
 * Exposes a LinearLayout as a view binding root through the public, mutable rootView field.
 */
package com.ai.marki.videoeditor.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class VideoEditorUserInputFragmentBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
