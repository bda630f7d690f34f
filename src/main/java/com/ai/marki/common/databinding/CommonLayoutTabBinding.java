/*
 * Exposes a ConstraintLayout through getRoot; the public rootView field is not assigned in this
 * class.
 */
package com.ai.marki.common.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutTabBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
