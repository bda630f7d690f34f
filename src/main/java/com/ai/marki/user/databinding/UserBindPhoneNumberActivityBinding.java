/*
 * Binds the phone-number form layout under a ConstraintLayout root. bind looks up twelve child
 * views by id in field order and stops at the first one that is missing. If all are found, it
 * passes them with the root to the constructor, which stores them in final fields. Callers then
 * use getRoot and the public fields.
 */
package com.ai.marki.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.user.R;

public final class UserBindPhoneNumberActivityBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayout areaCodeLayout;

  public final TextView areaCodeTv;

  public final TextView getCodeBtn;

  public final EditText phoneEt;

  public final ImageView phoneIv;

  public final TextView phoneLabelTv;

  public final LinearLayout phoneLayout;

  public final EditText smsCodeEt;

  public final TextView submitBtn;

  public final ImageView verificationCodeIv;

  public final TextView verificationCodeLabel;

  public final LinearLayout verificationCodeLayout;

  /**
   * Copies each argument into its field without checks; only bind guarantees that none of them are
   * null.
   */
  public UserBindPhoneNumberActivityBinding(ConstraintLayout rootView,
      LinearLayout areaCodeLayout, TextView areaCodeTv,
      TextView getCodeBtn, EditText phoneEt, ImageView phoneIv,
      TextView phoneLabelTv, LinearLayout phoneLayout,
      EditText smsCodeEt, TextView submitBtn,
      ImageView verificationCodeIv, TextView verificationCodeLabel,
      LinearLayout verificationCodeLayout) {
    this.root = rootView;
    this.areaCodeLayout = areaCodeLayout;
    this.areaCodeTv = areaCodeTv;
    this.getCodeBtn = getCodeBtn;
    this.phoneEt = phoneEt;
    this.phoneIv = phoneIv;
    this.phoneLabelTv = phoneLabelTv;
    this.phoneLayout = phoneLayout;
    this.smsCodeEt = smsCodeEt;
    this.submitBtn = submitBtn;
    this.verificationCodeIv = verificationCodeIv;
    this.verificationCodeLabel = verificationCodeLabel;
    this.verificationCodeLayout = verificationCodeLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Each step assigns id before searching, so after a failed lookup id still holds the missing
   * view's id. Because the order is fixed, only the first missing view is reported; for example,
   * if both areaCodeTv and phoneEt are absent, the error names areaCodeTv.
   */
  public static UserBindPhoneNumberActivityBinding bind(View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // A break leaves this labeled block and skips the return. The code after the block is reached
    // only that way, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.areaCodeLayout;
      LinearLayout areaCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeLayout == null) {
        break missingId;
      }

      id = R.id.areaCodeTv;
      TextView areaCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeTv == null) {
        break missingId;
      }

      id = R.id.getCodeBtn;
      TextView getCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      // The generic return type is taken from the declared type, so the view at this id must
      // really be an EditText, or the implicit cast throws ClassCastException.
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

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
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

      // The root is cast, not looked up. A root that is not a ConstraintLayout fails here with
      // ClassCastException even after all twelve children were found.
      return new UserBindPhoneNumberActivityBinding((ConstraintLayout) rootView, areaCodeLayout,
          areaCodeTv, getCodeBtn, phoneEt, phoneIv, phoneLabelTv, phoneLayout, smsCodeEt,
          submitBtn, verificationCodeIv, verificationCodeLabel, verificationCodeLayout);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; for example,
    // a missing smsCodeEt yields a name ending in id/smsCodeEt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind never hands out a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
