/*
 * Reserves dividerSize pixels of space between RecyclerView items and paints divider into that
 * space, underneath the items. getItemOffsets opens the gap after each item, and also before
 * position 0 when drawFirst is set. onDraw uses isVertical to pick drawVertical or drawHorizontal,
 * which paint strips at the matching edges of each attached child. The fields are plain mutable
 * values read on every layout and draw pass, so a change takes effect on the next pass.
 */
package com.ai.marki.common.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearItemDecoration() : RecyclerView.ItemDecoration() {
    /**
     * Pixel size of both the reserved gap and the painted strip's thickness.
     */
    var dividerSize = 20

    // 是否需要绘制分割线“最后”一个item
    var drawLast = false

    // 是否需要绘制分割线“第一个”一个item
    var drawFirst = false

    /**
     * Stays an empty ShapeDrawable until setDividerColor replaces it with a ColorDrawable; any
     * other Drawable can also be assigned.
     */
    var divider: Drawable = ShapeDrawable()

    constructor(span: Int) : this() {
        dividerSize = span
    }

    /**
     * Any layout manager that is not a LinearLayoutManager gives false, so offsets and drawing
     * treat it as horizontal.
     */
    fun isVertical(parent: RecyclerView): Boolean {
        val layoutManager = parent.layoutManager
        return if (layoutManager is LinearLayoutManager) {
            layoutManager.orientation == LinearLayoutManager.VERTICAL
        } else false
    }

    fun setDividerColor(color: Int) {
        divider = ColorDrawable(color)
    }

    /**
     * 绘制水平列表的分割线
     */
    fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The strip starts at the child's outer right margin and is shifted by translationX so
            // it follows items while they animate.
            val left = child.right + params.rightMargin + Math.round(ViewCompat.getTranslationX(child))
            val right = left + dividerSize
            // i counts attached children, so without drawLast no strip is painted after the last
            // child currently on screen.
            if (drawLast || i < childCount - 1) {
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }

            if (drawFirst && i==0) {
                val left2 = child.left - params.leftMargin + Math.round(ViewCompat.getTranslationX(child))
                // The leading strip extends leftwards from the first child's left margin, so
                // right2 is passed as left and left2 as right to keep left below right.
                val right2 = left2 - dividerSize
                divider.setBounds(right2, top, left2, bottom)
                divider.draw(c)
            }
        }
    }

    /**
     * 绘制竖直列表的分割线
     */
    fun drawVertical(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child))
            val bottom = top + dividerSize
            if (drawLast || i < childCount - 1) {
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }

            if (drawFirst && i==0) {
                val top2 = child.top - params.topMargin + Math.round(ViewCompat.getTranslationY(child))
                val bottom2 = top2 - dividerSize
                divider.setBounds(left, bottom2, right, top2)
                divider.draw(c)
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State,
    ) {
        // Requires an adapter; the !! throws when none is set.
        val count = parent.adapter!!.itemCount
        val diff = if (drawLast) 1 else 0
        val diff2 = if (drawFirst) 1 else 0

        // 绘制Vertical Divider
        if (isVertical(parent)) {
            if (drawFirst) {
                // The bound is count - 1 plus one for each enabled flag. With 5 items and neither
                // flag, positions 0 to 3 get the trailing gap and 4 gets none; with drawLast the
                // bound is 5 and all five get it.
                if (parent.getChildAdapterPosition(view) < count - 1 + diff + diff2) {
                    if (parent.getChildAdapterPosition(view) == 0) {
                        // Kotlin's indexed assignment calls Rect.set(left, top, right, bottom), so
                        // position 0 gets dividerSize above it for the leading strip and below it
                        // for the normal gap.
                        outRect[0, dividerSize, 0] = dividerSize
                    } else {
                        outRect[0, 0, 0] = dividerSize
                    }
                } else {
                    outRect[0, 0, 0] = 0
                }
            } else {
                if (parent.getChildAdapterPosition(view) < count - 1 + diff  + diff2) {
                    outRect[0, 0, 0] = dividerSize
                } else {
                    outRect[0, 0, 0] = 0
                }
            }
        } else { // 绘制Horizontal Divider
            if (drawFirst) {
                if (parent.getChildAdapterPosition(view) < count - 1 + diff + diff2) {
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect[dividerSize, 0, dividerSize] = 0
                    } else {
                        outRect[0, 0, dividerSize] = 0
                    }
                } else {
                    outRect[0, 0, 0] = 0
                }
            } else {
                if (parent.getChildAdapterPosition(view) < count - 1 + diff + diff2) {
                    outRect[0, 0, dividerSize] = 0
                } else {
                    outRect[0, 0, 0] = 0
                }
            }
        }
    }

    /**
     * onDraw runs before the children are drawn, so items cover any part of a strip that overlaps
     * them.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isVertical(parent)) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }
}
