/*
 * getRoot hands back the public FrameLayout field, which no code in this class assigns.
 */
package com.ai.marki.common.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class CommonBottomListDialogItemBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
