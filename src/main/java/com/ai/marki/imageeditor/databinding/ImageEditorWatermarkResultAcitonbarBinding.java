/*
 * Result actionbar binding carrying just a public Toolbar root, which getRoot returns or null.
 */
package com.ai.marki.imageeditor.databinding;

import androidx.viewbinding.ViewBinding;

import com.ai.marki.common.widget.Toolbar;

public final class ImageEditorWatermarkResultAcitonbarBinding implements ViewBinding {
  public Toolbar rootView;

  @Override
  public Toolbar getRoot() {
    return rootView;
  }
}
