/*
 * Holds typed references to the feedback screen's views, so callers read fields instead of looking
 * views up by id. The static bind method takes an already inflated root view and resolves nine
 * child views by their R.id, in declaration order. It builds the binding only when all nine are
 * found. The first lookup that returns null stops the chain and becomes a NullPointerException
 * naming that id. getRoot hands back the same root, typed as ConstraintLayout.
 */
package com.ai.marki.feedback.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.feedback.R;

public final class FeedbackMainActivityBinding implements ViewBinding {
  /**
   * Root passed to bind; the cast in bind requires the layout's top view to be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final ImageView addScreenshotIv;

  public final FrameLayout addScreenshotLayout;

  public final EditText contactsEt;

  public final EditText contentEt;

  public final TextView contentLengthTv;

  public final RelativeLayout feedbackTypeLayout;

  public final TextView feedbackTypeTv;

  public final LinearLayout screenshotLayout;

  public final TextView submitBtn;

  /**
   * Only assigns fields and checks nothing for null, so code that builds a binding directly must
   * supply every view itself.
   */
  public FeedbackMainActivityBinding(ConstraintLayout rootView,
      ImageView addScreenshotIv, FrameLayout addScreenshotLayout,
      EditText contactsEt, EditText contentEt,
      TextView contentLengthTv, RelativeLayout feedbackTypeLayout,
      TextView feedbackTypeTv, LinearLayout screenshotLayout,
      TextView submitBtn) {
    this.rootView = rootView;
    this.addScreenshotIv = addScreenshotIv;
    this.addScreenshotLayout = addScreenshotLayout;
    this.contactsEt = contactsEt;
    this.contentEt = contentEt;
    this.contentLengthTv = contentLengthTv;
    this.feedbackTypeLayout = feedbackTypeLayout;
    this.feedbackTypeTv = feedbackTypeTv;
    this.screenshotLayout = screenshotLayout;
    this.submitBtn = submitBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FeedbackMainActivityBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // throw below.
    missingId: {
      id = R.id.addScreenshotIv;
      // findChildViewById searches the views below rootView, not rootView itself; the generic
      // result is cast to ImageView on assignment, so a view of another type with this id throws
      // ClassCastException.
      ImageView addScreenshotIv = ViewBindings.findChildViewById(rootView, id);
      if (addScreenshotIv == null) {
        break missingId;
      }

      id = R.id.addScreenshotLayout;
      FrameLayout addScreenshotLayout = ViewBindings.findChildViewById(rootView, id);
      if (addScreenshotLayout == null) {
        break missingId;
      }

      id = R.id.contactsEt;
      EditText contactsEt = ViewBindings.findChildViewById(rootView, id);
      if (contactsEt == null) {
        break missingId;
      }

      id = R.id.contentEt;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.contentLengthTv;
      TextView contentLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (contentLengthTv == null) {
        break missingId;
      }

      id = R.id.feedbackTypeLayout;
      RelativeLayout feedbackTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeLayout == null) {
        break missingId;
      }

      id = R.id.feedbackTypeTv;
      TextView feedbackTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeTv == null) {
        break missingId;
      }

      id = R.id.screenshotLayout;
      LinearLayout screenshotLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenshotLayout == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new FeedbackMainActivityBinding((ConstraintLayout) rootView, addScreenshotIv,
          addScreenshotLayout, contactsEt, contentEt, contentLengthTv, feedbackTypeLayout,
          feedbackTypeTv, screenshotLayout, submitBtn);
    }
    // Turns the numeric id into its package:type/entry resource name for the message, so a missing
    // submitBtn is reported by name rather than as a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
