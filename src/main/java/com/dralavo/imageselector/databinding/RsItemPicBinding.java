/*
 * Holds a SquareRelativeLayout root for view binding; getRoot returns the public rootView field,
 * which callers assign before use.
 */
package com.dralavo.imageselector.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dralavo.imageselector.widget.SquareRelativeLayout;

public final class RsItemPicBinding implements ViewBinding {

    public SquareRelativeLayout rootView;

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }
}
