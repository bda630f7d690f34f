/*
 * Returns the plain View in the public, reassignable rootView field as this binding's root.
 */
package com.bi.musicstore.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutMusicConverContainerBinding implements ViewBinding {
    public View rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
