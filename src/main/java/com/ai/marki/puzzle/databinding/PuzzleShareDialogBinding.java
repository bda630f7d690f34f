/*
 * Binds a share panel layout: a divider, TextViews shareBtn1 to shareBtn4, a title TextView and a
 * title hint. It can be inflated on its own or bound from an existing root, and
 * PuzzleEditPhotoShareDialogBinding calls bind on an embedded copy. Six children are required and
 * make bind throw when absent. The hint is looked up afterwards and may stay null.
 */
package com.ai.marki.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.puzzle.R;

public final class PuzzleShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView shareBtn1;

  @NonNull
  public final TextView shareBtn2;

  @NonNull
  public final TextView shareBtn3;

  @NonNull
  public final TextView shareBtn4;

  @NonNull
  public final TextView shareTitle;

  /** The line under the title (share_title_hint), looked up once the others are bound. */
  public TextView shareTitleHint;

  /**
   * The constructor leaves shareTitleHint null. bind assigns it after construction, which is why
   * that field is not final.
   */
  public PuzzleShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView shareBtn1, @NonNull TextView shareBtn2, @NonNull TextView shareBtn3,
      @NonNull TextView shareBtn4, @NonNull TextView shareTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.shareBtn1 = shareBtn1;
    this.shareBtn2 = shareBtn2;
    this.shareBtn3 = shareBtn3;
    this.shareBtn4 = shareBtn4;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not derived from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches, so it returns the layout root
    // itself. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.puzzle_share_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleShareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The four share TextViews are required one by one. A missing shareBtn3 is reported even if
      // shareBtn4 is also absent.
      id = R.id.shareBtn1;
      TextView shareBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn1 == null) {
        break missingId;
      }

      id = R.id.shareBtn2;
      TextView shareBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn2 == null) {
        break missingId;
      }

      id = R.id.shareBtn3;
      TextView shareBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn3 == null) {
        break missingId;
      }

      id = R.id.shareBtn4;
      TextView shareBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn4 == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // All six required views are verified before this point, so the optional lookup below can
      // never reach the missing-id error.
      PuzzleShareDialogBinding binding = new PuzzleShareDialogBinding((ConstraintLayout) rootView,
          divider, shareBtn1, shareBtn2, shareBtn3, shareBtn4, shareTitle);
      // findViewById returns null when the id is absent, so a layout without the hint still binds
      // and readers must null-check the field. Unlike the lookups above, findViewById also matches
      // the root itself.
      binding.shareTitleHint = rootView.findViewById(R.id.share_title_hint);
      return binding;
    }
    // Only the six required lookups can break to here. The hint never does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
