/*
 * Holds a RelativeLayout root for view binding; getRoot returns the public rootView field, which
 * callers assign before use.
 */
package com.dralavo.imageselector.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RsActivitySelectorBinding implements ViewBinding {

    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
