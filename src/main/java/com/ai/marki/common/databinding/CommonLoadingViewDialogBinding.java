/*
 * Binds a loading dialog. bind finds the progressTv TextView and the progressbar
 * ContentLoadingProgressBar under a RelativeLayout root, then returns an instance holding the
 * three views.
 */
package com.ai.marki.common.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.common.R;

public final class CommonLoadingViewDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView progressTv;

    @NonNull
    public final ContentLoadingProgressBar progressbar;

    public CommonLoadingViewDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView progressTv, @NonNull ContentLoadingProgressBar progressbar) {
        this.rootView = rootView;
        this.progressTv = progressTv;
        this.progressbar = progressbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Checks progressTv, then progressbar, and stops at the first one not found. The
     * RelativeLayout cast runs only after both are found, so a missing child is reported before a
     * wrong root type.
     */
    @NonNull
    public static CommonLoadingViewDialogBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.progressTv;
            TextView progressTv = ViewBindings.findChildViewById(rootView, id);
            if (progressTv == null) {
                break missingId;
            }

            id = R.id.progressbar;
            // findChildViewById is generic, so the assignment fixes the type. A view with this ID
            // but of another class fails here with ClassCastException.
            ContentLoadingProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            return new CommonLoadingViewDialogBinding((RelativeLayout) rootView, progressTv,
                    progressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
