/*
 * Binds camera filters into list rows showing a circular thumbnail and a name, tinting the
 * selected filter's name and showing its check mark. Selection is matched by md5, not by object
 * identity. setSelectedFilter stores the new choice and uses indexOf to redraw only the rows of
 * the old and new selections.
 */
package com.ai.marki.camera2.widget

import android.widget.ImageView
import com.ai.marki.camera.R
import com.ai.marki.camera2.biz.config.CameraFilter
import com.ai.marki.imageloader.ImageLoaderFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class FilterAdapter2 :
    BaseQuickAdapter<CameraFilter, BaseViewHolder>(R.layout.camera_item_filter) {

    @JvmField
    public var selectedFilter: CameraFilter? = null

    override fun convert(helper: BaseViewHolder, item: CameraFilter?) {
        // A null item hides the row and skips all further binding.
        val check = item != null
        helper.setVisible(R.id.filter_root, check)
        if (item == null) {
            return
        }
        helper.setText(R.id.filter_name, item.name)
        val thumbView = helper.getView<ImageView>(R.id.filter_effect)
        if (thumbView != null) {
            ImageLoaderFactory.forContext(mContext)
                .loadCircle(thumbView, item.thumb, R.drawable.camera_shape_filter_placeholder)
        }
        helper.addOnClickListener(R.id.filter_effect)
        val isSelected = selectedFilter?.md5 == item.md5
        val textColor = if (isSelected) {
            0xff2E5BFF
        } else {
            0xff232325
        }
        // The colors are ARGB Long literals; toInt keeps the low 32 bits, which gives the packed
        // color int.
        helper.setTextColor(R.id.filter_name, textColor.toInt())
        helper.setVisible(R.id.filter_check, isSelected)
    }

    /**
     * Scans the whole list without stopping, so with duplicate md5 values the last match wins; -1
     * means null or not found.
     */
    fun indexOf(cameraFilter: CameraFilter?): Int {
        if (cameraFilter == null) {
            return -1;
        }
        var result = -1;
        getData().forEachIndexed { index, filter ->
            if (filter.md5 == cameraFilter.md5) {
                result = index
            }
        }
        return result
    }

    fun setSelectedFilter(filter: CameraFilter?) {
        val oldIndex = indexOf(selectedFilter)
        selectedFilter = filter
        val newIndex = indexOf(filter)
        // Equal indices redraw nothing, and an index of -1 (a filter not in the list) is skipped.
        if (oldIndex != newIndex) {
            if (oldIndex != -1) {
                notifyItemChanged(oldIndex)
            }
            if (newIndex != -1) {
                notifyItemChanged(newIndex)
            }
        }
    }
}
