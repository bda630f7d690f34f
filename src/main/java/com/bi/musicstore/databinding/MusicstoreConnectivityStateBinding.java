/*
 * Returns the LinearLayout in the public, reassignable rootView field as this binding's root view.
 */
package com.bi.musicstore.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MusicstoreConnectivityStateBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
