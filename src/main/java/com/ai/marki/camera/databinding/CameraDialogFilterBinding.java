/*
 * Implements ViewBinding with only a root field; getRoot returns whatever rootView holds, and
 * nothing here assigns it.
 */
package com.ai.marki.camera.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CameraDialogFilterBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
