/*
 * Holds a LinearLayout root for view binding; getRoot returns the public rootView field, which
 * callers assign before use.
 */
package com.dralavo.imageselector.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RsActivityCropImageBinding implements ViewBinding {

    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
