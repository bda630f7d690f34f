/*
 * Binds a date picker row. bind requires dateTv and todayTagTv children under a LinearLayout root.
 * It builds an instance whose rootView and layout fields both refer to that same root view.
 */
package com.ai.marki.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.common.R;

public final class CommonDataPickerViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView todayTagTv;

    public CommonDataPickerViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layout, @NonNull TextView dateTv, @NonNull TextView todayTagTv) {
        this.rootView = rootView;
        this.layout = layout;
        this.dateTv = dateTv;
        this.todayTagTv = todayTagTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDataPickerViewBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the ID that was not found.
        int id;
        missingId: {
            // layout is the root itself, not a child lookup. Because this cast runs first, a root
            // that is not a LinearLayout throws ClassCastException before any ID is checked.
            LinearLayout layout = (LinearLayout) rootView;

            // dateTv is checked before todayTagTv, so if both are missing, only the dateTv ID is
            // reported.
            id = R.id.dateTv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.todayTagTv;
            TextView todayTagTv = ViewBindings.findChildViewById(rootView, id);
            if (todayTagTv == null) {
                break missingId;
            }

            return new CommonDataPickerViewBinding((LinearLayout) rootView, layout, dateTv,
                    todayTagTv);
        }
        // Reports the resource name of the first missing ID in a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
