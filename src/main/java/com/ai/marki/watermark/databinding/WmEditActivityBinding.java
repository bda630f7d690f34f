/*
 * Binds the edit activity's FrameLayout root and its two FrameLayout containers, container and
 * fragment_teams_container. Only bind is offered, so callers pass in a view tree they inflated
 * themselves.
 */
package com.ai.marki.watermark.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.watermark.R;

public final class WmEditActivityBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout container;

  public final FrameLayout fragmentTeamsContainer;

  public WmEditActivityBinding(FrameLayout rootView,
      FrameLayout container, FrameLayout fragmentTeamsContainer) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentTeamsContainer = fragmentTeamsContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first missing id, with container checked before
   * fragment_teams_container. The root itself must be a FrameLayout, or the cast below throws
   * ClassCastException.
   */
  public static WmEditActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragment_teams_container;
      FrameLayout fragmentTeamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamsContainer == null) {
        break missingId;
      }

      return new WmEditActivityBinding((FrameLayout) rootView, container, fragmentTeamsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
