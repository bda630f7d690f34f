/*
 * Holds references to a header layout's two plain View dividers and two TextViews under a
 * ConstraintLayout root. bind finds the four children by id in order and builds the binding. If
 * any child is absent, it throws NullPointerException naming the first absent id.
 */
package com.ai.marki.puzzle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.puzzle.R;

public final class PuzzleEditHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView reportTitle;

  /**
   * Does no validation of its own. Any caller other than bind must supply non-null views itself.
   */
  public PuzzleEditHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView reportDate, @NonNull TextView reportTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.reportDate = reportDate;
    this.reportTitle = reportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleEditHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The dividers are typed as plain View, so a view of any class that has this id satisfies
      // the lookup.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The two TextView lookups are checked the same way as the dividers. A missing reportDate is
      // reported before reportTitle is even searched.
      id = R.id.reportDate;
      TextView reportDate = ViewBindings.findChildViewById(rootView, id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.reportTitle;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      // Casts the root unchecked. A root that is not a ConstraintLayout throws ClassCastException.
      return new PuzzleEditHeaderBinding((ConstraintLayout) rootView, divider1, divider2,
          reportDate, reportTitle);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
