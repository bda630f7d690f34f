/*
 * Binds a fragment layout whose root is a ConstraintLayout to typed fields: bind looks up four
 * required child views by id and builds the binding once all are found, or throws an exception
 * naming the first one missing. The root is passed both as rootView and as rootLayout, so those
 * two fields always hold the same object.
 */
package com.ai.marki.watermark.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.watermark.R;

public final class FragmentConfigApplyTeamBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final View bgList;

  public final RecyclerView list;

  public final View maskView;

  public final TextView share;

  public FragmentConfigApplyTeamBinding(ConstraintLayout rootView,
      ConstraintLayout rootLayout, View bgList, RecyclerView list, View maskView,
      TextView share) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.bgList = bgList;
    this.list = list;
    this.maskView = maskView;
    this.share = share;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentConfigApplyTeamBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing-view message.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.bg_list;
      View bgList = ViewBindings.findChildViewById(rootView, id);
      if (bgList == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new FragmentConfigApplyTeamBinding(rootLayout, rootLayout, bgList, list,
          maskView, share);
    }
    // Reached only through a break, so id still holds the lookup that came back null; for example,
    // if bgList was found but list was not, id is R.id.list here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
