/*
 * Holds a ConstraintLayout root for view binding; getRoot returns the public rootView field, which
 * callers assign before use.
 */
package com.dralavo.imageselector.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RsFragmentSelectorBinding implements ViewBinding {

    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
