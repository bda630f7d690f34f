/*
 * Inflates the progress dialog layout and binds its CircleProgressView and message TextView to
 * final fields. Both inflate overloads route the new root into bind. bind finds the progress view
 * first and the message second, and returns a binding only when both exist. Otherwise it throws,
 * naming the first missing ID.
 */
package com.bi.musicstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bi.musicstore.R;
import com.bi.musicstore.music.ui.widget.CircleProgressView;

public final class MusicStoreCommonProgressDialogBinding implements ViewBinding {
    public final CircleProgressView circleProgressView;
    public final TextView messageTv;
    public final LinearLayout rootView;

    public MusicStoreCommonProgressDialogBinding(LinearLayout rootView, CircleProgressView circleProgressView, TextView messageTv) {
        this.rootView = rootView;
        this.circleProgressView = circleProgressView;
        this.messageTv = messageTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MusicStoreCommonProgressDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    public static MusicStoreCommonProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; the view is added by hand so that bind
        // always receives the inflated root. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.music_store_common_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MusicStoreCommonProgressDialogBinding bind(View rootView) {
        // If the progress view is missing, id keeps this value, so the exception names it without
        // the message lookup ever running.
        int id = R.id.circleProgressView;
        CircleProgressView circleProgressView = (CircleProgressView) ViewBindings.findChildViewById(rootView, id);
        if (circleProgressView != null) {
            int messageId = R.id.messageTv;
            TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, messageId);
            if (messageTv != null) {
                // The root must itself be a LinearLayout, or this cast throws ClassCastException.
                return new MusicStoreCommonProgressDialogBinding((LinearLayout) rootView, circleProgressView, messageTv);
            }
            // Redirects the error report to the message view, which is the only lookup left that
            // can fail.
            id = messageId;
        }
        // Reached only after a null lookup. The text ends with the resource name of whichever ID
        // failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
