/*
 * Binds the profile screen layout, whose root is a LinearLayout rather than a ConstraintLayout.
 * bind looks up twelve child views by id in declaration order and passes them to the constructor,
 * or throws a NullPointerException with the resource name of the first one missing. The views
 * cover the avatar, nickname and uid rows, plus the destroy and logout layouts. getRoot returns
 * the LinearLayout root.
 */
package com.ai.marki.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.common.widget.SimpleRoundImageView;
import com.ai.marki.user.R;

public final class UserFragmentMyProfileBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout, so getRoot returns a LinearLayout as well.
   */
  public final LinearLayout root;

  public final SimpleRoundImageView avatarIv;

  public final ConstraintLayout avatarLayout;

  public final TextView avatarTipsTv;

  public final TextView destroyAccountTipsTv;

  public final TextView destroyAccountTv;

  public final ConstraintLayout destroyLayout;

  public final ConstraintLayout logoutLayout;

  /**
   * Typed TextView although named nicknameEt; the nickname-change binding in this package uses an
   * EditText for its own nicknameEt.
   */
  public final TextView nicknameEt;

  public final LinearLayout nicknameLayout;

  public final TextView nicknameTipsTv;

  public final TextView uidTipsTv;

  public final TextView uidTv;

  /**
   * Assigns the twelve views and the root unchanged; it performs no null or type checks of its
   * own.
   */
  public UserFragmentMyProfileBinding(LinearLayout rootView,
      SimpleRoundImageView avatarIv, ConstraintLayout avatarLayout,
      TextView avatarTipsTv, TextView destroyAccountTipsTv,
      TextView destroyAccountTv, ConstraintLayout destroyLayout,
      ConstraintLayout logoutLayout, TextView nicknameEt,
      LinearLayout nicknameLayout, TextView nicknameTipsTv,
      TextView uidTipsTv, TextView uidTv) {
    this.root = rootView;
    this.avatarIv = avatarIv;
    this.avatarLayout = avatarLayout;
    this.avatarTipsTv = avatarTipsTv;
    this.destroyAccountTipsTv = destroyAccountTipsTv;
    this.destroyAccountTv = destroyAccountTv;
    this.destroyLayout = destroyLayout;
    this.logoutLayout = logoutLayout;
    this.nicknameEt = nicknameEt;
    this.nicknameLayout = nicknameLayout;
    this.nicknameTipsTv = nicknameTipsTv;
    this.uidTipsTv = uidTipsTv;
    this.uidTv = uidTv;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Search order follows field order. A failure at uidTv therefore means the first eleven views
   * were found, and the message names uidTv.
   */
  public static UserFragmentMyProfileBinding bind(View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.avatarIv;
      // SimpleRoundImageView comes from the common widget package; the view at this id must be of
      // that type, or the implicit cast throws ClassCastException.
      SimpleRoundImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatarTipsTv;
      TextView avatarTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTipsTv == null) {
        break missingId;
      }

      id = R.id.destroyAccountTipsTv;
      TextView destroyAccountTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccountTipsTv == null) {
        break missingId;
      }

      id = R.id.destroyAccountTv;
      TextView destroyAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccountTv == null) {
        break missingId;
      }

      id = R.id.destroyLayout;
      ConstraintLayout destroyLayout = ViewBindings.findChildViewById(rootView, id);
      if (destroyLayout == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      ConstraintLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.nicknameEt;
      // Looked up and cast as TextView, so an EditText at this id is also accepted, since EditText
      // extends TextView.
      TextView nicknameEt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEt == null) {
        break missingId;
      }

      id = R.id.nicknameLayout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.nicknameTipsTv;
      TextView nicknameTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTipsTv == null) {
        break missingId;
      }

      id = R.id.uidTipsTv;
      TextView uidTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (uidTipsTv == null) {
        break missingId;
      }

      id = R.id.uidTv;
      TextView uidTv = ViewBindings.findChildViewById(rootView, id);
      if (uidTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast differs from the ConstraintLayout roots of the
      // other multi-view bindings in this package.
      return new UserFragmentMyProfileBinding((LinearLayout) rootView, avatarIv, avatarLayout,
          avatarTipsTv, destroyAccountTipsTv, destroyAccountTv, destroyLayout, logoutLayout,
          nicknameEt, nicknameLayout, nicknameTipsTv, uidTipsTv, uidTv);
    }
    // For example, a missing logoutLayout produces a message ending in id/logoutLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
