/*
 * Binds a template editor whose ConstraintLayout root holds a title row and a content row, each
 * with a label, an EditText, a FrameLayout container and a clear icon. It also holds cancel and
 * confirm texts, a historyLayout and a divider. inflate builds the layout and passes its root to
 * bind, which looks up thirteen views one after another and throws a NullPointerException naming
 * the first id it cannot find. Only when every view is present is the root cast and all fourteen
 * references passed to the constructor, whose parameter order must match the fields.
 */
package com.cyvirel.wmeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirel.wmeditor.R;

public final class WmEditorTemplateEditContentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView cancelText;

  public final TextView confirmText;

  public final ImageView contentClearIv;

  public final FrameLayout contentContainer;

  public final EditText contentEt;

  public final TextView contentLabel;

  public final LinearLayout editLayout;

  public final ConstraintLayout historyLayout;

  public final View divider;

  public final ImageView titleClearIv;

  public final FrameLayout titleContainer;

  public final EditText titleEt;

  public final TextView titleLabel;

  /**
   * Several parameters share a type, such as the two EditTexts and the two ImageViews. Swapping
   * them still compiles but wires the wrong view into a field.
   */
  public WmEditorTemplateEditContentBinding(ConstraintLayout rootView,
      TextView cancelText, TextView confirmText,
      ImageView contentClearIv, FrameLayout contentContainer,
      EditText contentEt, TextView contentLabel,
      LinearLayout editLayout, ConstraintLayout historyLayout,
      View divider, ImageView titleClearIv,
      FrameLayout titleContainer, EditText titleEt,
      TextView titleLabel) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentClearIv = contentClearIv;
    this.contentContainer = contentContainer;
    this.contentEt = contentEt;
    this.contentLabel = contentLabel;
    this.editLayout = editLayout;
    this.historyLayout = historyLayout;
    this.divider = divider;
    this.titleClearIv = titleClearIv;
    this.titleContainer = titleContainer;
    this.titleEt = titleEt;
    this.titleLabel = titleLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WmEditorTemplateEditContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The layout is inflated with attachToRoot false
   * so the returned view is its own root, and it is then added to parent by hand.
   */
  public static WmEditorTemplateEditContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wm_editor_template_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WmEditorTemplateEditContentBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides what is reported:
      // with both contentEt and titleEt missing, the message names contentEt and titleEt is never
      // searched.
      id = R.id.cancelTv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.contentClearIv;
      ImageView contentClearIv = ViewBindings.findChildViewById(rootView, id);
      if (contentClearIv == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentEt;
      // The target type is inferred from the variable, so a view of a different class under this
      // id fails with ClassCastException rather than with the missing-view message.
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.contentLabelTv;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      // R.id.line is also used in the text color layout. The search stays within this root, so the
      // two do not interfere.
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleClearIv;
      ImageView titleClearIv = ViewBindings.findChildViewById(rootView, id);
      if (titleClearIv == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleEt;
      EditText titleEt = ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.titleLabelTv;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new WmEditorTemplateEditContentBinding((ConstraintLayout) rootView, cancelText,
          confirmText, contentClearIv, contentContainer, contentEt, contentLabel, editLayout,
          historyLayout, divider, titleClearIv, titleContainer, titleEt, titleLabel);
    }
    // Only a break reaches this line, so id holds the failed lookup. getResourceName turns it into
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
