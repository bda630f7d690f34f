/*
 * Adds 10dp above and below every item, plus 12dp on the outer side and 6dp on the inner side of
 * the first and last items; middle items get no horizontal offset.
 */
package com.ai.marki.imageeditor.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import me.jessyan.autosize.utils.AutoSizeUtils

class ImageEditorItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = AutoSizeUtils.dp2px(view.context, 10F)
        outRect.bottom = AutoSizeUtils.dp2px(view.context, 10F)
        val position = parent.getChildLayoutPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        when (position) {
            0 -> {
                outRect.left = AutoSizeUtils.dp2px(view.context, 12F)
                outRect.right = AutoSizeUtils.dp2px(view.context, 6F)
            }
            // With one item, position 0 matches the first branch only, giving 12dp left and 6dp
            // right; with no adapter or no items, itemCount-1 is -1 and the guard skips it.
            itemCount-1 -> {
                if (itemCount > 0) {
                    outRect.left = AutoSizeUtils.dp2px(view.context, 6F)
                    outRect.right = AutoSizeUtils.dp2px(view.context, 12F)
                }
            }
        }
    }
}
