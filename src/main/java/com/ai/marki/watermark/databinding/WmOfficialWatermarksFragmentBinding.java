/*
 * Binds the official-watermarks fragment's ConstraintLayout root to its watermark RecyclerView and
 * an embedded team-watermarks layout. The team layout is bound through
 * WmTeamWatermarksFragmentBinding, which in turn binds WmTeamDetailBinding, so one call to bind
 * resolves a three-level view tree.
 */
package com.ai.marki.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.watermark.R;

public final class WmOfficialWatermarksFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WmTeamWatermarksFragmentBinding teamLayoutBinding;

  @NonNull
  public final RecyclerView watermarkList;

  public WmOfficialWatermarksFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView watermarkList,
      @NonNull WmTeamWatermarksFragmentBinding teamLayoutBinding) {
    this.rootView = rootView;
    this.teamLayoutBinding = teamLayoutBinding;
    this.watermarkList = watermarkList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmOfficialWatermarksFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.watermark_list;
      RecyclerView watermarkList = ViewBindings.findChildViewById(rootView, id);
      if (watermarkList == null) {
        break missingId;
      }

      // The included team layout is found by its include id, and that view becomes the root for
      // the nested bind call. A failure inside the nested bind throws from there, naming the inner
      // id rather than this one.
      id = R.id.watermark_team_layout;
      View teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }
      WmTeamWatermarksFragmentBinding teamLayoutBinding = WmTeamWatermarksFragmentBinding.bind(teamLayout);

      return new WmOfficialWatermarksFragmentBinding((ConstraintLayout) rootView, watermarkList,
          teamLayoutBinding);
    }
    // Reached only when the list or the team layout itself is absent from this root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
