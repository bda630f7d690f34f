/*
 * Binds a dialog layout of four TextViews and two EditTexts under a ConstraintLayout root. Callers
 * either inflate the layout through the inflate overloads, which end in bind, or pass an already
 * inflated root straight to bind. bind resolves the six children in order and throws
 * NullPointerException naming the first missing id.
 */
package com.ai.marki.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.puzzle.R;

public final class PuzzleHeaderEditDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final TextView txvDesc;

  @NonNull
  public final TextView txvTitle;

  public PuzzleHeaderEditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSave, @NonNull EditText edtDesc,
      @NonNull EditText edtTitle, @NonNull TextView txvDesc, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtDesc = edtDesc;
    this.edtTitle = edtTitle;
    this.txvDesc = txvDesc;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleHeaderEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleHeaderEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type.
    // Passing false keeps inflate returning the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.puzzle_header_edit_dialog, parent, false);
    if (attachToParent) {
      // The attachment is done by hand. If attachToParent is true and parent is null, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both paths check the same six
    // required views.
    return bind(root);
  }

  @NonNull
  public static PuzzleHeaderEditDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. With several views missing, the first one in this sequence is
      // named in the error.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_desc;
      EditText edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.txv_desc;
      TextView txvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txvDesc == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout, so a different root type throws
      // ClassCastException.
      return new PuzzleHeaderEditDialogBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          edtDesc, edtTitle, txvDesc, txvTitle);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
