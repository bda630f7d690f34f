/*
 * Binds content history entries to list rows. Tapping a row's text reports its content to
 * itemClickListener. Tapping the delete icon removes the row from the adapter and then reports the
 * entity. When supportDelete is false, the icon is hidden.
 */
package com.ai.marki.watermark.ui.config

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.watermark.R
import com.ai.marki.watermark.core.db.WmContentHistoryEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HistoryContentAdapter(private val supportDelete: Boolean = true) :
    BaseQuickAdapter<WmContentHistoryEntity, BaseViewHolder>(
        R.layout.wm_history_content_item
    ) {

    /**
     * 发布事件
     */
    var itemClickListener: IHistoryClickListener? = null

    override fun convert(helper: BaseViewHolder, item: WmContentHistoryEntity?) {

        helper.setText(R.id.wm_history_text, item?.content ?: "")
        val wmHistoryText = helper.getView<TextView?>(R.id.wm_history_text)
        val ivDelete = helper.getView<ImageView>(R.id.wm_history_iv)
        if (!supportDelete) {
            ivDelete.visibility = View.GONE
        }
        // 选中历史记录
        wmHistoryText?.setOnClickListener {
            // A null item or null content is reported as an empty string.
            itemClickListener?.onItemSelect(item?.content ?: "")
        }
        // 删除历史记录
        ivDelete?.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it reflects
            // earlier removals; the range check skips the removal when the row has no valid
            // position, such as -1.
            val position: Int = helper.layoutPosition
            if (position >= 0 && position < itemCount) {
                remove(position)
            }
            // The listener is told about the delete even when the range check skipped the removal.
            item?.let { itemClickListener?.onItemDelete(it) }
        }
    }

    interface IHistoryClickListener {
        fun onItemDelete(wmContentHistoryEntity: WmContentHistoryEntity)
        fun onItemSelect(text: String)
    }
}
