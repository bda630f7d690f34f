/*
 * Wraps a LinearLayout root that holds a title TextView and a subtitle TextView, so callers use
 * fields instead of lookups. The bind method finds the subtitle first and the title second. It
 * returns a binding only when both exist, and otherwise throws with the resource name of the first
 * missing ID. The titleLayout field is not a separate child: it is the root itself.
 */
package com.bi.musicstore.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bi.musicstore.R;

public final class AppToolbarTitleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView toolbarSubTitleTv;
    public final LinearLayout titleLayout;
    public final TextView toolbarTitleTv;

    public AppToolbarTitleBinding(LinearLayout rootView, TextView toolbarSubTitleTv, LinearLayout titleLayout, TextView toolbarTitleTv) {
        this.rootView = rootView;
        this.toolbarSubTitleTv = toolbarSubTitleTv;
        this.titleLayout = titleLayout;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AppToolbarTitleBinding bind(View rootView) {
        int id = R.id.toolbarSubTitleTv;
        TextView toolbarSubTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (toolbarSubTitleTv != null) {
            // No lookup happens here: titleLayout and rootView end up as the same LinearLayout
            // object, and a non-LinearLayout root throws ClassCastException.
            LinearLayout titleLayout = (LinearLayout) rootView;
            int titleId = R.id.toolbarTitleTv;
            TextView toolbarTitleTv = (TextView) ViewBindings.findChildViewById(rootView, titleId);
            if (toolbarTitleTv != null) {
                return new AppToolbarTitleBinding((LinearLayout) rootView, toolbarSubTitleTv, titleLayout, toolbarTitleTv);
            }
            // Reports the title's ID from here on; if the subtitle was missing, id keeps the
            // subtitle's ID instead.
            id = titleId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
