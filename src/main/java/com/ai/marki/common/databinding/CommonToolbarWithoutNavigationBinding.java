/*
 * Exposes a Toolbar through getRoot; the public rootView field is not assigned in this class.
 */
package com.ai.marki.common.databinding;

import androidx.viewbinding.ViewBinding;

import com.ai.marki.common.widget.Toolbar;

public final class CommonToolbarWithoutNavigationBinding implements ViewBinding {
    public Toolbar rootView;

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

}
