/*
 * Binds a team-share screen whose ConstraintLayout root contains a background view, a banner
 * FrameLayout, a RecyclerView, a mask view and a share TextView. bind casts the root first, then
 * looks up each child in order. It throws a NullPointerException naming the first child not found;
 * otherwise it returns the binding with the root stored twice.
 */
package com.ai.marki.album.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.album.R;

public final class AlbumShareTeamActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootViewAlias;

  @NonNull
  public final View bgList;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView share;

  public AlbumShareTeamActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootViewAlias, @NonNull View bgList,
      @NonNull FrameLayout flBannerContainer, @NonNull RecyclerView list, @NonNull View maskView,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.rootViewAlias = rootViewAlias;
    this.bgList = bgList;
    this.flBannerContainer = flBannerContainer;
    this.list = list;
    this.maskView = maskView;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumShareTeamActivityBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root of the wrong class fails with ClassCastException
    // before any child is searched.
    ConstraintLayout rootViewAlias = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.bg_list;
      View bgList = ViewBindings.findChildViewById(rootView, id);
      if (bgList == null) {
        break missingId;
      }

      id = R.id.flBannerContainer;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // rootViewAlias is passed twice, so rootView and rootViewAlias end up as the same view.
      return new AlbumShareTeamActivityBinding(rootViewAlias, rootViewAlias, bgList,
          flBannerContainer, list, maskView, share);
    }
    // Reached only by a break, with id holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
