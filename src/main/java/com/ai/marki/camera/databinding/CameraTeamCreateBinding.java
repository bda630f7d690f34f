/*
 * Wraps an inflated camera_team_create view tree so its root, close icon and create text can be
 * reached as typed fields. bind finds both children by id under the given root and returns a
 * binding holding all three, or throws naming the first child it could not find.
 */
package com.ai.marki.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.camera.R;

/** Binding of camera_team_create: the create button and the close icon (what TeamCreateDialog binds). */
public final class CameraTeamCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView createTv;

  private CameraTeamCreateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView createTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.createTv = createTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraTeamCreateBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a null from either lookup makes the message name
    // that view; close_iv is checked first.
    int id = R.id.close_iv;
    ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
    if (closeIv != null) {
      id = R.id.create_tv;
      TextView createTv = ViewBindings.findChildViewById(rootView, id);
      if (createTv != null) {
        // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException
        // even when both children exist.
        return new CameraTeamCreateBinding((ConstraintLayout) rootView, closeIv, createTv);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
