/*
 * Exposes a custom Toolbar as a view binding root; getRoot returns whatever the public, mutable
 * rootView field holds.
 */
package com.ai.marki.videoeditor.databinding;

import androidx.viewbinding.ViewBinding;

import com.ai.marki.common.widget.Toolbar;

public final class VideoEditorActionbarBinding implements ViewBinding {
  public Toolbar rootView;

  @Override
  public Toolbar getRoot() {
    return rootView;
  }
}
