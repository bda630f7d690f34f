/*
 * Keeps two history lists for one watermark item, titles and contents, each fed by its own
 * database LiveData query, and shows whichever list matches the current type in one horizontal
 * RecyclerView. Data reaches the adapter and the dataChangedAction callback only for the active
 * type: either setCurrentType switches lists, or the active list's query emits. Clicks pass the
 * chosen text and the active type to selectAction. Deletes run against the database on the IO
 * handler, and the observers then deliver the shorter list. Until setCurrentType is called with
 * "title" or "content", loaded history is cached but not shown.
 */
package com.ai.marki.watermark.ui.config

import android.graphics.Color
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.widget.LinearItemDecoration
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.db.WmContentHistoryEntity
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.DensityUtil

class HistoryContentPanel(
    val activity: FragmentActivity,
    val watermarkId: String,
    val itemId: Int,
    val itemConfig: ItemConfig,
    val selectAction: (type: String?, text: String) -> Unit,
    val dataChangedAction: (items: MutableList<WmContentHistoryEntity>) -> Unit
) {
    /**
     * Both lists share this one adapter. It is created in init and attached in createRecyclerView,
     * so a view built later already holds any data.
     */
    private val historyAdapter: HistoryContentAdapter

    /**
     * Refilled in place, so the references already given to the adapter and the callback stay the
     * same list object.
     */
    private val titleItems = mutableListOf<WmContentHistoryEntity>()
    private val contentItems = mutableListOf<WmContentHistoryEntity>()

    /**
     * Stays null until setCurrentType runs, so before then both loaders only cache data.
     */
    private var currentType: String? = null

    init {
        // Reports the still-empty title list before any query has returned.
        dataChangedAction.invoke(titleItems)
        historyAdapter = HistoryContentAdapter(true)
        historyAdapter.itemClickListener = (object : HistoryContentAdapter.IHistoryClickListener {
            override fun onItemSelect(text: String) {
                selectAction.invoke(currentType, text)
            }

            override fun onItemDelete(wmContentHistoryEntity: WmContentHistoryEntity) {
                // The database delete must not run on the main thread
                TaskExecutor.ioHandler().post {
                    deleteHistoryEntity(wmContentHistoryEntity)
                }
            }

            private fun deleteHistoryEntity(wmContentHistoryEntity: WmContentHistoryEntity) {
                val watermarkDatabase = WatermarkManager.database
                watermarkDatabase.wmContentHistoryDao().delete(wmContentHistoryEntity)
            }

        })
        // Both queries filter by this panel's watermarkId and itemId and differ only in the type
        // key. Each observer is tied to the activity's lifecycle.
        val watermarkDatabase = WatermarkManager.database
        watermarkDatabase.wmContentHistoryDao().getHistoryLiveData(
            watermarkId, itemId, "title"
        ).observe(activity, Observer {
            onTitleHistoryLoaded(it.toMutableList())
        })
        watermarkDatabase.wmContentHistoryDao().getHistoryLiveData(
            watermarkId, itemId, "content"
        ).observe(activity, Observer {
            onContentHistoryLoaded(it.toMutableList())
        })
    }


    private fun onTitleHistoryLoaded(list: MutableList<WmContentHistoryEntity>) {
        titleItems.clear()
        titleItems.addAll(list)
        if (currentType == "title") {
            dataChangedAction.invoke(titleItems)
            // An empty result still reaches the callback, but the adapter keeps its current rows.
            if (!list.isNullOrEmpty()) {
                historyAdapter.replaceData(list)
            }
        }
    }

    private fun onContentHistoryLoaded(list: MutableList<WmContentHistoryEntity>) {
        contentItems.clear()
        contentItems.addAll(list)
        if (currentType == "content") {
            dataChangedAction.invoke(contentItems)
            if (!list.isNullOrEmpty()) {
                historyAdapter.replaceData(list)
            }
        }
    }

    /**
     * 创建历史内容的Recyclerview
     */
    fun createRecyclerView(): RecyclerView {
        val historyRecyclerView =
            LayoutInflater.from(activity).inflate(
                R.layout.wm_history_content_layout,
                null,
                false
            ) as RecyclerView
        historyRecyclerView.layoutManager = LinearLayoutManager(
            historyRecyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        historyRecyclerView.setHasFixedSize(true)

        // The transparent 8 dp divider only adds spacing between items.
        val decoration = LinearItemDecoration(DensityUtil.dp2px(8f))
        decoration.setDividerColor(Color.TRANSPARENT)

        historyRecyclerView.addItemDecoration(decoration)
        historyRecyclerView.adapter = historyAdapter
        return historyRecyclerView
    }

    /**
     * Does nothing if the type is unchanged. Any type other than "title" or "content" is stored
     * but swaps no data, and later loads then only update the cached lists.
     */
    fun setCurrentType(type:String){
        if (currentType != type) {
            currentType = type
            when (type) {
                "title" -> {
                    historyAdapter.replaceData(titleItems)
                    dataChangedAction.invoke(titleItems)
                }
                "content" -> {
                    historyAdapter.replaceData(contentItems)
                    dataChangedAction.invoke(contentItems)
                }
            }
        }
    }
}
