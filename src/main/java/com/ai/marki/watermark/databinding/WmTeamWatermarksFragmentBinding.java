/*
 * Binds the team-watermarks fragment's ConstraintLayout root to its team RecyclerView and an
 * included team detail layout. The included view is handed to WmTeamDetailBinding.bind, so this
 * binding succeeds only if both its own two children and all eleven of the detail layout's
 * children exist.
 */
package com.ai.marki.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.watermark.R;

public final class WmTeamWatermarksFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WmTeamDetailBinding teamDetailBinding;

  @NonNull
  public final RecyclerView teamList;

  public WmTeamWatermarksFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView teamList, @NonNull WmTeamDetailBinding teamDetailBinding) {
    this.rootView = rootView;
    this.teamDetailBinding = teamDetailBinding;
    this.teamList = teamList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmTeamWatermarksFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.team_list;
      RecyclerView teamList = ViewBindings.findChildViewById(rootView, id);
      if (teamList == null) {
        break missingId;
      }

      id = R.id.team_login_layout;
      View teamLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLoginLayout == null) {
        break missingId;
      }
      // This nested bind runs only after team_login_layout is found. Its own NullPointerException
      // propagates unchanged and names the inner missing id.
      WmTeamDetailBinding teamDetailBinding = WmTeamDetailBinding.bind(teamLoginLayout);

      return new WmTeamWatermarksFragmentBinding((ConstraintLayout) rootView, teamList,
          teamDetailBinding);
    }
    // Covers only team_list or team_login_layout being absent from this root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
