/*
 * Binds a small tip dialog layout made of a root ConstraintLayout, a triangle image and a title
 * text. bind casts the root first, then looks up both children by id and throws a
 * NullPointerException naming the first one that is missing; FragmentMarkCamBinding.bind calls it
 * on its included dialog view.
 */
package com.cyvirel.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirel.ui.R;

public final class MarkUiChangeWatermarkTipDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView triangle;

  @NonNull
  public final TextView tvTitle;

  public MarkUiChangeWatermarkTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView triangle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.triangle = triangle;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds the dialog layout; the root view also serves as the content layout.
   */
  @NonNull
  public static MarkUiChangeWatermarkTipDialogBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when both children exist.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MarkUiChangeWatermarkTipDialogBinding(contentLayout, contentLayout, triangle,
          tvTitle);
    }
    // Reached only after a break; id then holds the id that failed, for example R.id.tv_title when
    // the triangle exists but the title does not.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
