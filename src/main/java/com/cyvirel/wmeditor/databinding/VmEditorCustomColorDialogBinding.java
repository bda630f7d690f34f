/*
 * Minimal binding that holds a mutable ConstraintLayout root and has no bind method; getRoot
 * returns null until rootView is assigned.
 */
package com.cyvirel.wmeditor.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VmEditorCustomColorDialogBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
