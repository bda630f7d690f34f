/*
 * Builds a bottom sheet of text rows: an optional title, one row per caller item and a cancel row
 * appended last. Each row's tag records its index and text. One shared click handler reads that
 * tag and either just dismisses for cancel or reports the choice to the listener and then
 * dismisses. The remaining methods forward show, dismiss and cancel settings to the wrapped
 * BottomSheetDialog.
 */
package com.ai.marki.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.marki.common.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import tv.athena.util.common.SizeUtils;

public class BottomListDialog implements DialogInterface {

    private BottomSheetDialog dialog;
    private int itemCount;

    private View.OnClickListener itemClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Example: items A and B make itemCount 2, so the rows are A=0, B=1 and cancel=2, and
            // tapping cancel matches itemCount. The listener is read at click time, so it can be
            // set after construction; when it is null, a tap only dismisses.
            ItemTag tag = (ItemTag) v.getTag();
            /*
             * last item is cancel, just dismiss
             */
            if (tag.position == itemCount) {
                dismiss();
                return;
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(tag.position, tag.text);
            }
            dismiss();
        }
    };

    public BottomListDialog(Activity activity, String title, List<String> items) {
        LayoutInflater mInflater = LayoutInflater.from(activity);
        LinearLayout mContentView = (LinearLayout) mInflater.inflate(R.layout.common_bottom_list_dialog, null);

        // Copying lets the cancel label be added without changing the caller's list; itemCount is
        // taken before that add.
        items = new ArrayList<>(items);
        itemCount = items.size();

        items.add(activity.getResources().getString(R.string.common_cancel));

        // title 的处理
        if (title != null && !title.isEmpty()) {
            // The title reuses the item layout but gets no tag or click handler, so tapping it
            // does nothing and it never counts as a position.
            ViewGroup titleLinearLayout = (ViewGroup) mInflater.inflate(R.layout.common_bottom_list_dialog_item, null);
            TextView titleTextView = (TextView) titleLinearLayout.getChildAt(0);
            titleTextView.setText(title);
            titleTextView.setTextColor(0xFFADB0B7);
            titleTextView.setTextSize(14);
            titleLinearLayout.setBackgroundColor(Color.WHITE);

            int titleHeight = SizeUtils.dp2px(40.0f);
            mContentView.addView(titleLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, titleHeight));
        }


        int itemSize = items.size();
        for (int i = 0; i < itemSize; i++) {
            String itemStr = items.get(i);
            ViewGroup itemLinearLayout = (ViewGroup) mInflater.inflate(R.layout.common_bottom_list_dialog_item, null);
            itemLinearLayout.setBackgroundResource(R.drawable.common_selectable_item_white_bg);
            itemLinearLayout.setOnClickListener(itemClickHandler);
            TextView itemTextView = (TextView) itemLinearLayout.getChildAt(0);
            itemTextView.setText(itemStr);

            // Only the final row, cancel, gets a 4dp separator above it, darker text and a hidden
            // second child.
            if (i == itemSize - 1) {
                View sep = new View(activity);
                sep.setBackgroundColor(0xFFF6F7FB);
                int sepHeight = SizeUtils.dp2px(4);
                mContentView.addView(sep, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sepHeight));
                TextView cancelText = (TextView) itemLinearLayout.getChildAt(0);
                cancelText.setTextColor(0xFF232325);
                itemLinearLayout.getChildAt(1).setVisibility(View.GONE);
            }
            itemLinearLayout.setTag(new ItemTag(i, itemStr));
            mContentView.addView(itemLinearLayout);
        }

        dialog = new BottomSheetDialog(activity, R.style.CommonBottomSheetDialogTheme);
        dialog.setContentView(mContentView);
    }

    /**
     * Returns this so the call can chain with show().
     */
    public BottomListDialog setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    @Override
    public void dismiss() {
        getDialog().dismiss();
    }

    @Override
    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public boolean isShowing() {
        return getDialog().isShowing();
    }

    @Override
    public void setCancelable(boolean flag) {
        getDialog().setCancelable(flag);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        getDialog().setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void show() {
        getDialog().show();
    }

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, String text);
    }

    /**
     * Immutable pair stored as each row's view tag; the click handler casts getTag() back to it,
     * so every clickable row must carry one.
     */
    public static class ItemTag {
        public final int position;
        public final String text;

        public ItemTag(int position, String text) {
            this.position = position;
            this.text = text;
        }
    }
}
