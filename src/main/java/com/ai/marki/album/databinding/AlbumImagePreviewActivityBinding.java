/*
 * Binds the image preview screen's view tree. bind looks up each required child by resource id
 * under the given root and stops at the first lookup that returns null, throwing a
 * NullPointerException that names that id's resource. When every lookup succeeds, it builds the
 * binding from all of the views. The header is bound through AlbumLayoutHeaderBinding.bind, so a
 * header that lacks one of its own views fails there, with that binding's id. rootLayout is never
 * looked up: it is the root itself cast to ConstraintLayout, so rootView and rootLayout refer to
 * the same object.
 */
package com.ai.marki.album.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.marki.album.R;

public final class AlbumImagePreviewActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from the album_content_group id, not from an id named group.
   */
  public final Group group;

  public final ImageView deleteIv;

  public final TextView deleteTv;

  public final ImageView emptyAlbumImageView;

  public final TextView emptyAlbumTips;

  public final FrameLayout flBannerContainer;

  public final ImageView imageEditIv;

  public final TextView imageEditTv;

  /**
   * The same object as rootView, because bind passes the cast root for both fields.
   */
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding rather than a plain view, so the header's views are reached through its own
   * fields.
   */
  public final AlbumLayoutHeaderBinding layoutHeader;

  public final ImageView share1Iv;

  public final TextView share1Tv;

  public final ImageView share2Iv;

  public final TextView share2Tv;

  public final ImageView share3Iv;

  public final TextView share3Tv;

  public final ImageView share4Iv;

  public final TextView share4Tv;

  public final ConstraintLayout shareLayout;

  public final Group shareToMyTeam;

  public final ImageView shareToMyTeamIv;

  public final TextView shareToMyTeamTv;

  public final ViewPager2 viewPager;

  /**
   * Only stores the references and does no lookups or null checks. bind is the path that
   * guarantees every argument is non-null.
   */
  public AlbumImagePreviewActivityBinding(ConstraintLayout rootView, Group group,
      ImageView deleteIv, TextView deleteTv, ImageView emptyAlbumImageView,
      TextView emptyAlbumTips, FrameLayout flBannerContainer, ImageView imageEditIv,
      TextView imageEditTv, ConstraintLayout rootLayout, AlbumLayoutHeaderBinding layoutHeader,
      ImageView share1Iv, TextView share1Tv, ImageView share2Iv, TextView share2Tv,
      ImageView share3Iv, TextView share3Tv, ImageView share4Iv, TextView share4Tv,
      ConstraintLayout shareLayout, Group shareToMyTeam, ImageView shareToMyTeamIv,
      TextView shareToMyTeamTv, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.group = group;
    this.deleteIv = deleteIv;
    this.deleteTv = deleteTv;
    this.emptyAlbumImageView = emptyAlbumImageView;
    this.emptyAlbumTips = emptyAlbumTips;
    this.flBannerContainer = flBannerContainer;
    this.imageEditIv = imageEditIv;
    this.imageEditTv = imageEditTv;
    this.rootLayout = rootLayout;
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

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each found view is assigned to a typed local, and the generic lookup's implicit cast happens
   * there. So a view of the wrong class under a matching id fails with ClassCastException, not
   * with the missing-id error.
   */
  public static AlbumImagePreviewActivityBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labelled block works as an early exit. A failed lookup leaves it with id still holding
    // the id that was just tried, and only a complete pass reaches the return inside it.
    missingId: {
      // Lookups run in field order. If deleteIv and share3Tv are both absent, the error names
      // deleteIv's resource, because it is checked first.
      id = R.id.album_content_group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.empty_album_imageview;
      ImageView emptyAlbumImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAlbumImageView == null) {
        break missingId;
      }

      id = R.id.empty_album_tips;
      TextView emptyAlbumTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyAlbumTips == null) {
        break missingId;
      }

      id = R.id.flBannerContainer;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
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

      // The root is cast, not searched. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any of the later ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layout_header;
      // Fetched as a plain View because it is handed to a nested binding, which checks the
      // header's own children.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // If the header lacks one of its children, this nested bind throws with that child's id.
      // That happens before share1Iv is looked up, so header errors take precedence over the share
      // views.
      AlbumLayoutHeaderBinding binding_layoutHeader = AlbumLayoutHeaderBinding.bind(layoutHeader);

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

      // rootView is cast again for the rootView field; the same reference was already cast for
      // rootLayout.
      return new AlbumImagePreviewActivityBinding((ConstraintLayout) rootView, group, deleteIv,
          deleteTv, emptyAlbumImageView, emptyAlbumTips, flBannerContainer, imageEditIv,
          imageEditTv, rootLayout, binding_layoutHeader, share1Iv, share1Tv, share2Iv, share2Tv,
          share3Iv, share3Tv, share4Iv, share4Tv, shareLayout, shareToMyTeam, shareToMyTeamIv,
          shareToMyTeamTv, viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, and throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as an unchecked NullPointerException, so
    // callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
