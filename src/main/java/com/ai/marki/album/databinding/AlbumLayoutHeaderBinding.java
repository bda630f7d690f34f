/*
 * Binds the header bar. bind checks five child ids under the given root in a fixed order and
 * throws NullPointerException with the resource name of the first one missing. Otherwise it wraps
 * the five children with the root cast to ConstraintLayout. The image preview screen's binding
 * calls this bind for its header, so a broken header surfaces as an error from here.
 */
package com.ai.marki.album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.album.R;

public final class AlbumLayoutHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView closeIv;

  public final TextView leftTitle;

  public final TextView middleTitle;

  /**
   * Filled from the header_right id; it is the header's right-hand text.
   */
  public final TextView rightText;

  public final ImageView rightSelectIv;

  /**
   * Stores the references without checking them; bind is what ensures none is null.
   */
  public AlbumLayoutHeaderBinding(ConstraintLayout rootView, ImageView closeIv,
      TextView leftTitle, TextView middleTitle, TextView rightText, ImageView rightSelectIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.leftTitle = leftTitle;
    this.middleTitle = middleTitle;
    this.rightText = rightText;
    this.rightSelectIv = rightSelectIv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast only after all five lookups succeed. So a missing child is reported before a
   * root of the wrong class, which then fails with ClassCastException.
   */
  public static AlbumLayoutHeaderBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for errors: if header_left_close and header_right are both absent, the
      // message names header_left_close.
      id = R.id.header_left_close;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.header_left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.header_middle_title;
      TextView middleTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleTitle == null) {
        break missingId;
      }

      id = R.id.header_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.header_right_select;
      ImageView rightSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (rightSelectIv == null) {
        break missingId;
      }

      return new AlbumLayoutHeaderBinding((ConstraintLayout) rootView, closeIv, leftTitle,
          middleTitle, rightText, rightSelectIv);
    }
    // Only reached through a break, with id holding the failed lookup's id, which getResourceName
    // turns into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
