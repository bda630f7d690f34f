/*
 * Wraps an already-inflated layout whose root is a ConstraintLayout, looking up its children once
 * in bind and keeping them as final fields. bind requires the rvList and wm_edit_empty children
 * and throws NullPointerException naming the first absent one. The watermark container is optional
 * and may be null. getRoot returns the root passed to bind.
 */
package com.ai.marki.watermark.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.watermark.R;

/**
 * The old editor's main page: b is the item list, c the empty hint shown while the list has no
 * rows, d the frame the rendered watermark is put in.
 */
public final class WmEditMainFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView b;

  @NonNull
  public final View c;

  @Nullable
  public final FrameLayout d;

  public WmEditMainFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView b,
      @NonNull View c, @Nullable FrameLayout d) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmEditMainFragmentBinding bind(@NonNull View rootView) {
    // The optional container lookup below never assigns id, because its absence is never reported.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      id = R.id.wm_edit_empty;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      // There is no missingId check here, so d is null when the layout has no
      // wm_edit_watermark_container, and callers must test d before using it.
      FrameLayout d = ViewBindings.findChildViewById(rootView, R.id.wm_edit_watermark_container);
      // The root is cast only after both required children are found, so a root of another type
      // fails with ClassCastException, not a missing-ID error.
      return new WmEditMainFragmentBinding((ConstraintLayout) rootView, b, c, d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
