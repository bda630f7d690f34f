/*
 * Result item binding holding just a public ConstraintLayout root; getRoot yields null until it is
 * set.
 */
package com.ai.marki.imageeditor.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageEditorResultItemBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
