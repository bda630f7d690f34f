/*
 * Wraps a RecyclerView as the binding root; getRoot returns the public rootView field, which is
 * null until it is assigned.
 */
package com.cyvirel.wmeditor.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class WmEditorHistoryContentLayoutBinding implements ViewBinding {
  public RecyclerView rootView;

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }
}
