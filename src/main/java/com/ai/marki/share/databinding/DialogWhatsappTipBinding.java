/*
 * Binds the tip dialog's views: bind finds the bottom spacer, the copy-email text and the title
 * under a ConstraintLayout root and hands them to a binding whose fields expose them directly.
 */
package com.ai.marki.share.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.share.R;

public final class DialogWhatsappTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvCopyEmail;

  @NonNull
  public final TextView tvTitle;

  public DialogWhatsappTipBinding(@NonNull ConstraintLayout root, @NonNull Space spaceBottom,
      @NonNull TextView tvCopyEmail, @NonNull TextView tvTitle) {
    this.root = root;
    this.spaceBottom = spaceBottom;
    this.tvCopyEmail = tvCopyEmail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWhatsappTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this labeled block at the first missing
    // view leaves that id for the error below; a missing tvCopyEmail, for example, puts its
    // resource name in the NullPointerException.
    missingId: {
      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvCopyEmail;
      TextView tvCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEmail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogWhatsappTipBinding((ConstraintLayout) rootView, spaceBottom, tvCopyEmail,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
