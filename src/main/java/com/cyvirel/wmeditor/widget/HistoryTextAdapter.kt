/*
 * Binds each history bean to a row made of a text view and a delete icon, and reports taps through
 * clickListener. A delete tap removes the row from the adapter first, then passes the bean to
 * onItemDelete.
 */
package com.cyvirel.wmeditor.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.watermark.api.bean.WmContentHistoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvirel.wmeditor.R

class HistoryTextAdapter(private val deleteEnabled: Boolean = true) :
    BaseQuickAdapter<WmContentHistoryBean, BaseViewHolder>(R.layout.wm_editor_history_content_item) {

    var clickListener: IHistoryClickListener? = null

    override fun convert(helper: BaseViewHolder, item: WmContentHistoryBean?) {
        helper.setText(R.id.wm_history_text, item?.content ?: "")
        val contentView = helper.getView<TextView>(R.id.wm_history_text)
        val imageView = helper.getView<ImageView>(R.id.wm_history_iv)
        // The icon is only ever hidden here, never made visible again.
        if (!deleteEnabled) {
            imageView.visibility = View.GONE
        }

        contentView?.setOnClickListener {
            // A null item or null content is reported as an empty string.
            clickListener?.onItemSelect(item?.content ?: "")
        }

        imageView?.setOnClickListener {
            val position = helper.layoutPosition
            // layoutPosition is checked against itemCount so that a stale position does not remove
            // the wrong row or go out of range.
            if (position >= 0 && position < itemCount) {
                remove(position)
            }
            // onItemDelete runs even when the range check skipped the local removal.
            item?.let {
                clickListener?.onItemDelete(it)
            }
        }

    }

    interface IHistoryClickListener {
        fun onItemSelect(text: String)

        fun onItemDelete(wmContentHistoryEntity: WmContentHistoryBean)
    }
}
