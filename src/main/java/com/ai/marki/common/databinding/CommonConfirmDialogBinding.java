/*
 * Binds a confirm dialog layout. bind looks up the confirm, content and title TextViews under a
 * ConstraintLayout root and builds an instance holding all four views. The constructor only stores
 * views, so bind is the only path here that checks that each child exists.
 */
package com.ai.marki.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.common.R;

public final class CommonConfirmDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView titleView;

    public CommonConfirmDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView confirmView, @NonNull TextView contentView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.confirmView = confirmView;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up confirm, then content, then title, and the first one not found skips the rest and
     * is the one reported. The root is cast to ConstraintLayout only after all three are found, so
     * a root of another type throws ClassCastException at that point.
     */
    @NonNull
    public static CommonConfirmDialogBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.confirm;
            TextView confirmView = ViewBindings.findChildViewById(rootView, id);
            if (confirmView == null) {
                break missingId;
            }

            id = R.id.content;
            TextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new CommonConfirmDialogBinding((ConstraintLayout) rootView, confirmView,
                    contentView, titleView);
        }
        // Turns the numeric ID of the missing child into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
