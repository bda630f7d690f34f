/*
 * Exposes a root ConstraintLayout through getRoot, which returns null until something assigns the
 * public rootView field.
 */
package com.ai.marki.camera2.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class Camera2WindowCameraMoreBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
