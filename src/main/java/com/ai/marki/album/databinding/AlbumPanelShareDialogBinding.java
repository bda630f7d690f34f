/*
 * Holds a single root ConstraintLayout and has neither a constructor nor a bind method, so a
 * caller must assign rootView before getRoot returns it.
 */
package com.ai.marki.album.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AlbumPanelShareDialogBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
