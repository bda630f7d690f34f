/*
 * Implements ViewBinding around a ConstraintLayout root that nothing here sets.
 */
package com.ai.marki.camera2.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class Camera2WindowSettingsMoreBinding implements ViewBinding {
    /**
     * The field is public and mutable, so getRoot returns null until a caller assigns it.
     */
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
