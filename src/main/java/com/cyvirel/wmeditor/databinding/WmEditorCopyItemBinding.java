/*
 * Binds the views of a copy item whose root is a ConstraintLayout. bind looks up five child views
 * by resource id, stops at the first one that is absent, and throws a NullPointerException naming
 * it; otherwise it hands every view to the constructor. The root is stored twice, as rootView and
 * as copyLayout, because both are the same cast object. There is no inflate method here, so
 * callers pass an already inflated view, as the header binding does for its included copy item.
 */
package com.cyvirel.wmeditor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirel.wmeditor.R;

public final class WmEditorCopyItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout copyLayout;

  public final ImageView copyOperationIcon;

  public final ImageView copyIcon;

  public final TextView notAllowModifyFlagText;

  public final TextView copyText;

  public final TextView teamSelectText;

  public WmEditorCopyItemBinding(ConstraintLayout rootView,
      ConstraintLayout copyLayout, ImageView copyOperationIcon,
      ImageView copyIcon, TextView notAllowModifyFlagText,
      TextView copyText, TextView teamSelectText) {
    this.rootView = rootView;
    this.copyLayout = copyLayout;
    this.copyOperationIcon = copyOperationIcon;
    this.copyIcon = copyIcon;
    this.notAllowModifyFlagText = notAllowModifyFlagText;
    this.copyText = copyText;
    this.teamSelectText = teamSelectText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WmEditorCopyItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout copyLayout = (ConstraintLayout) rootView;

      id = R.id.copyOperationTv;
      ImageView copyOperationIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyOperationIcon == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.notAllowModifyFlagTvCopy;
      TextView notAllowModifyFlagText = ViewBindings.findChildViewById(rootView, id);
      if (notAllowModifyFlagText == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tvSelectTeam;
      TextView teamSelectText = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectText == null) {
        break missingId;
      }

      return new WmEditorCopyItemBinding((ConstraintLayout) rootView, copyLayout,
          copyOperationIcon, copyIcon, notAllowModifyFlagText, copyText, teamSelectText);
    }
    // Only a break reaches this line, so id still holds the lookup that failed. For example, a
    // missing ivCopy is reported by its full resource name, and the ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
