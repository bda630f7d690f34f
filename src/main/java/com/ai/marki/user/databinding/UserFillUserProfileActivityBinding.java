/*
 * Binds the profile-filling layout. bind finds nine child views by id beneath a ConstraintLayout
 * root, in field order. It either builds the binding with all of them or throws a
 * NullPointerException naming the first id that was not found. The constructor only copies its
 * arguments into final fields, and getRoot returns the root.
 */
package com.ai.marki.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.user.R;

public final class UserFillUserProfileActivityBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView bottomHint;

  public final ImageView messageIv;

  public final TextView messageLabelTv;

  public final ImageView nameIv;

  public final TextView nameLabelTv;

  public final TextView realNameExplanationTv;

  public final TextView submitBtn;

  public final EditText userMessageEt;

  public final EditText userNameEt;

  /**
   * Stores the views as given, without checks; non-null fields are guaranteed only when the
   * binding is built through bind.
   */
  public UserFillUserProfileActivityBinding(ConstraintLayout rootView,
      TextView bottomHint, ImageView messageIv, TextView messageLabelTv,
      ImageView nameIv, TextView nameLabelTv,
      TextView realNameExplanationTv, TextView submitBtn,
      EditText userMessageEt, EditText userNameEt) {
    this.root = rootView;
    this.bottomHint = bottomHint;
    this.messageIv = messageIv;
    this.messageLabelTv = messageLabelTv;
    this.nameIv = nameIv;
    this.nameLabelTv = nameLabelTv;
    this.realNameExplanationTv = realNameExplanationTv;
    this.submitBtn = submitBtn;
    this.userMessageEt = userMessageEt;
    this.userNameEt = userNameEt;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * A break out of the block below skips the return, so the code after the block turns the last
   * assigned id into the error message.
   */
  public static UserFillUserProfileActivityBinding bind(View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The resource id is the snake-case bottom_hint while the field is bottomHint, so the lookup
      // must use the id exactly as the layout declares it.
      id = R.id.bottom_hint;
      TextView bottomHint = ViewBindings.findChildViewById(rootView, id);
      if (bottomHint == null) {
        break missingId;
      }

      id = R.id.messageIv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.messageLabelTv;
      TextView messageLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (messageLabelTv == null) {
        break missingId;
      }

      id = R.id.nameIv;
      ImageView nameIv = ViewBindings.findChildViewById(rootView, id);
      if (nameIv == null) {
        break missingId;
      }

      id = R.id.nameLabelTv;
      TextView nameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelTv == null) {
        break missingId;
      }

      id = R.id.realNameExplanationTv;
      TextView realNameExplanationTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameExplanationTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.userMessageEt;
      // userMessageEt is checked before userNameEt, so when both are missing the error names
      // userMessageEt.
      EditText userMessageEt = ViewBindings.findChildViewById(rootView, id);
      if (userMessageEt == null) {
        break missingId;
      }

      id = R.id.userNameEt;
      EditText userNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userNameEt == null) {
        break missingId;
      }

      // The root is cast, not searched, so it must be a ConstraintLayout or this line throws
      // ClassCastException.
      return new UserFillUserProfileActivityBinding((ConstraintLayout) rootView, bottomHint,
          messageIv, messageLabelTv, nameIv, nameLabelTv, realNameExplanationTv, submitBtn,
          userMessageEt, userNameEt);
    }
    // id is the one set just before the failed lookup; for example, it is R.id.submitBtn when the
    // six views before it were found but submitBtn was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
