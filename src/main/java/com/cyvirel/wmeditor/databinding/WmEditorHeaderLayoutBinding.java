/*
 * Binds a LinearLayout header that contains two included sub-layouts and delegates each one to its
 * own binding class. inflate creates the layout and calls bind. bind finds each included root by
 * id, reports the first missing one by name, and passes the found view to the nested bind. The
 * config item is bound first, so the copy item is only searched once the config item has bound.
 */
package com.cyvirel.wmeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirel.wmeditor.R;

public final class WmEditorHeaderLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final WmEditorConfigEditItemBinding configItemBinding;

  public final WmEditorCopyItemBinding copyItemBinding;

  public WmEditorHeaderLayoutBinding(LinearLayout rootView,
      WmEditorConfigEditItemBinding configItemBinding,
      WmEditorCopyItemBinding copyItemBinding) {
    this.rootView = rootView;
    this.configItemBinding = configItemBinding;
    this.copyItemBinding = copyItemBinding;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WmEditorHeaderLayoutBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      View wmEditorConfigItem;
      id = R.id.wmEditorConfigItem;
      wmEditorConfigItem = ViewBindings.findChildViewById(rootView, id);
      if (wmEditorConfigItem == null) {
        break missingId;
      }
      // A missing view inside the included layout throws from this nested call, and the message
      // names the nested id rather than wmEditorConfigItem.
      WmEditorConfigEditItemBinding configItemBinding = WmEditorConfigEditItemBinding.bind(wmEditorConfigItem);

      View wmEditorCopyItem;
      id = R.id.wmEditorCopyItem;
      wmEditorCopyItem = ViewBindings.findChildViewById(rootView, id);
      if (wmEditorCopyItem == null) {
        break missingId;
      }
      WmEditorCopyItemBinding copyItemBinding = WmEditorCopyItemBinding.bind(wmEditorCopyItem);

      return new WmEditorHeaderLayoutBinding((LinearLayout) rootView, configItemBinding,
          copyItemBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WmEditorHeaderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WmEditorHeaderLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs; parent is still passed so its layout params apply. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.wm_editor_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
