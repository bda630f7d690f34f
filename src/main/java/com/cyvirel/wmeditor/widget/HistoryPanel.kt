/*
 * Keeps the title and content history of one watermark item, each fed by its own LiveData from
 * WatermarkService and observed for the activity's lifecycle. Both lists are refreshed on every
 * update, but only the type chosen through switchType is pushed into the shared adapter and
 * reported to dataChangedAction. Until switchType is first called, currentType is null, so updates
 * only fill the caches. Tapping a row reports the current type with the text, and deleting a row
 * asks the service to remove the entry.
 */
package com.cyvirel.wmeditor.widget

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.widget.LinearItemDecoration
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WmContentHistoryBean
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.DensityUtil
import com.galvolia.ink.bean.TextConfig
import com.cyvirel.wmeditor.R
import tv.athena.core.axis.Axis

class HistoryPanel(
    private val activity: FragmentActivity,
    private val watermarkId: String,
    private val itemId: Int,
    private val itemConfig: TextConfig,
    val selectAction: (String?, String) -> Unit,
    private val dataChangedAction: (ArrayList<WmContentHistoryBean>) -> Unit
) {
    private val titleItems = arrayListOf<WmContentHistoryBean>()
    private val contentItems = arrayListOf<WmContentHistoryBean>()
    /**
     * Stays null until switchType is called, and only "title" or "content" match the observers.
     */
    private var currentType: String? = null
    private val historyAdapter = HistoryTextAdapter().apply {
        clickListener = object : HistoryTextAdapter.IHistoryClickListener {
            override fun onItemSelect(text: String) {
                // Passes the type active at tap time, which can be null if switchType was never
                // called.
                selectAction.invoke(currentType, text)
            }

            override fun onItemDelete(wmContentHistoryEntity: WmContentHistoryBean) {
                // Deletion runs off the caller's thread
                TaskExecutor.getHandler().post {
                    Axis.getService(WatermarkService::class.java)?.delete(wmContentHistoryEntity)
                }
            }

        }
    }

    init {
        // Runs before the observers are registered, so the caller first receives the still-empty
        // title list.
        dataChangedAction(titleItems)

        Axis.getService(WatermarkService::class.java)?.getHistoryLiveData(watermarkId, itemId, "title")
            ?.observe(activity, Observer {
                // Each update clears and refills the same list object, so any reference handed out
                // through dataChangedAction sees the new contents.
                titleItems.clear()
                titleItems.addAll(it)
                if (currentType == "title") {
                    dataChangedAction(titleItems)
                    // An empty update still reaches dataChangedAction and clears the adapter rows.
                    if (!it.isNullOrEmpty()) {
                        // Gives the adapter the observed list itself rather than the cached copy.
                        historyAdapter.replaceData(it)
                    } else {
                        historyAdapter.replaceData(titleItems)
                    }
                }
            })

        // Mirrors the title observer for the "content" history of the same watermark and item.
        Axis.getService(WatermarkService::class.java)?.getHistoryLiveData(watermarkId, itemId, "content")
            ?.observe(activity, Observer {
                contentItems.clear()
                contentItems.addAll(it)
                if (currentType == "content") {
                    dataChangedAction(contentItems)
                    if (!it.isNullOrEmpty()) {
                        historyAdapter.replaceData(it)
                    } else {
                        historyAdapter.replaceData(contentItems)
                    }
                }
            })
    }

    /**
     * Each call inflates a new RecyclerView, and every one of them is bound to the same
     * historyAdapter.
     */
    fun createRecyclerView(): RecyclerView {
        return (LayoutInflater.from(activity)
            .inflate(R.layout.wm_editor_history_content_layout, null, false) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            // Spaces items 8dp apart, with color 0 so the divider itself is transparent.
            addItemDecoration(LinearItemDecoration(DensityUtil.dp2px(8.0f)).apply {
                setDividerColor(0)
            })
            adapter = historyAdapter
        }
    }

    /**
     * Calling again with the current type does nothing. Any type other than "title" or "content"
     * is stored but leaves the adapter unchanged, and afterwards neither observer updates the
     * adapter.
     */
    fun switchType(type: String) {
        if (this.currentType != type) {
            this.currentType = type
            if (type == "title") {
                historyAdapter.replaceData(titleItems)
                this.dataChangedAction(titleItems)
            } else if (type == "content") {
                historyAdapter.replaceData(contentItems)
                this.dataChangedAction(contentItems)
            }
        }
    }
}
