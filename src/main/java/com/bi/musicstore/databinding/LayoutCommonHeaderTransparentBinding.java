/*
 * Exposes the FrameLayout in the public, reassignable rootView field as this binding's root view.
 */
package com.bi.musicstore.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutCommonHeaderTransparentBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
