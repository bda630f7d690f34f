/*
 * Creates or binds the share dialog layout: the inflate overloads inflate R.layout.share_dialog
 * and pass the view to bind. bind finds a divider, four share buttons and a title under a
 * ConstraintLayout root and keeps them as fields. Any missing view stops binding with a
 * NullPointerException naming its resource.
 */
package com.ai.marki.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.share.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView shareBtn1;

  @NonNull
  public final TextView shareBtn2;

  @NonNull
  public final TextView shareBtn3;

  @NonNull
  public final TextView shareBtn4;

  @NonNull
  public final TextView shareTitle;

  public ShareDialogBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull TextView shareBtn1, @NonNull TextView shareBtn2, @NonNull TextView shareBtn3,
      @NonNull TextView shareBtn4, @NonNull TextView shareTitle) {
    this.root = root;
    this.divider = divider;
    this.shareBtn1 = shareBtn1;
    this.shareBtn2 = shareBtn2;
    this.shareBtn3 = shareBtn3;
    this.shareBtn4 = shareBtn4;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only supplies LayoutParams; attaching happens in
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (divider, shareBtn1 to shareBtn4, share_title) and id holds the
    // current one, so the first absent view is the one reported after the block.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shareBtn1;
      TextView shareBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn1 == null) {
        break missingId;
      }

      id = R.id.shareBtn2;
      TextView shareBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn2 == null) {
        break missingId;
      }

      id = R.id.shareBtn3;
      TextView shareBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn3 == null) {
        break missingId;
      }

      id = R.id.shareBtn4;
      TextView shareBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn4 == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw.
      return new ShareDialogBinding((ConstraintLayout) rootView, divider, shareBtn1, shareBtn2,
          shareBtn3, shareBtn4, shareTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
