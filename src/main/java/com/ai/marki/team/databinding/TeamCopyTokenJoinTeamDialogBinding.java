/*
 * Binds the copy-token join-team dialog layout: bind resolves ten required child views under a
 * ConstraintLayout root, among them the join button, member list, info texts and remark input. It
 * passes them to the constructor, which stores each in a public final field. Callers then read
 * those fields instead of searching the view tree again.
 */
package com.ai.marki.team.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.team.R;

public final class TeamCopyTokenJoinTeamDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView copyTokenJoinTeamBtn;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final View joinBg;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final TextView remarkTip;

  @NonNull
  public final View remarkView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView teamMembers;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from field order: subtitle, teamMembers and title come before the
   * three remark views, so callers must pass arguments in this signature's order, as bind does.
   */
  public TeamCopyTokenJoinTeamDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView copyTokenJoinTeamBtn,
      @NonNull TextView infoText, @NonNull View joinBg, @NonNull TextView subtitle,
      @NonNull RecyclerView teamMembers, @NonNull TextView title, @NonNull EditText remarkInput,
      @NonNull TextView remarkTip, @NonNull View remarkView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.copyTokenJoinTeamBtn = copyTokenJoinTeamBtn;
    this.infoText = infoText;
    this.joinBg = joinBg;
    this.remarkInput = remarkInput;
    this.remarkTip = remarkTip;
    this.remarkView = remarkView;
    this.subtitle = subtitle;
    this.teamMembers = teamMembers;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamCopyTokenJoinTeamDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this labeled block carries the
    // first missing view's id to the exception below; if et_remark is absent, the views before it
    // were found and the message names et_remark.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.copy_token_join_team_btn;
      TextView copyTokenJoinTeamBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyTokenJoinTeamBtn == null) {
        break missingId;
      }

      id = R.id.copy_token_join_team_dialog_info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.copy_token_join_team_dialog_join_bg;
      View joinBg = ViewBindings.findChildViewById(rootView, id);
      if (joinBg == null) {
        break missingId;
      }

      id = R.id.copy_token_join_team_dialog_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The member list is bound as a RecyclerView; no adapter or layout manager is set here.
      id = R.id.copy_token_join_team_dialog_team_members;
      RecyclerView teamMembers = ViewBindings.findChildViewById(rootView, id);
      if (teamMembers == null) {
        break missingId;
      }

      id = R.id.copy_token_join_team_dialog_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.tv_remark_tip;
      TextView remarkTip = ViewBindings.findChildViewById(rootView, id);
      if (remarkTip == null) {
        break missingId;
      }

      id = R.id.v_remark_bg;
      View remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      // Arguments follow the constructor's signature, not field order; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      return new TeamCopyTokenJoinTeamDialogBinding((ConstraintLayout) rootView, closeBtn,
          copyTokenJoinTeamBtn, infoText, joinBg, subtitle, teamMembers, title, remarkInput,
          remarkTip, remarkView);
    }
    // Only reached through a break, when id still names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
