/*
 * Wraps a LinearLayout root; getRoot returns the public rootView field, which is null until a
 * caller sets it.
 */
package com.cyvirel.wmeditor.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class WmEditorTeamWatermarkOpResultDialogBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
