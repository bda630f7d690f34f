/*
 * Exposes a dialog layout's root ConstraintLayout through getRoot. rootView is a public, non-final
 * field, so getRoot returns whatever was last assigned, and null before that.
 */
package com.ai.marki.album.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AlbumBubbleBottomUpDialogLayoutBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
