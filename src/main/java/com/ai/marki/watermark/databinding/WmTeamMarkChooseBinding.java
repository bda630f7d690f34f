/*
 * Binds the team mark-choosing screen's ConstraintLayout root to its single rv_choose_marks
 * RecyclerView. The bind method either returns a binding with both references set or throws a
 * NullPointerException naming the missing list's id.
 */
package com.ai.marki.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.watermark.R;

public final class WmTeamMarkChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chooseMarksList;

  public WmTeamMarkChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chooseMarksList) {
    this.rootView = rootView;
    this.chooseMarksList = chooseMarksList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmTeamMarkChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_choose_marks;
      RecyclerView chooseMarksList = ViewBindings.findChildViewById(rootView, id);
      if (chooseMarksList == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a wrong root type gives
      // ClassCastException.
      return new WmTeamMarkChooseBinding((ConstraintLayout) rootView, chooseMarksList);
    }
    // The only reachable failure here is rv_choose_marks being absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
