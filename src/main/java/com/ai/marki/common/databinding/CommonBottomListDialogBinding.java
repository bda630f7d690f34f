/*
 * Exposes a LinearLayout through getRoot; the public rootView field is never set here.
 */
package com.ai.marki.common.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class CommonBottomListDialogBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
