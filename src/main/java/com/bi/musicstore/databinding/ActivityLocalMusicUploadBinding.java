/*
 * Binds an inflated LinearLayout root to its RecyclerView and AppToolbar children, so callers
 * reach them through final fields instead of repeated lookups. The static bind method looks up
 * each child by resource ID, list first and toolbar second. It builds the binding only when both
 * are found, and otherwise throws an exception naming the first ID that was missing.
 */
package com.bi.musicstore.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bi.musicstore.R;
import com.bi.musicstore.music.ui.widget.AppToolbar;

public final class ActivityLocalMusicUploadBinding implements ViewBinding {
    public final RecyclerView contentRv;
    public final LinearLayout rootView;
    public final AppToolbar toolbar;

    public ActivityLocalMusicUploadBinding(LinearLayout rootView, RecyclerView contentRv, AppToolbar toolbar) {
        this.rootView = rootView;
        this.contentRv = contentRv;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLocalMusicUploadBinding bind(View rootView) {
        int id = R.id.contentRv;
        RecyclerView contentRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (contentRv != null) {
            int toolbarId = R.id.toolbarView;
            AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, toolbarId);
            if (toolbar != null) {
                // The cast needs the root itself to be a LinearLayout; any other root type throws
                // ClassCastException here.
                return new ActivityLocalMusicUploadBinding((LinearLayout) rootView, contentRv, toolbar);
            }
            // Switches the reported ID to the toolbar. If the list lookup failed instead, id still
            // holds the list's ID, so the message below names whichever view was missing first.
            id = toolbarId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
