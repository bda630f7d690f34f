/*
 * Gives typed access to the views of the template text-editing layout. inflate builds the view
 * tree from R.layout.wm_template_edit_content, then bind looks up each required child by id and
 * passes them all to the constructor. bind casts the root to ConstraintLayout, so the layout's
 * root must be one. If any child id is absent, bind throws rather than returning a partial
 * binding, so every field of a constructed binding refers to a real view.
 */
package com.ai.marki.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.watermark.R;

/**
 * 水印模板基础文字编辑
 */
public final class WmTemplateEditContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final ImageView contentClearIv;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final EditText contentEt;

    @NonNull
    public final TextView contentLabelTv;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final ConstraintLayout historyLayout;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView titleClearIv;

    @NonNull
    public final FrameLayout titleContainer;

    @NonNull
    public final EditText titleEt;

    @NonNull
    public final TextView titleLabelTv;

    /**
     * Stores the references exactly as given; code normally reaches this through bind, which has
     * already checked that each view exists.
     */
    public WmTemplateEditContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
                                        @NonNull TextView confirmTv, @NonNull ImageView contentClearIv,
                                        @NonNull FrameLayout contentContainer, @NonNull EditText contentEt,
                                        @NonNull TextView contentLabelTv, @NonNull LinearLayout editLayout,
                                        @NonNull ConstraintLayout historyLayout, @NonNull View line,
                                        @NonNull ImageView titleClearIv, @NonNull FrameLayout titleContainer,
                                        @NonNull EditText titleEt, @NonNull TextView titleLabelTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.contentClearIv = contentClearIv;
        this.contentContainer = contentContainer;
        this.contentEt = contentEt;
        this.contentLabelTv = contentLabelTv;
        this.editLayout = editLayout;
        this.historyLayout = historyLayout;
        this.line = line;
        this.titleClearIv = titleClearIv;
        this.titleContainer = titleContainer;
        this.titleEt = titleEt;
        this.titleLabelTv = titleLabelTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed at construction, which for bind is the inflated layout root.
        return rootView;
    }

    @NonNull
    public static WmTemplateEditContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout parameters are not resolved against any container;
        // the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WmTemplateEditContentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, whereas attaching
        // here would return the parent and bind would be handed the wrong view; attaching is done
        // separately below instead.
        View root = inflater.inflate(R.layout.wm_template_edit_content, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WmTemplateEditContentBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id;
        // Each failed lookup breaks out of this labelled block to the error path below, with id
        // still holding the id that was not found; only a full set of views reaches the return.
        missingId:
        {
            id = R.id.cancelTv;
            // Looks the id up among the views below rootView and returns null when nothing
            // matches.
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.confirmTv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.contentClearIv;
            ImageView contentClearIv = ViewBindings.findChildViewById(rootView, id);
            if (contentClearIv == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.contentEt;
            EditText contentEt = ViewBindings.findChildViewById(rootView, id);
            if (contentEt == null) {
                break missingId;
            }

            id = R.id.contentLabelTv;
            TextView contentLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (contentLabelTv == null) {
                break missingId;
            }

            id = R.id.editLayout;
            LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.historyLayout;
            ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.line;
            // Accepted as a plain View, so any widget type carrying this id satisfies the lookup.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.titleClearIv;
            ImageView titleClearIv = ViewBindings.findChildViewById(rootView, id);
            if (titleClearIv == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.titleEt;
            EditText titleEt = ViewBindings.findChildViewById(rootView, id);
            if (titleEt == null) {
                break missingId;
            }

            id = R.id.titleLabelTv;
            TextView titleLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (titleLabelTv == null) {
                break missingId;
            }

            // If the layout root is not a ConstraintLayout, this cast throws ClassCastException.
            return new WmTemplateEditContentBinding((ConstraintLayout) rootView, cancelTv, confirmTv,
                    contentClearIv, contentContainer, contentEt, contentLabelTv, editLayout, historyLayout,
                    line, titleClearIv, titleContainer, titleEt, titleLabelTv);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name for the message, such as the name of titleEt when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
