/*
 * Exposes the RelativeLayout in the public, reassignable rootView field as this binding's root
 * view.
 */
package com.bi.musicstore.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutStatusContainerBinding implements ViewBinding {
    public RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
