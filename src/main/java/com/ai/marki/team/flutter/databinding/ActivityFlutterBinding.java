/*
 * Binding whose ConstraintLayout root is a public field; getRoot returns null until it is set.
 */
package com.ai.marki.team.flutter.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityFlutterBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
