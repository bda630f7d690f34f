/*
 * Binds a ConstraintLayout root that holds a ContentLoadingProgressBar and a WebView. bind finds
 * both by id in that order and builds the binding, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.ai.marki.user.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.user.R;

public final class UserBindPhoneNumberH5FragmentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ContentLoadingProgressBar progressBar;

  public final WebView webView;

  public UserBindPhoneNumberH5FragmentBinding(ConstraintLayout rootView,
      ContentLoadingProgressBar progressBar, WebView webView) {
    this.root = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * If progressBar is missing, its id is reported and webView is never looked up. If only webView
   * is missing, id holds R.id.webView when the throw runs.
   */
  public static UserBindPhoneNumberH5FragmentBinding bind(View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new UserBindPhoneNumberH5FragmentBinding((ConstraintLayout) rootView, progressBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
