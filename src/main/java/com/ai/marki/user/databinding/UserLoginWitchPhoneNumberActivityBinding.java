/*
 * Binds the phone-number login screen's views into final fields so callers use them without
 * lookups. The static bind method looks up each required child under a given root and checks it in
 * a fixed order. It then passes all of them, with the root cast to ConstraintLayout, to the
 * constructor. If any child is absent, bind throws instead of building a partial binding. getRoot
 * hands back the same root that was bound.
 */
package com.ai.marki.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.user.R;
import com.ai.marki.user.widget.UserPrivacyPolicyView;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views
 * found when it was built.
 */
public final class UserLoginWitchPhoneNumberActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaCodeLayout;

  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ImageView loginWithOtherIv1;

  @NonNull
  public final ImageView loginWithOtherIv2;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final EditText smsCodeEt;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final UserPrivacyPolicyView userAgreementView;

  @NonNull
  public final ImageView verificationCodeIv;

  @NonNull
  public final TextView verificationCodeLabel;

  @NonNull
  public final LinearLayout verificationCodeLayout;

  public UserLoginWitchPhoneNumberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaCodeLayout, @NonNull TextView areaCodeTv,
      @NonNull Barrier barrierBottom, @NonNull TextView getCodeBtn, @NonNull TextView loginBtn,
      @NonNull ImageView loginWithOtherIv1, @NonNull ImageView loginWithOtherIv2,
      @NonNull EditText phoneEt, @NonNull ImageView phoneIv, @NonNull TextView phoneLabelTv,
      @NonNull LinearLayout phoneLayout, @NonNull EditText smsCodeEt, @NonNull TextView tvOtherLogin,
      @NonNull UserPrivacyPolicyView userAgreementView, @NonNull ImageView verificationCodeIv,
      @NonNull TextView verificationCodeLabel, @NonNull LinearLayout verificationCodeLayout) {
    this.rootView = rootView;
    this.areaCodeLayout = areaCodeLayout;
    this.areaCodeTv = areaCodeTv;
    this.barrierBottom = barrierBottom;
    this.getCodeBtn = getCodeBtn;
    this.loginBtn = loginBtn;
    this.loginWithOtherIv1 = loginWithOtherIv1;
    this.loginWithOtherIv2 = loginWithOtherIv2;
    this.phoneEt = phoneEt;
    this.phoneIv = phoneIv;
    this.phoneLabelTv = phoneLabelTv;
    this.phoneLayout = phoneLayout;
    this.smsCodeEt = smsCodeEt;
    this.tvOtherLogin = tvOtherLogin;
    this.userAgreementView = userAgreementView;
    this.verificationCodeIv = verificationCodeIv;
    this.verificationCodeLabel = verificationCodeLabel;
    this.verificationCodeLayout = verificationCodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated layout root whose descendants carry these ids, and it must be a
   * ConstraintLayout. The lookups run from areaCodeLayout to verificationCodeLayout, and only the
   * first failure is reported. For example, if phoneEt and smsCodeEt are both missing, the seven
   * lookups before phoneEt succeed, id is left at R.id.phoneEt, and only that name appears in the
   * exception.
   */
  @NonNull
  public static UserLoginWitchPhoneNumberActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labelled block makes each failed check a single break. Because id is assigned just
    // before each lookup, it always names the view that came back null when control reaches the
    // lines after the block.
    missingId: {
      id = R.id.areaCodeLayout;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches; the declared type relies on the layout giving that id the matching view class.
      LinearLayout areaCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeLayout == null) {
        break missingId;
      }

      id = R.id.areaCodeTv;
      TextView areaCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeTv == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.getCodeBtn;
      TextView getCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginWithOtherIv1;
      ImageView loginWithOtherIv1 = ViewBindings.findChildViewById(rootView, id);
      if (loginWithOtherIv1 == null) {
        break missingId;
      }

      id = R.id.loginWithOtherIv2;
      ImageView loginWithOtherIv2 = ViewBindings.findChildViewById(rootView, id);
      if (loginWithOtherIv2 == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneIv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.phoneLabelTv;
      TextView phoneLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelTv == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.smsCodeEt;
      EditText smsCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeEt == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // userAgreementView is a custom UserPrivacyPolicyView, so the layout must declare that class
      // for this id or the typed lookup does not match.
      id = R.id.userAgreementView;
      UserPrivacyPolicyView userAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementView == null) {
        break missingId;
      }

      id = R.id.verificationCodeIv;
      ImageView verificationCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeIv == null) {
        break missingId;
      }

      id = R.id.verificationCodeLabel;
      TextView verificationCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLabel == null) {
        break missingId;
      }

      id = R.id.verificationCodeLayout;
      LinearLayout verificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, even though every child was found.
      return new UserLoginWitchPhoneNumberActivityBinding((ConstraintLayout) rootView,
          areaCodeLayout, areaCodeTv, barrierBottom, getCodeBtn, loginBtn, loginWithOtherIv1,
          loginWithOtherIv2, phoneEt, phoneIv, phoneLabelTv, phoneLayout, smsCodeEt, tvOtherLogin,
          userAgreementView, verificationCodeIv, verificationCodeLabel, verificationCodeLayout);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch it get the missing
    // view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
