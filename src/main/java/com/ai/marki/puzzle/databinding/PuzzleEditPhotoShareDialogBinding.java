/*
 * Binds a dialog layout under a ConstraintLayout root: a title, a finish TextView, progress
 * widgets, spacing and an embedded share panel. bind looks up nine children in order. For
 * internal_layout it delegates to PuzzleShareDialogBinding.bind, so the panel's own views are
 * resolved there and exposed as a nested binding. The first absent id, at either level, ends
 * binding with a NullPointerException.
 */
package com.ai.marki.puzzle.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.puzzle.R;

public final class PuzzleEditPhotoShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView editPhotoShareDialogTitle;

  @NonNull
  public final View eventInterceptBg;

  @NonNull
  public final TextView finishBtn;

  /**
   * Held as the raw ConstraintLayout with no nested binding, unlike internalLayout.
   */
  @NonNull
  public final ConstraintLayout includePuzzleShareLayout;

  /**
   * A nested binding built from the internal_layout child, not the raw view, so callers reach the
   * panel's views through it.
   */
  @NonNull
  public final PuzzleShareDialogBinding internalLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Group extends View in ConstraintLayout, so it is found by id like any other child.
   */
  @NonNull
  public final Group progressingGroup;

  @NonNull
  public final Space topContainerSpace;

  /**
   * Takes the already-built nested binding rather than the internal_layout view itself.
   */
  public PuzzleEditPhotoShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editPhotoShareDialogTitle, @NonNull View eventInterceptBg,
      @NonNull TextView finishBtn, @NonNull ConstraintLayout includePuzzleShareLayout,
      @NonNull PuzzleShareDialogBinding internalLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull Group progressingGroup,
      @NonNull Space topContainerSpace) {
    this.rootView = rootView;
    this.editPhotoShareDialogTitle = editPhotoShareDialogTitle;
    this.eventInterceptBg = eventInterceptBg;
    this.finishBtn = finishBtn;
    this.includePuzzleShareLayout = includePuzzleShareLayout;
    this.internalLayout = internalLayout;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.progressingGroup = progressingGroup;
    this.topContainerSpace = topContainerSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleEditPhotoShareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here use underscore names while the fields are camelCase. Each field pairs with the id
      // looked up just before it.
      id = R.id.edit_photo_share_dialog_title;
      TextView editPhotoShareDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoShareDialogTitle == null) {
        break missingId;
      }

      id = R.id.event_intercept_bg;
      View eventInterceptBg = ViewBindings.findChildViewById(rootView, id);
      if (eventInterceptBg == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      TextView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.include_puzzle_share_layout;
      ConstraintLayout includePuzzleShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (includePuzzleShareLayout == null) {
        break missingId;
      }

      id = R.id.internal_layout;
      // Looked up as a plain View because only its presence is checked here. Typing its contents
      // is left to the nested bind.
      View internalLayout = ViewBindings.findChildViewById(rootView, id);
      if (internalLayout == null) {
        break missingId;
      }
      // If the embedded layout lacks one of its own required views, this call throws with the
      // nested id. Nothing here catches that exception, so the lookups below never run.
      PuzzleShareDialogBinding binding_internalLayout = PuzzleShareDialogBinding.bind(internalLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressing_group;
      // A missing group is reported like any other view, even though it only references other
      // views rather than drawing anything.
      Group progressingGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressingGroup == null) {
        break missingId;
      }

      id = R.id.top_container_space;
      Space topContainerSpace = ViewBindings.findChildViewById(rootView, id);
      if (topContainerSpace == null) {
        break missingId;
      }

      // The root cast is unchecked. A root of another type fails with ClassCastException.
      return new PuzzleEditPhotoShareDialogBinding((ConstraintLayout) rootView,
          editPhotoShareDialogTitle, eventInterceptBg, finishBtn, includePuzzleShareLayout,
          binding_internalLayout, progressBar, progressText, progressingGroup, topContainerSpace);
    }
    // Only failures at this level arrive here. Failures inside the nested panel have already
    // thrown from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
