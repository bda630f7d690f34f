/*
 * Binds the team detail layout's ConstraintLayout root to eleven children: the add-teammate and
 * new-mark buttons, the new-team button, hint and title texts, the new-mark Group, the new-team
 * ScrollView, the template RecyclerView and the member-count and team-name texts.
 * WmTeamWatermarksFragmentBinding calls this bind method on its included team_login_layout view,
 * so failures here surface while that parent is being bound. All references are final and set once
 * in the constructor.
 */
package com.ai.marki.watermark.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.watermark.R;

public final class WmTeamDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addTeammateButton;

  @NonNull
  public final LinearLayout newMarkButton;

  @NonNull
  public final Button newTeamButton;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so changing this
   * one field's visibility shows or hides the whole new-mark set together.
   */
  @NonNull
  public final Group newMarkGroup;

  @NonNull
  public final TextView newMarkHint;

  /**
   * Typed as ScrollView despite its field name, so callers treat it as a scrolling container, not
   * a ConstraintLayout Group.
   */
  @NonNull
  public final ScrollView newTeamGroup;

  @NonNull
  public final TextView newTeamHint;

  @NonNull
  public final TextView newTeamTitle;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final TextView teamNameText;

  public WmTeamDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addTeammateButton, @NonNull LinearLayout newMarkButton,
      @NonNull Button newTeamButton, @NonNull Group newMarkGroup, @NonNull TextView newMarkHint,
      @NonNull ScrollView newTeamGroup, @NonNull TextView newTeamHint,
      @NonNull TextView newTeamTitle, @NonNull RecyclerView templateList,
      @NonNull TextView memberCountText, @NonNull TextView teamNameText) {
    this.rootView = rootView;
    this.addTeammateButton = addTeammateButton;
    this.newMarkButton = newMarkButton;
    this.newTeamButton = newTeamButton;
    this.newMarkGroup = newMarkGroup;
    this.newMarkHint = newMarkHint;
    this.newTeamGroup = newTeamGroup;
    this.newTeamHint = newTeamHint;
    this.newTeamTitle = newTeamTitle;
    this.templateList = templateList;
    this.memberCountText = memberCountText;
    this.teamNameText = teamNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves all eleven children in the order btn_add_teammate through txv_team_name, stopping at
   * the first absent id. The order decides which id the error reports when several are missing.
   * Lookups go through rootView's children, so the same ids inside an unrelated layout do not
   * interfere.
   */
  @NonNull
  public static WmTeamDetailBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, which after a break is the one that returned
    // null.
    int id;
    missingId: {
      id = R.id.btn_add_teammate;
      ImageView addTeammateButton = ViewBindings.findChildViewById(rootView, id);
      if (addTeammateButton == null) {
        break missingId;
      }

      id = R.id.btn_new_mark;
      LinearLayout newMarkButton = ViewBindings.findChildViewById(rootView, id);
      if (newMarkButton == null) {
        break missingId;
      }

      id = R.id.btn_new_team;
      Button newTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (newTeamButton == null) {
        break missingId;
      }

      id = R.id.new_mark_group;
      Group newMarkGroup = ViewBindings.findChildViewById(rootView, id);
      if (newMarkGroup == null) {
        break missingId;
      }

      id = R.id.new_mark_hint;
      TextView newMarkHint = ViewBindings.findChildViewById(rootView, id);
      if (newMarkHint == null) {
        break missingId;
      }

      id = R.id.new_team_group;
      ScrollView newTeamGroup = ViewBindings.findChildViewById(rootView, id);
      if (newTeamGroup == null) {
        break missingId;
      }

      id = R.id.new_team_hint;
      TextView newTeamHint = ViewBindings.findChildViewById(rootView, id);
      if (newTeamHint == null) {
        break missingId;
      }

      id = R.id.new_team_title;
      TextView newTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (newTeamTitle == null) {
        break missingId;
      }

      id = R.id.template_list;
      RecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      id = R.id.txv_member_count;
      TextView memberCountText = ViewBindings.findChildViewById(rootView, id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.txv_team_name;
      TextView teamNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamNameText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, and the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new WmTeamDetailBinding((ConstraintLayout) rootView, addTeammateButton, newMarkButton,
          newTeamButton, newMarkGroup, newMarkHint, newTeamGroup, newTeamHint, newTeamTitle,
          templateList, memberCountText, teamNameText);
    }
    // For example, if every view but template_list is present, id is R.id.template_list and the
    // message ends with "id/template_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
