/*
 * getRoot returns the public MultiStatusView rootView field, which this class never assigns.
 */
package com.ai.marki.common.databinding;

import androidx.viewbinding.ViewBinding;

import com.dralavo.widget.MultiStatusView;

public final class CommonMultiStatusBinding implements ViewBinding {
    public MultiStatusView rootView;

    @Override
    public MultiStatusView getRoot() {
        return rootView;
    }

}
