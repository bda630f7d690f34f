/*
 * getRoot returns the public View field, which nothing in this class assigns.
 */
package com.ai.marki.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LoadingCommonAddressBinding implements ViewBinding {
    public View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

}
