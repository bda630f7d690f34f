/*
 * Wraps a photo-list screen rooted in a ConstraintLayout, holding its delete and share controls, a
 * RecyclerView and a nested header binding. bind looks up each child id in turn and builds the
 * header's own binding as soon as the header view is found. It gives up at the first id with no
 * match, throwing a NullPointerException that names it. Instances normally come from bind, and
 * getRoot then yields the root to attach.
 */
package com.ai.marki.album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.album.R;

public final class AlbumPhotoFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView deleteTv;

  /**
   * A nested binding rather than a view: bind passes the view found under layout_header to
   * AlbumLayoutHeaderBinding.bind and stores the result.
   */
  @NonNull
  public final AlbumLayoutHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView photosRv;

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

  @NonNull
  public final ImageView shareToMyTeamIv;

  @NonNull
  public final TextView shareToMyTeamTv;

  /**
   * Stores references without null checks; layoutHeader must already be a bound header, not a raw
   * view.
   */
  public AlbumPhotoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIv,
      @NonNull TextView deleteTv, @NonNull AlbumLayoutHeaderBinding layoutHeader,
      @NonNull RecyclerView photosRv, @NonNull ImageView share1Iv, @NonNull TextView share1Tv,
      @NonNull ImageView share2Iv, @NonNull TextView share2Tv, @NonNull ImageView share3Iv,
      @NonNull TextView share3Tv, @NonNull ImageView share4Iv, @NonNull TextView share4Tv,
      @NonNull ConstraintLayout shareLayout, @NonNull ImageView shareToMyTeamIv,
      @NonNull TextView shareToMyTeamTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.deleteTv = deleteTv;
    this.layoutHeader = layoutHeader;
    this.photosRv = photosRv;
    this.share1Iv = share1Iv;
    this.share1Tv = share1Tv;
    this.share2Iv = share2Iv;
    this.share2Tv = share2Tv;
    this.share3Iv = share3Iv;
    this.share3Tv = share3Tv;
    this.share4Iv = share4Iv;
    this.share4Tv = share4Tv;
    this.shareLayout = shareLayout;
    this.shareToMyTeamIv = shareToMyTeamIv;
    this.shareToMyTeamTv = shareToMyTeamTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves all required children in order and returns a binding over them. On the first lookup
   * that returns null, control jumps past the return with id still set to that lookup's id.
   * Example: if photosRv is missing, deleteIv, deleteTv and the header have already been found and
   * bound, id equals R.id.photosRv, and the message names photosRv.
   */
  @NonNull
  public static AlbumPhotoFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id is still known after a break.
    int id;
    missingId: {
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

      id = R.id.layout_header;
      // Looked up as a plain View because only the header binding's own bind needs its concrete
      // type.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header binding is built before the later lookups run, so any failure inside
      // AlbumLayoutHeaderBinding.bind surfaces before a missing photosRv or share view could be
      // reported.
      AlbumLayoutHeaderBinding binding_layoutHeader = AlbumLayoutHeaderBinding.bind(layoutHeader);

      id = R.id.photosRv;
      // The generic lookup casts on assignment, so a view with this id that is not a RecyclerView
      // throws ClassCastException here.
      RecyclerView photosRv = ViewBindings.findChildViewById(rootView, id);
      if (photosRv == null) {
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

      // The root is cast only here, after every lookup has succeeded, so a root of another class
      // throws ClassCastException rather than the missing-view error.
      return new AlbumPhotoFragmentBinding((ConstraintLayout) rootView, deleteIv, deleteTv,
          binding_layoutHeader, photosRv, share1Iv, share1Tv, share2Iv, share2Tv, share3Iv,
          share3Tv, share4Iv, share4Tv, shareLayout, shareToMyTeamIv, shareToMyTeamTv);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
