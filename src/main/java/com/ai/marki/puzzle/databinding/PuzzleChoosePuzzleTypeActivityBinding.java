/*
 * Binds an inflated view, whose root must be a ConstraintLayout, to its single required
 * RecyclerView child. bind looks the child up by id and returns a binding that holds both views.
 * If the child is absent, bind throws NullPointerException naming the missing id.
 */
package com.ai.marki.puzzle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.puzzle.R;

public final class PuzzleChoosePuzzleTypeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView puzzleTypeRecyclerView;

  public PuzzleChoosePuzzleTypeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView puzzleTypeRecyclerView) {
    this.rootView = rootView;
    this.puzzleTypeRecyclerView = puzzleTypeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleChoosePuzzleTypeActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.puzzleTypeRecyclerView;
      RecyclerView puzzleTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleTypeRecyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead.
      return new PuzzleChoosePuzzleTypeActivityBinding((ConstraintLayout) rootView,
          puzzleTypeRecyclerView);
    }
    // This line runs only after a break. The label and this local variable can share a name
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
