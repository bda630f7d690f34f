/*
 * Keeps the currently selected watermark for one scene, restores it from preferences on a
 * background thread and stores each new selection under a per-scene key. Every change of selection
 * goes through selectCell, which asks WatermarkManager whether the package is downloaded, then
 * stores the cell, posts SelectedWatermarkChangeEvent and writes it to preferences asynchronously.
 * Team watermark callbacks, login changes, list-change results and package-download events all
 * feed selectCell. start and stop are counted, so the list listener and bus subscription are added
 * by the first start and removed when the count returns to zero.
 */
package com.ai.marki.watermark

import account.UserSession as UserAccount
import android.text.TextUtils
import com.ai.marki.common.app.getStringRes
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.WatermarkScene
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeTipsEvent
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.event.WatermarkPackageDownloadEvent
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

internal class WatermarkSceneImpl(val scene: Int) : WatermarkScene, WatermarkListChangeListener {
    /**
     * Number of unmatched start calls, guarded by the synchronized start and stop and never
     * allowed below zero.
     */
    private var startCount: Int = 0

    /**
     * Starts as NONE until initInternal replaces it on the background thread; afterwards it is
     * written only by selectCell or another initInternal run.
     */
    private var cell: WatermarkCell = WatermarkCell.NONE

    /**
     * Restoring runs off the calling thread, so watermarkCell can still read NONE right after
     * construction.
     */
    init {
        TaskExecutor.execute {
            initInternal()
        }
    }

    /**
     * Assignments go through selectCell, so a non-default cell whose package is not reported
     * downloaded leaves the value unchanged.
     */
    override var watermarkCell: WatermarkCell
        get() = cell
        set(value) = selectCell(value)

    override fun onAddTeamWatermark(cell: WatermarkCell) {
        // 新增团队水印后默认使用该水印
        selectCell(cell)
    }

    override fun onDeleteTeamWatermark(key: WatermarkKey) {
        // 如果删除的水印是当前正在使用的水印，则重置为无水印
        if (key == cell.key) {
            selectCell(WatermarkCell.NONE)
        }
    }

    override fun onUpdateTeamWatermark(
        key: WatermarkKey,
        name: String,
        config: String,
        extendedConfigs: String
    ) {
        // Updates to any watermark other than the selected one are ignored.
        if (key == cell.key) {
            // An empty extendedConfigs keeps the current extended config; URL, language, team id
            // and base id are always carried over from the current cell.
            val extendedConfigParam = if (TextUtils.isEmpty(extendedConfigs)) {
                cell.extendedConfig
            } else {
                extendedConfigs
            }

            selectCell(
                WatermarkCell(
                    key = key,
                    name = name,
                    packageUrl = cell.packageUrl,
                    language = cell.language,
                    config = config,
                    teamId = cell.teamId,
                    extendedConfig = extendedConfigParam,
                    baseId = cell.baseId
                )
            )
        }
    }

