/*
 * Wraps a FrameLayout root that also serves as its own container; bind looks up no children and
 * only checks for null.
 */
package com.ai.marki.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class UserFacebookLoginActivityBinding implements ViewBinding {
  public final FrameLayout root;

  public final FrameLayout container;

  public UserFacebookLoginActivityBinding(FrameLayout root,
      FrameLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static UserFacebookLoginActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root view itself, so root and container are one object; a root that is not
    // a FrameLayout fails this cast.
    FrameLayout container = (FrameLayout) rootView;

    return new UserFacebookLoginActivityBinding((FrameLayout) rootView, container);
  }
}
