/*
 * Exposes a ConstraintLayout as a view binding root; getRoot returns the public, mutable rootView
 * field.
 */
package com.ai.marki.videoeditor.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoEditorMaterialListItemBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
