/*
 * Binds an inflated dialog layout to typed references for its root ConstraintLayout, a triangle
 * ImageView and a title TextView. The static bind method takes the root view and looks up each
 * required child by resource ID. It then passes the views to the constructor, which only stores
 * them in final fields. If any child is absent, bind throws instead of returning a partial
 * binding.
 */
package com.ai.marki.camera2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.camera2.R;

public final class CameraChangeWatermarkTipDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView triangle;

    @NonNull
    public final TextView tvTitle;

    public CameraChangeWatermarkTipDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView triangle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.triangle = triangle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The given view must itself be a ConstraintLayout, or the cast below throws
     * ClassCastException before any child lookup.
     */
    @NonNull
    public static CameraChangeWatermarkTipDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the ID whose lookup failed.
        int id;
        // The labelled block lets each failed lookup jump to one shared error path below, skipping
        // the return.
        missingId: {
            // The container field is the root itself, so container and rootView refer to the same
            // view.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.triangle;
            ImageView triangle = ViewBindings.findChildViewById(rootView, id);
            if (triangle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new CameraChangeWatermarkTipDialogBinding((ConstraintLayout) rootView, container,
                    triangle, tvTitle);
        }
        // Resolves the failing ID to its resource name, such as one ending in tv_title, so the
        // exception message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
