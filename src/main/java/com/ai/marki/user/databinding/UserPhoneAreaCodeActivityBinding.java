/*
 * Binds the area-code list screen, whose LinearLayout root holds one RecyclerView. bind finds that
 * child, checks it and builds the binding. It throws, naming the id, when the child is absent.
 */
package com.ai.marki.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.user.R;

/**
 * 国际区域码列表
 *
 */
public final class UserPhoneAreaCodeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public UserPhoneAreaCodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only one required view exists here, so the labelled block either returns at once or breaks
   * with id set to R.id.recyclerView.
   */
  @NonNull
  public static UserPhoneAreaCodeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when the
      // RecyclerView was found.
      return new UserPhoneAreaCodeActivityBinding((LinearLayout) rootView, recyclerView);
    }
    // Converts the id to its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
