/*
 * Item binding whose root ImageView is a public mutable field; getRoot returns null until it is
 * assigned.
 */
package com.ai.marki.team.databinding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class TeamCopyTokenJoinTeamDialogItemBinding implements ViewBinding {
  public ImageView rootView;

  @Override
  public ImageView getRoot() {
    return rootView;
  }
}
