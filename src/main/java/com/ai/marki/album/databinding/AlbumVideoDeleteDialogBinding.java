/*
 * Binds a two-button delete dialog whose ConstraintLayout root holds cancel and delete texts and a
 * divider view, each found by id in bind. The lookups run in that order. The first null ends the
 * labeled block, and id then names the missing view in the thrown NullPointerException.
 */
package com.ai.marki.album.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.album.R;

public final class AlbumVideoDeleteDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final View viewLine;

  public AlbumVideoDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView deleteTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.deleteTv = deleteTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if cancelTv and deleteTv exist but view_line does not, id is R.id.view_line at the
   * break and the message carries its resource name. The root is cast only after all three
   * children are found.
   */
  @NonNull
  public static AlbumVideoDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new AlbumVideoDeleteDialogBinding((ConstraintLayout) rootView, cancelTv, deleteTv,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
