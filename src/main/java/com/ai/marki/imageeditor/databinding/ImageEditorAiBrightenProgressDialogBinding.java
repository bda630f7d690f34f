/*
 * Progress dialog binding exposing only a settable LinearLayout root, which getRoot returns, null
 * if unassigned.
 */
package com.ai.marki.imageeditor.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageEditorAiBrightenProgressDialogBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
