/*
 * Wraps a ConstraintLayout root; getRoot returns the public, mutable rootView field, which stays
 * null until a caller assigns it.
 */
package com.cyvirel.wmeditor.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WmEditorHistoryContentItemBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
