/*
 * Binds an activity layout with a ConstraintLayout root to typed fields for two ImageViews and two
 * TextViews. bind looks the four children up in order and stops at the first one missing, so later
 * ones are never looked up; with all four present it casts the root and returns the binding.
 */
package com.ai.marki.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.watermark.R;

public final class WmConfigImageActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView chooseAlbum;

  public final TextView chooseAlbumTv;

  public final ImageView deleteChooseAlbum;

  public final TextView saveBtn;

  public WmConfigImageActivityBinding(ConstraintLayout rootView,
      ImageView chooseAlbum, TextView chooseAlbumTv,
      ImageView deleteChooseAlbum, TextView saveBtn) {
    this.rootView = rootView;
    this.chooseAlbum = chooseAlbum;
    this.chooseAlbumTv = chooseAlbumTv;
    this.deleteChooseAlbum = deleteChooseAlbum;
    this.saveBtn = saveBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WmConfigImageActivityBinding bind(View rootView) {
    int id;
    // Any null lookup breaks out of this block; only the path where all four views are found
    // returns from inside it.
    missingId: {
      id = R.id.chooseAlbum;
      ImageView chooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (chooseAlbum == null) {
        break missingId;
      }

      id = R.id.chooseAlbumTv;
      TextView chooseAlbumTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseAlbumTv == null) {
        break missingId;
      }

      id = R.id.deleteChooseAlbum;
      ImageView deleteChooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (deleteChooseAlbum == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new WmConfigImageActivityBinding((ConstraintLayout) rootView, chooseAlbum,
          chooseAlbumTv, deleteChooseAlbum, saveBtn);
    }
    // id is the last one assigned, which is the view that came back null, and its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
