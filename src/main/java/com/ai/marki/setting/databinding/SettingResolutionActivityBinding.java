/*
 * Binds the resolution screen's layout: a ConstraintLayout root holding one required RecyclerView
 * that is found by id. bind throws, naming the missing id's resource, when that list is absent,
 * and getRoot returns the root the binding was made from.
 */
package com.ai.marki.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.setting.R;

public final class SettingResolutionActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView resolutionRecyclerView;

  public SettingResolutionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView resolutionRecyclerView) {
    this.rootView = rootView;
    this.resolutionRecyclerView = resolutionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingResolutionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view the labeled block has one exit; if the RecyclerView is
      // missing, id still holds its resource id for the message below.
      id = R.id.resolutionRecyclerView;
      RecyclerView resolutionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resolutionRecyclerView == null) {
        break missingId;
      }

      return new SettingResolutionActivityBinding((ConstraintLayout) rootView,
          resolutionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
