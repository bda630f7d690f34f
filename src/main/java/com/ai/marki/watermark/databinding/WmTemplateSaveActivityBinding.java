/*
 * Holds only a root ConstraintLayout, set directly through the public field; it has no inflate or
 * bind step of its own.
 */
package com.ai.marki.watermark.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 水印模板保存
 */
public final class WmTemplateSaveActivityBinding implements ViewBinding {
    /**
     * Null until assigned, so getRoot returns null if it is called before this field is set.
     */
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
