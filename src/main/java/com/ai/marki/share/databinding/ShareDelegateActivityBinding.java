/*
 * Wraps an activity's FrameLayout root in a binding; bind rejects a null view and exposes that
 * same FrameLayout as both root and container.
 */
package com.ai.marki.share.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShareDelegateActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  public ShareDelegateActivityBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareDelegateActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, not a child found by id, so views added to container go
    // straight into the root.
    FrameLayout container = (FrameLayout) rootView;

    return new ShareDelegateActivityBinding((FrameLayout) rootView, container);
  }
}
