/*
 * Binds a layout whose root is a ConstraintLayout and keeps six required child views in final
 * fields. bind looks each one up by id in order and builds the binding only when all six are
 * found. Otherwise it names the first missing id in a NullPointerException. getRoot returns the
 * root given to bind.
 */
package com.ai.marki.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.setting.R;

public final class SettingContactUsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * addServiceWeChat and joinQQGroup are typed as ConstraintLayout, so if the layout gives either
   * id to another view type, bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout addServiceWeChat;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final ConstraintLayout joinQQGroup;

  @NonNull
  public final TextView tipsContact;

  /**
   * No null checks here; only bind ensures that every argument was found.
   */
  public SettingContactUsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addServiceWeChat, @NonNull View divider1, @NonNull TextView item1,
      @NonNull TextView item2, @NonNull ConstraintLayout joinQQGroup,
      @NonNull TextView tipsContact) {
    this.rootView = rootView;
    this.addServiceWeChat = addServiceWeChat;
    this.divider1 = divider1;
    this.item1 = item1;
    this.item2 = item2;
    this.joinQQGroup = joinQQGroup;
    this.tipsContact = tipsContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingContactUsActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Same labelled-block pattern: the final return skips the error path, which runs only after a
    // break.
    missingId: {
      id = R.id.addServiceWeChat;
      ConstraintLayout addServiceWeChat = ViewBindings.findChildViewById(rootView, id);
      if (addServiceWeChat == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.item_1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.joinQQGroup;
      ConstraintLayout joinQQGroup = ViewBindings.findChildViewById(rootView, id);
      if (joinQQGroup == null) {
        break missingId;
      }

      id = R.id.tips_contact;
      TextView tipsContact = ViewBindings.findChildViewById(rootView, id);
      if (tipsContact == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the bound view is not a ConstraintLayout,
      // even after all six lookups succeed.
      return new SettingContactUsActivityBinding((ConstraintLayout) rootView, addServiceWeChat,
          divider1, item1, item2, joinQQGroup, tipsContact);
    }
    // Example: a missing item_2 leaves id = R.id.item_2, so the message ends in id/item_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
