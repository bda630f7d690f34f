/*
 * Returns the ConstraintLayout held in the public, reassignable rootView field as the root view of
 * this binding.
 */
package com.bi.musicstore.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutCommonFooterTransparentBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
