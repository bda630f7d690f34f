/*
 * Binds a list of Filter items to rows showing a round thumbnail, a name and a check mark, and
 * reports taps on an unchecked thumbnail to a FilterSelectListener as the item's position. The
 * adapter only reads isCheck; changing which item is checked and rebinding is left to whoever
 * handles onSelect.
 */
package com.ai.marki.camera.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.Filter
import com.ai.marki.imageloader.ImageLoaderFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FilterAdapter(val mFilterData: List<Filter>, var filterSelectListener: FilterSelectListener?)
    : BaseQuickAdapter<Filter, FilterAdapter.ViewHolder>(R.layout.camera_item_filter, mFilterData) {

    interface FilterSelectListener {
        fun onSelect(position: Int)
    }

    override fun convert(holder: ViewHolder, item: Filter?) {
        item?.let {
            holder.filterName?.text = it.name
            holder.filterEffect?.setOnClickListener {
                // Tapping the filter that is already checked does nothing. indexOf uses equality,
                // so if two entries are equal the first one's position is reported.
                if (!item.isCheck) {
                    filterSelectListener?.onSelect(mFilterData.indexOf(item))
                }
            }
            ImageLoaderFactory.forContext(mContext).loadCircle(holder.filterEffect,
                item.thumb, R.drawable.camera_shape_filter_placeholder)
            // Checked items show the check mark and get the highlight text color. All other items
            // hide the mark with GONE and use the plain color, so a recycled row never keeps an
            // earlier state.
            holder.filterCheck?.visibility = if (item.isCheck) View.VISIBLE else View.GONE
            val color = if (item.isCheck) Color.parseColor("#2E5BFF")
                    else Color.parseColor("#232325")
            holder.filterName?.setTextColor(color)
        }
    }
    /**
     * After this call, thumbnail taps are ignored because the listener call is null-safe.
     */
    fun clearSelectListener() {
        filterSelectListener = null
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        var filterEffect: ImageView? = null
        var filterCheck: ImageView? = null
        var filterName: TextView? = null

        init {
            filterEffect = view.findViewById(R.id.filter_effect)
            filterCheck = view.findViewById(R.id.filter_check)
            filterName = view.findViewById(R.id.filter_name)
        }
    }
}
