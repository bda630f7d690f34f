package com.bi.musicstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bi.musicstore.R;

public final class LayoutCopyrightDialogBinding implements ViewBinding {
    public final View btnDivider;
    public final View dividerView;
    public final LinearLayout contentLayout;
    public final TextView negativeTv;
    public final TextView positiveTv;
    public final LinearLayout rootView;
    public final TextView titleTv;

    public LayoutCopyrightDialogBinding(LinearLayout rootView, View btnDivider, View dividerView, TextView negativeTv, TextView positiveTv, LinearLayout contentLayout, TextView titleTv) {
        this.rootView = rootView;
        this.btnDivider = btnDivider;
        this.dividerView = dividerView;
        this.negativeTv = negativeTv;
        this.positiveTv = positiveTv;
        this.contentLayout = contentLayout;
        this.titleTv = titleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Produces a detached view: no parent is given and nothing is attached.
     */
    public static LayoutCopyrightDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCopyrightDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachment, and the view is added by hand afterwards.
        // As a result bind always receives the inflated root itself, attached or not. If
        // attachToParent is true but parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_copyright_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCopyrightDialogBinding bind(View rootView) {
        // Lookup order is btnDivider, dividerView, negativeTv, positiveTv, titleTv. Each failure
        // writes its own ID into id. For example, if both dividers are found but negativeTv is
        // missing, id becomes negativeId and the exception names it, and positiveTv and titleTv
        // are never looked up.
        int id = R.id.btnDivider;
        View btnDivider = ViewBindings.findChildViewById(rootView, id);
        if (btnDivider != null) {
            int dividerId = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, dividerId);
            if (dividerView != null) {
                int negativeId = R.id.negativeTv;
                TextView negativeTv = (TextView) ViewBindings.findChildViewById(rootView, negativeId);
                if (negativeTv != null) {
                    int positiveId = R.id.positiveTv;
                    TextView positiveTv = (TextView) ViewBindings.findChildViewById(rootView, positiveId);
                    if (positiveTv != null) {
                        // Aliases the root instead of finding a child; a root that is not a
                        // LinearLayout throws ClassCastException here.
                        LinearLayout contentLayout = (LinearLayout) rootView;
                        int titleId = R.id.titleTv;
                        TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, titleId);
                        if (titleTv != null) {
                            return new LayoutCopyrightDialogBinding((LinearLayout) rootView, btnDivider, dividerView, negativeTv, positiveTv, contentLayout, titleTv);
                        }
                        id = titleId;
                    } else {
                        id = positiveId;
                    }
                } else {
                    id = negativeId;
                }
            } else {
                id = dividerId;
            }
        }
        // Reached only when a lookup returned null. The message uses the resource name of the ID
        // recorded by the branch that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
