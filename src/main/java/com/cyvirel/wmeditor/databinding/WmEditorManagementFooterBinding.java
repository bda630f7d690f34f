/*
 * Binds a footer whose LinearLayout root also serves as managerLayout, plus one TextView found
 * under the id managerLayout. inflate creates the layout and delegates to bind, which throws a
 * NullPointerException naming that id if the text view is absent.
 */
package com.cyvirel.wmeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirel.wmeditor.R;

public final class WmEditorManagementFooterBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout managerLayout;

  public final TextView managerText;

  public WmEditorManagementFooterBinding(LinearLayout rootView,
      LinearLayout managerLayout, TextView managerText) {
    this.rootView = rootView;
    this.managerLayout = managerLayout;
    this.managerText = managerText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WmEditorManagementFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Inflating with attachToRoot false keeps
   * the returned view as the footer root, which is what bind expects.
   */
  public static WmEditorManagementFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wm_editor_management_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WmEditorManagementFooterBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before the lookup, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout managerLayout = (LinearLayout) rootView;

      id = R.id.managerLayout;
      TextView managerText = ViewBindings.findChildViewById(rootView, id);
      if (managerText == null) {
        break missingId;
      }

      return new WmEditorManagementFooterBinding((LinearLayout) rootView, managerLayout,
          managerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
