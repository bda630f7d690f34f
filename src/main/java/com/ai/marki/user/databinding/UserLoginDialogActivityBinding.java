/*
 * Holds a CardView root in a public mutable field; getRoot returns it, null until assigned.
 */
package com.ai.marki.user.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class UserLoginDialogActivityBinding implements ViewBinding {
  public CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
