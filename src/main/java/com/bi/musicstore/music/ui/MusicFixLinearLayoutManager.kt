/*
 * A LinearLayoutManager that catches exceptions thrown while laying out children or scrolling
 * horizontally. Instead of crashing the app, it prints the stack trace. Layout catches every
 * Throwable, while horizontal scroll catches only Exception. Other behaviour is the same as the
 * base class.
 */
package com.bi.musicstore.music.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 在布局和横向滚动时捕获异常的LinearLayoutManager
 */
class MusicFixLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    // 重写以下方法，捕获异常
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Layout for this pass is abandoned, and the list keeps whatever views it already has.
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?)
            : Int {
        // Stays 0 if the base call throws, which reports that no distance was scrolled.
        var scroll = 0
        try {
            scroll = super.scrollHorizontallyBy(dx, recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return scroll
    }

}
