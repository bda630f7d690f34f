/*
 * Binds an edit-row layout by casting the root to ConstraintLayout and looking up six children.
 * Unlike the other bindings, it checks none of them, so a missing view leaves its field null.
 */
package com.cyvirel.wmeditor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirel.wmeditor.R;

public final class WmEditorConfigEditItemBinding implements ViewBinding {
  public ConstraintLayout rootView;

  public TextView adminOnlyText;

  public FrameLayout contentContainer;

  public View editButton;

  public ImageView editIcon;

  public View nameRow;

  public TextView titleText;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The header's edit row: icon, title, content, the admin-only note and the name row. */
  public static WmEditorConfigEditItemBinding bind(View rootView) {
    // Fields are public and non-final, so a caller may reassign them after bind.
    WmEditorConfigEditItemBinding binding = new WmEditorConfigEditItemBinding();
    binding.rootView = (ConstraintLayout) rootView;
    // Each lookup result is cast to its field's type; a view of another class under that id throws
    // ClassCastException.
    binding.adminOnlyText = ViewBindings.findChildViewById(rootView, R.id.adminOnlyText);
    binding.contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
    binding.editButton = ViewBindings.findChildViewById(rootView, R.id.editButton);
    binding.editIcon = ViewBindings.findChildViewById(rootView, R.id.editIcon);
    binding.nameRow = ViewBindings.findChildViewById(rootView, R.id.nameRow);
    binding.titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
    return binding;
  }
}
