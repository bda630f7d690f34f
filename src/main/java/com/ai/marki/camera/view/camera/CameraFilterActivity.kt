/*
 * Adds filter selection to the camera activity chain: it keeps the list of Filter entries and the
 * index of the active one, and applies the chosen entry to videoRecord through FilterHelper. A
 * selection can come from swipes through switchFilter, from the FilterDialog through
 * filterListener, or from restoring the checked entry after the list loads. initData loads the
 * stored list and applies it, then asks FilterHelper for an updated list and reapplies the
 * selection when it arrives. Each applied selection is saved with CameraSettings.setFilter.
 */
package com.ai.marki.camera.view.camera

import android.util.Log
import app.statistic2.Camera
import camera.settings.CameraSettings
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.Filter
import com.ai.marki.camera.config.StatisticFilter
import com.ai.marki.camera.utils.filter.FilterHelper
import com.ai.marki.camera.view.dialog.FilterDialog
import com.ai.marki.camera.view.widget.TipView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.statistic.StatisticSingleton

import com.ai.marki.common.util.setNavigationBarVisible
import tv.athena.util.toast.ToastUtils

abstract class CameraFilterActivity : CameraTakePhotoActivity() {

    /**
     * Shared with the FilterDialog, which is given this same list instance.
     */
    private var filters: MutableList<Filter>? = null
    private var currentFilterIndex = 0

    private var filterDialog: FilterDialog? = null
    /**
     * Holds the id returned by addPathFilter for the applied effect, or -1 when the entry matching
     * emptyMd5 is active.
     */
    private var filterEffectIndex = -1

    protected var filterListener = object : FilterDialog.FilterListener {
        // Called by the dialog with a tapped position; it selects that entry and shows the name
        // tip.
        override fun onUpdateFilterStatus(position: Int) {
            if (filters != null && position >= 0 && position <= filters!!.size) {
                selectFilter(position, true)
            }
        }
    }

    /**
     * isNext 是否是下一个滤镜
     * isNext = true filterIndex + 1
     * isNext = false filterIndex - 1
     */
    protected fun switchFilter(isNext: Boolean) {
        // Example: at index 0 with isNext false, the index is -1, so nothing changes and a toast
        // says there are no more filters.
        val index = if (isNext) currentFilterIndex + 1 else currentFilterIndex - 1
        filters?.let {
            if (index >= 0 && index < it.size) {
                // The old entry is unchecked first so that the newly selected one is the checked
                // entry, and then the dialog is refreshed to show it.
                it[currentFilterIndex].isCheck = false
                selectFilter(index, true)
                filterDialog?.refresh()
            } else {
                ToastUtils.showText(getString(R.string.camera_no_filters))
            }
        }
    }

    /**
     * 获取当前的滤镜信息
     */
    protected fun getCurrentEffect(): String? {
        filters?:return null
        return filters!![currentFilterIndex].effect
    }

    protected fun showFilterDialog() {
        // The dialog is built once, on first use, and reused after that. If filters is still null,
        // nothing is created and show does nothing.
        filterDialog?:let {
            Log.i("kestrel", "${filters?.size}")
            filters?.let {
                filterDialog = FilterDialog(this, it, filterListener).apply {
                    // hide the navigation bar again once the dialog is closed
                    dialogInstance.setOnDismissListener { this@CameraFilterActivity.setNavigationBarVisible(false) }
                    dialogInstance.setOnCancelListener { this@CameraFilterActivity.setNavigationBarVisible(false) }
                }
            }

        }
        filterDialog?.show()
    }

    private fun selectFilter(index: Int, isNeedShowNameTip: Boolean) {
        filters?.get(index)?.let {
            it.isCheck = true
            val filterHelper = FilterHelper
            // clearFilters runs on every selection, before any add. The entry whose md5 matches
            // emptyMd5 adds nothing and keeps id at -1, and each case reports its own value under
            // event 40006.
            filterHelper.clearFilters(videoRecord)
            var id = -1
            if (it.md5 == filterHelper.emptyMd5) {
                id = -1
                StatisticManager.reportResult(
                        "40006", mapOf("key1" to StatisticFilter.ORG.value))
            } else {
                StatisticManager.reportResult(
                        "40006", mapOf("key1" to StatisticFilter.FILTER.value))
                id = filterHelper.addPathFilter(videoRecord, it.effect)
            }
            filterEffectIndex = id

            if (isNeedShowNameTip) {
                /**
                 * 是否显示滤镜名字
                 */
                filterNameTip?.show(it.name)
            }
            // The index is stored only after the effect is applied, and the chosen Filter is then
            // persisted.
            currentFilterIndex = index
            CameraSettings.setFilter(filters!![currentFilterIndex])
        }

    }

    /**
     * 需要在 filters 赋值后执行
     */
    private fun restoreSelection(isNeedShowNameTip: Boolean) {
        // If several entries are checked, the last one wins. If none is checked, index 0 is
        // selected.
        var selectIndex = 0
        filters?.let {
            for (i in it.indices) {
                if (it[i].isCheck) {
                    selectIndex = i
                }
            }
        }
        filterDialog?.refresh()
        selectFilter(selectIndex, isNeedShowNameTip)
    }


    /**
     * 更新滤镜信息
     */
    private fun updateFilterList() {
        FilterHelper.updateFilterList(this) {
            // The list is changed in place rather than replaced, so the dialog holding the same
            // list sees the new entries.
            filters?.clear()
            filters?.addAll(it)
            restoreSelection(false)
        }
    }

    override fun initData() {
        super.initData()

        filters = FilterHelper.loadFilterList(this, true)
        restoreSelection(true)

        updateFilterList()
    }

    override fun initView() {
        super.initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        filterDialog?.release()
    }

    companion object
}
