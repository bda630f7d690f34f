/*
 * Binds the internal web page layout under a ConstraintLayout root. The constructor is private, so
 * bind is the only way to get an instance. bind throws unless openButton, progressBar and webView
 * are all found under the root. The @NonNull marks on the fields hold because bind checks each
 * lookup before it builds the binding.
 */
package com.ai.marki.webview.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.webview.R;

/**
 * Binding for webview_internal_activity: the page, its loading bar and the optional open button.
 */
public final class WebviewInternalActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private WebviewInternalActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView openButton,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.openButton = openButton;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewInternalActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id left on that view, so a missing openButton
    // is reported before progressBar or webView are looked up.
    missingId: {
      id = R.id.openButton;
      TextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a
      // ConstraintLayout.
      return new WebviewInternalActivityBinding((ConstraintLayout) rootView, openButton, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
