/*
 * Binds the nickname-editing layout under a ConstraintLayout root. bind resolves an
 * AppCompatImageView, a label TextView, the nickname EditText and a MaterialButton, in that order,
 * and throws a NullPointerException naming the first absent id.
 */
package com.ai.marki.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.user.R;
import com.google.android.material.button.MaterialButton;

public final class UserFragmentChangeNicknameBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView nameIv;

  public final TextView nameLabelTv;

  public final EditText nicknameEt;

  public final MaterialButton submitBtn;

  public UserFragmentChangeNicknameBinding(ConstraintLayout rootView,
      AppCompatImageView nameIv, TextView nameLabelTv,
      EditText nicknameEt, MaterialButton submitBtn) {
    this.root = rootView;
    this.nameIv = nameIv;
    this.nameLabelTv = nameLabelTv;
    this.nicknameEt = nicknameEt;
    this.submitBtn = submitBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookups run in the order nameIv, nameLabelTv, nicknameEt, submitBtn. If only nicknameEt is
   * missing, the first two are found, submitBtn is never searched, and the message names
   * nicknameEt.
   */
  public static UserFragmentChangeNicknameBinding bind(View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.nameIv;
      AppCompatImageView nameIv = ViewBindings.findChildViewById(rootView, id);
      if (nameIv == null) {
        break missingId;
      }

      id = R.id.nameLabelTv;
      TextView nameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelTv == null) {
        break missingId;
      }

      id = R.id.nicknameEt;
      EditText nicknameEt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEt == null) {
        break missingId;
      }

      // Declared as MaterialButton, so a plain TextView at this id fails the implicit cast; the
      // profile-filling binding types its submitBtn as TextView instead.
      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast after all four lookups
      // succeed.
      return new UserFragmentChangeNicknameBinding((ConstraintLayout) rootView, nameIv, nameLabelTv,
          nicknameEt, submitBtn);
    }
    // Converts the id that failed into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
