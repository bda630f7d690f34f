/*
 * Holds typed references to an edit screen's views under a ConstraintLayout root: three
 * FrameLayouts, a ProgressBar, a nested ConstraintLayout and a RecyclerView. The static bind
 * method looks up each child in a fixed order and passes them all to the constructor, so a binding
 * is only built when every view was found. If any lookup fails, bind throws NullPointerException
 * with the resource name of the first missing id.
 */
package com.ai.marki.puzzle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.puzzle.R;

public final class PuzzleEditActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addPic;

  @NonNull
  public final FrameLayout changeTitle;

  @NonNull
  public final FrameLayout downloadBtn;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ConstraintLayout operatorLayout;

  @NonNull
  public final RecyclerView picRecyclerView;

  public PuzzleEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addPic, @NonNull FrameLayout changeTitle,
      @NonNull FrameLayout downloadBtn, @NonNull ProgressBar loadingPb,
      @NonNull ConstraintLayout operatorLayout, @NonNull RecyclerView picRecyclerView) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.changeTitle = changeTitle;
    this.downloadBtn = downloadBtn;
    this.loadingPb = loadingPb;
    this.operatorLayout = operatorLayout;
    this.picRecyclerView = picRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in field order. When several are missing, only the first one in that
   * order is reported.
   */
  @NonNull
  public static PuzzleEditActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the shared error path below knows which lookup
      // failed.
      id = R.id.addPic;
      FrameLayout addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.changeTitle;
      FrameLayout changeTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeTitle == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      FrameLayout downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.operatorLayout;
      ConstraintLayout operatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (operatorLayout == null) {
        break missingId;
      }

      id = R.id.picRecyclerView;
      RecyclerView picRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new PuzzleEditActivityBinding((ConstraintLayout) rootView, addPic, changeTitle,
          downloadBtn, loadingPb, operatorLayout, picRecyclerView);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example
    // com.ai.marki.puzzle:id/loadingPb if the progress bar is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
