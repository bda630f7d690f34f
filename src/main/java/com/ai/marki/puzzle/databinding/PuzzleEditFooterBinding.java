/*
 * Exposes a public, reassignable ConstraintLayout field as the binding root. getRoot returns
 * whatever is stored, which is null until set.
 */
package com.ai.marki.puzzle.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PuzzleEditFooterBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
