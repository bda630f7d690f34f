/*
 * Wraps a FrameLayout root that also serves as its own container; bind searches no children and
 * only rejects a null view.
 */
package com.ai.marki.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class UserGoogleLoginActivityBinding implements ViewBinding {
  public final FrameLayout root;

  public final FrameLayout container;

  public UserGoogleLoginActivityBinding(FrameLayout root,
      FrameLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static UserGoogleLoginActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and container end up as the same object; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new UserGoogleLoginActivityBinding((FrameLayout) rootView, container);
  }
}
