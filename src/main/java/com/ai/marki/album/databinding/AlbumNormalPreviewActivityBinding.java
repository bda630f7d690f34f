/*
 * Wraps an already inflated preview screen whose root is a ConstraintLayout and exposes its
 * header, pager, delete, edit and share child views as final fields. The static bind looks up each
 * child by resource id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does bind call the
 * constructor. The constructor just stores references, so callers normally go through bind and
 * then use getRoot to reach the tree.
 */
package com.ai.marki.album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.marki.album.R;

/**
 * Holds references only: it never inflates views, and each instance is tied to the one root it was
 * bound to.
 */
public final class AlbumNormalPreviewActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView headerLeftClose;

  @NonNull
  public final TextView headerLeftTitle;

  @NonNull
  public final TextView headerMiddleTitle;

  @NonNull
  public final ImageView imageEditIv;

  @NonNull
  public final TextView imageEditTv;

  /**
   * Same object as rootView, because bind passes the one cast root for both parameters; a change
   * made through either field affects a single view.
   */
  @NonNull
  public final ConstraintLayout rootViewAlias;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ImageView share1Iv;

  @NonNull
  public final TextView share1Tv;

  @NonNull
  public final ImageView share2Iv;

  @NonNull
  public final TextView share2Tv;

  @NonNull
  public final ImageView share3Iv;

  @NonNull
  public final TextView share3Tv;

  @NonNull
  public final ImageView share4Iv;

  @NonNull
  public final TextView share4Tv;

  @NonNull
  public final ConstraintLayout shareLayout;

  /**
   * A ConstraintLayout Group is a helper whose visibility and elevation are applied to the views
   * it references, yet bind requires it like any other child.
   */
  @NonNull
  public final Group shareToMyTeam;

  @NonNull
  public final ImageView shareToMyTeamIv;

  @NonNull
  public final TextView shareToMyTeamTv;

  @NonNull
  public final ViewPager2 viewPager;

  public AlbumNormalPreviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIv, @NonNull TextView deleteTv, @NonNull ImageView headerLeftClose,
      @NonNull TextView headerLeftTitle, @NonNull TextView headerMiddleTitle,
      @NonNull ImageView imageEditIv, @NonNull TextView imageEditTv,
      @NonNull ConstraintLayout rootViewAlias, @NonNull ConstraintLayout layoutHeader,
      @NonNull ImageView share1Iv, @NonNull TextView share1Tv, @NonNull ImageView share2Iv,
      @NonNull TextView share2Tv, @NonNull ImageView share3Iv, @NonNull TextView share3Tv,
      @NonNull ImageView share4Iv, @NonNull TextView share4Tv, @NonNull ConstraintLayout shareLayout,
      @NonNull Group shareToMyTeam, @NonNull ImageView shareToMyTeamIv,
      @NonNull TextView shareToMyTeamTv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.deleteTv = deleteTv;
    this.headerLeftClose = headerLeftClose;
    this.headerLeftTitle = headerLeftTitle;
    this.headerMiddleTitle = headerMiddleTitle;
    this.imageEditIv = imageEditIv;
    this.imageEditTv = imageEditTv;
    this.rootViewAlias = rootViewAlias;
    this.layoutHeader = layoutHeader;
    this.share1Iv = share1Iv;
    this.share1Tv = share1Tv;
    this.share2Iv = share2Iv;
    this.share2Tv = share2Tv;
    this.share3Iv = share3Iv;
    this.share3Tv = share3Tv;
    this.share4Iv = share4Iv;
    this.share4Tv = share4Tv;
    this.shareLayout = shareLayout;
    this.shareToMyTeam = shareToMyTeam;
    this.shareToMyTeamIv = shareToMyTeamIv;
    this.shareToMyTeamTv = shareToMyTeamTv;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root captured at construction, the same object as rootViewAlias.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Finds every required child under rootView and builds the binding, or throws at the first
   * missing id. Example: if header_left_title is absent, id holds R.id.header_left_title when the
   * block is left, so the message carries that view's resource name and no later ids are searched.
   */
  @NonNull
  public static AlbumNormalPreviewActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives a break and
    // identifies which lookup failed.
    int id;
    missingId: {
      // Each id is assigned before its lookup; swapping the two would make the error name the
      // previous view.
      id = R.id.deleteIv;
      // findChildViewById searches the children of rootView, so the root itself never matches. The
      // generic result is cast to the declared type on assignment, so a view of another class with
      // this id raises ClassCastException instead of the missing-view error.
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.header_left_close;
      ImageView headerLeftClose = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftClose == null) {
        break missingId;
      }

      id = R.id.header_left_title;
      TextView headerLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftTitle == null) {
        break missingId;
      }

      id = R.id.header_middle_title;
      TextView headerMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerMiddleTitle == null) {
        break missingId;
      }

      id = R.id.imageEditIv;
      ImageView imageEditIv = ViewBindings.findChildViewById(rootView, id);
      if (imageEditIv == null) {
        break missingId;
      }

      id = R.id.imageEditTv;
      TextView imageEditTv = ViewBindings.findChildViewById(rootView, id);
      if (imageEditTv == null) {
        break missingId;
      }

      // The root is cast only here, after seven lookups, so a missing earlier view is reported
      // first; a root that is not a ConstraintLayout throws ClassCastException at this line.
      ConstraintLayout rootViewAlias = (ConstraintLayout) rootView;

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.share1Iv;
      ImageView share1Iv = ViewBindings.findChildViewById(rootView, id);
      if (share1Iv == null) {
        break missingId;
      }

      id = R.id.share1Tv;
      TextView share1Tv = ViewBindings.findChildViewById(rootView, id);
      if (share1Tv == null) {
        break missingId;
      }

      id = R.id.share2Iv;
      ImageView share2Iv = ViewBindings.findChildViewById(rootView, id);
      if (share2Iv == null) {
        break missingId;
      }

      id = R.id.share2Tv;
      TextView share2Tv = ViewBindings.findChildViewById(rootView, id);
      if (share2Tv == null) {
        break missingId;
      }

      id = R.id.share3Iv;
      ImageView share3Iv = ViewBindings.findChildViewById(rootView, id);
      if (share3Iv == null) {
        break missingId;
      }

      id = R.id.share3Tv;
      TextView share3Tv = ViewBindings.findChildViewById(rootView, id);
      if (share3Tv == null) {
        break missingId;
      }

      id = R.id.share4Iv;
      ImageView share4Iv = ViewBindings.findChildViewById(rootView, id);
      if (share4Iv == null) {
        break missingId;
      }

      id = R.id.share4Tv;
      TextView share4Tv = ViewBindings.findChildViewById(rootView, id);
      if (share4Tv == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareToMyTeam;
      Group shareToMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (shareToMyTeam == null) {
        break missingId;
      }

      id = R.id.shareToMyTeamIv;
      ImageView shareToMyTeamIv = ViewBindings.findChildViewById(rootView, id);
      if (shareToMyTeamIv == null) {
        break missingId;
      }

      id = R.id.shareToMyTeamTv;
      TextView shareToMyTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (shareToMyTeamTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootViewAlias fills both the rootView and rootViewAlias parameters, so the two fields hold
      // one object.
      return new AlbumNormalPreviewActivityBinding(rootViewAlias, deleteIv, deleteTv,
          headerLeftClose, headerLeftTitle, headerMiddleTitle, imageEditIv, imageEditTv,
          rootViewAlias, layoutHeader, share1Iv, share1Tv, share2Iv, share2Tv, share3Iv, share3Tv,
          share4Iv, share4Tv, shareLayout, shareToMyTeam, shareToMyTeamIv, shareToMyTeamTv,
          viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception goes to whoever called bind and no partial binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