    /**
     * Only team selections are cleared on logout; official, default and none selections are kept.
     */
    @MessageBinding(scheduler = 0)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        if (!event.isLogin && cell.key.kind == KeyKind.TEAM) { // 如果退出登录时如果使用了团队水印，则重置为无水印
            selectCell(WatermarkCell.NONE)
        }
    }

    /**
     * 原则：　如果当前默认使用的水印有更新，则重置此水印。
     *
     * 1. 如果有删除的水印是当前使用的水印，则重置为无水印。
     * 2. 如果有更新且不是自己更新的当前水印，则重置为此更新的水印。
     * 3. 如果有更新且是自己更新的水印，则不重置。
     * 4. 如果有新增的水印，且不是自己新增的，则提示此新增的水印。
     */
    override fun onWatermarkListChange(result: WatermarkListChangeResult) {
        LogHelper.info(TAG,"onWatermarkListChange keyKin=${result.keyKind}" +
                " updateSize=${result.updateList?.size} addSize=${result.addList?.size}" +
                " deleteSize=${result.deleteList?.size}")

        // text only feeds the log lines; the posted event carries just scene, changeType and
        // newCell.
        var text: String
        val oldCell: WatermarkCell = cell
        // newCell decides whether a tip is posted. The delete, update and add branches run in that
        // order and each overwrites it, so an addition outranks an update, which outranks a
        // deletion.
        var newCell: WatermarkCell? = null
        var changeType = WatermarkListChangeTipsEvent.CHANGE_TYPE_ADD

        // 找到正在使用的正确的已被删除的水印，删除当前使用的水印
        if (result.keyKind == oldCell.key.kind) {
            // Matching is by watermarkId alone; the enclosing check already restricts it to the
            // selection's kind.
            val watermarkItem =
                result.deleteList?.firstOrNull { it.id == oldCell.key.watermarkId }

            if (watermarkItem != null) {
                text = "您正在使用的水印[${oldCell.name}]已经被删除"
                changeType = WatermarkListChangeTipsEvent.CHANGE_TYPE_DELETE
                LogHelper.info(TAG, "$text key=${oldCell.key} scene=$scene")

                selectCell(WatermarkCell.NONE) // 被删除的当前的水印，重置为默认无水印
                // For a deletion the tip carries the removed cell itself, because the selection is
                // now NONE.
                newCell = oldCell
            }

            // 找到正在使用的正确的已被更新水印并且不是自己更新的，更新本地存储
            val updatedItem = result.updateList?.firstOrNull { it.id == oldCell.key.watermarkId }
                ?.let {
                    // 官方水印无需区分自己更新自己的
                    if (result.keyKind == KeyKind.TEAM) {
                        if (it.modifierId == UserAccount.getUserId()) { // 如果更新者是自己，不提示
                            null
                        } else {
                            it
                        }
                    } else {
                        it
                    }
                }

            // If one result both deletes and updates the selected id, the selection goes to NONE
            // and then to the updated cell, because the lookup uses the captured oldCell.
            if (updatedItem != null) {
                text = "您正在使用的水印[${oldCell.name}]有更新，该水印的本地设置将被重置"
                newCell = updatedItem.getWatermarkCell(result.keyKind)
                changeType = WatermarkListChangeTipsEvent.CHANGE_TYPE_UPDAE
                LogHelper.info(TAG, "$text  scene=$scene  key=${oldCell.key}")
                // selectCell can still decline this cell when its package is not downloaded, but
                // the tip event below is posted either way.
                selectCell(newCell!!)

            }
        }

        // 找到正确的新增的水印，使用新水印
        if (result.keyKind == KeyKind.TEAM) {
            // Team additions are announced but never selected. Among items added by other users,
            // the one with the greatest lastModifyTime wins and ties go to the later item; for
            // example, times 5, 9, 9 pick the third.
            var addedItem: WatermarkListItem? = null

            result.addList?.forEach {
                if (it.modifierId == UserAccount.getUserId()) { // 自己新增的水印不提示
                    LogHelper.error(TAG, "自己新增的水印 scene=${scene} name=${it.name}, 不提示")
                } else {
                    if (addedItem == null) {
                        addedItem = it
                    } else if (addedItem!!.lastModifyTime <= it.lastModifyTime) { // 取最后更新的
                        addedItem = it
                    }
                }
            }

            if (addedItem != null) {
                text = "管理员${addedItem!!.modifierName}添加水印[${addedItem!!.name}]"
                newCell = addedItem!!.getWatermarkCell(KeyKind.TEAM)
                changeType = WatermarkListChangeTipsEvent.CHANGE_TYPE_ADD
                LogHelper.info(
                    TAG,
                    "$text  scene=$scene key=${newCell?.key}"
                )
            }
        }

        // At most one event is posted per result, describing the last branch that set newCell.
        if (newCell != null)	{ // 发送事件
            Sly.postMessage(WatermarkListChangeTipsEvent(scene, changeType, newCell!!))
            LogHelper.info(TAG,"发送事件WatermarkListChangeTipsEvent scene=$scene " +
                    "changeType=$changeType")
        }

    }

    /**
     * Default and none cells skip the package check. Any other cell needs
     * WatermarkManager.downloadPackage to report STATUS_DOWNLOADED, or the call only logs and
     * returns. On success the field is set and the event is posted on the caller's thread, while
     * the preference write runs on TaskExecutor.
     */
    private fun selectCell(cell: WatermarkCell) {
        if (!cell.isDefault && !cell.isNone) {
            val status = WatermarkManager.downloadPackage(cell.packageUrl)

            if (status.status != DownloadStatus.STATUS_DOWNLOADED) {
                LogHelper.error(TAG, "水印资源包未下载 scene=${scene} key=${cell.key} packageUrl=${cell.packageUrl}")
                return
            }
        }

        LogHelper.info(TAG, "setWatermarkCell scene=${scene} key=${cell.key} name=${cell.name}")
        this.cell = cell
        Sly.postMessage(SelectedWatermarkChangeEvent(scene, cell.key))

        // The task persists the parameter rather than the field, so each task writes the cell it
        // was given.
        TaskExecutor.execute {
            persistCell(cell)
        }

    }

    /**
     * Searches only the cached lists. An official key scans every type group in order and keeps
     * the first match. A team key is searched only when UserAccount.getUserId() is positive. A
     * null key, any other kind, a missing cache or no match returns null.
     */
    fun findWatermarkItemByKey(watermarkKey: WatermarkKey?): WatermarkListItem? {
        var watermarkItem: WatermarkListItem? = null

        when (watermarkKey?.kind) {
            KeyKind.OFFICIAL -> {
                val data = WatermarkRepository.officialListCache().load()?.data
                val typeList = data?.watermarkTypeList

                if (typeList != null) {
                    typeList.forEach {
                        // 已找到则不再被后续分组覆盖
                        if (watermarkItem != null) return@forEach
                        watermarkItem = if (it.watermarkList.isNotEmpty()) {
                            it.watermarkList.find {
                                it.getWatermarkKey(KeyKind.OFFICIAL) == watermarkKey
                            }
                        } else {
                            null
                        }
                        LogHelper.info(TAG, "findCacheWatermarkItemByKey OfficialItem=${watermarkItem?.resourceUrl}")
                    }
                }
            }

            KeyKind.TEAM -> {
                if (UserAccount.getUserId() > 0) {
                    val data = WatermarkRepository.teamListCache().load()?.data

                    watermarkItem = data?.watermarks?.find {
                        it.getWatermarkKey(KeyKind.TEAM) == watermarkKey
                    }
                    LogHelper.info(TAG, "findCacheWatermarkItemByKey TeamItem=${watermarkItem?.resourceUrl}")
                }
            }

            else -> {
            }
        }

        return watermarkItem
    }

    /**
     * The key is the string resource, an underscore and the scene; for example, scene 1 gives
     * "<res>_1". The literal "null" default marks a missing entry and yields
     * WatermarkManager.getDefaultCell(), and JSON for which fromJson returns null yields NONE. The
     * field is set directly, bypassing selectCell's download check and persistence.
     */
    private fun initInternal() {
        val cellJson = PrefsUtil.getStringByKey(
            "${RuntimeInfo.getStringRes(R.string.wm_sp_curr_watermark_cell)}_$scene",
            "null"
        )!!

        this.cell = if (cellJson == "null") {
            WatermarkManager.getDefaultCell()
        } else {
            WatermarkCell.fromJson(cellJson) ?: WatermarkCell.NONE
        }
        Sly.postMessage(SelectedWatermarkChangeEvent(scene, cell.key))
        LogHelper.error(TAG, "initInternal cell=${this.cell.name} cellJson ${cellJson}")
    }


    /**
     * This must build the same key as initInternal, or restored selections will not be found.
     */
    private fun persistCell(cell: WatermarkCell) {
        PrefsUtil.putStringByKey(
            "${RuntimeInfo.getStringRes(R.string.wm_sp_curr_watermark_cell)}_$scene",
            cell.toJson()
        )
    }

    @MessageBinding(scheduler = 0)
    fun onDownloadWatermarkEvent(event: WatermarkPackageDownloadEvent) {
        // This reacts only when message.what equals 3 and the watermarkId matches the selection;
        // the key kind is not compared.
        if (event.message.what == 3 && cell.key.watermarkId == event.key.watermarkId) {
            LogHelper.info(TAG, "onDownloadWatermarkEvent watermarkId=${event.key.watermarkId} event.key=${event.key} event.message.what=${event.message.what}")
            // If a cached item is found, the cell is rebuilt from it. Otherwise the current cell
            // is selected again, which repeats the download check and reposts the change event.
            val watermarkItem = findWatermarkItemByKey(event.key)

            LogHelper.info(TAG, "onDownloadWatermarkEvent download item=${watermarkItem?.resourceUrl}")
            if (watermarkItem != null) {
                selectCell(watermarkItem.getWatermarkCell(event.key.kind))
            } else {
                selectCell(cell)
            }
        }
    }

    /**
     * Re-reads the stored selection on the background thread, in the same way as construction.
     */
    override fun reInit() {
        TaskExecutor.execute {
            initInternal()
        }
    }


    /**
     * Nested starts only increment the counter; for example, start, start, stop keeps the
     * subscription until a second stop.
     */
    @Synchronized
    override fun start() {
        if (startCount == 0) {
            WatermarkListManager.addListener(this)
            Sly.subscribe(this)
        }
        startCount += 1
    }

    @Synchronized
    override fun stop() {
        // The clamp means an unmatched stop leaves the count at zero instead of negative, so the
        // next start subscribes again.
        startCount = (startCount - 1).coerceAtLeast(0)

        if (startCount == 0) {
            WatermarkListManager.removeListener(this)
            Sly.unSubscribe(this)
        }
    }

    companion object {
        private const val TAG = "WatermarkScene"
    }
}
