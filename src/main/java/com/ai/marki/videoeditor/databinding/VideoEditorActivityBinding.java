/*
 * Binds a ScrollView root to a required TextView and a required LinearLayout child. bind finds
 * both by resource ID and builds the immutable binding, or throws NullPointerException naming the
 * first ID not found.
 */
package com.ai.marki.videoeditor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.videoeditor.R;

public final class VideoEditorActivityBinding implements ViewBinding {
  public final ScrollView rootView;

  public final TextView submitTv;

  public final LinearLayout submitView;

  public VideoEditorActivityBinding(ScrollView rootView, TextView submitTv,
      LinearLayout submitView) {
    this.rootView = rootView;
    this.submitTv = submitTv;
    this.submitView = submitView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * id always holds the ID being tried, so after a break it names the child whose lookup returned
   * null.
   */
  public static VideoEditorActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.submitView;
      LinearLayout submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ScrollView.
      return new VideoEditorActivityBinding((ScrollView) rootView, submitTv, submitView);
    }
    // For example, if submitTv is found but submitView is not, this reports submitView's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
