/*
 * Holds the editing state for one watermark and turns it into list items, a rendered view, a local
 * save or a team server request. Set watermarkCell first: loadWatermarkConfigInfo reads that
 * cell's default, remote and local configs, picks the baseline values and publishes the editable
 * items through itemsLiveData, with size, transparency and optionally text color added at the end
 * as base items. Edits come in through updateItemConfig, setScaleAndAlpha, updateTextColor and
 * updateThemeUrl, which change those items or the current scale, alpha, theme and color in place.
 * hasUnSave and getChangedConfigs compare this state with the loaded baseline, and saveWatermark,
 * renderWatermark and the team add, modify and delete calls send it onward, posting team outcomes
 * to teamResultLiveData.
 */
package com.ai.marki.watermark.ui.config

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.upload.UploadResult
import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.isAdminOrManager
import com.ai.marki.common.util.uploadFile
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.bean.WatermarkViewResult
import com.ai.marki.watermark.bean.AddTeamWatermarkRsp
import com.ai.marki.watermark.bean.WatermarkConfig
import com.ai.marki.watermark.bean.WatermarkExtendConfig
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.Visibility
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.LogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

class WatermarkEditViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "WmLocalConfigViewModel"
    }

    /**
     * 水印场景
     */
    var watermarkCell: WatermarkCell? = null
        set(value) {
            // Setting the cell also resets name to the cell's name, or to an empty string when the
            // cell is null, so any name typed before this is overwritten.
            field = value
            name = value?.name ?: ""
        }

    /**
     * 当前水印是否在编辑模式中
     */
    var isEditing = false

    /**
     * 水印场景要求透明度
     */
    private var requiredAlpha = 0f

    /**
     * 水印场景要求主题
     */
    private var requiredTheme: String? = null

    /**
     * 水印场景要求文字颜色
     */
    private var requiredPrimaryColor: String? = null

    /**
     * 外部数据
     */
    var externalData: WatermarkExternalData? = null

    val pendingLiveData = MutableLiveData<Boolean>()

    // 编辑的水印配置
    private var configId: String = ""

    /**
     * 团体id
     */
    val mTeamId: Long by lazy {
        // Because this is lazy, it is computed once, on first access. If watermarkCell is still
        // null at that point, the value stays 0 for the life of the view model. Official
        // watermarks always give 0, whatever their teamId.
        if (watermarkCell?.key?.kind != KeyKind.OFFICIAL) {
            watermarkCell?.teamId ?: 0
        } else {
            0
        }
    }

    val mIsAdmin: Boolean by lazy {
        // Admin status is decided only for a positive team id, by finding that team in
        // TeamMainService's team list. A missing service, an absent team or a non-positive id all
        // give false, and the answer is cached by lazy.
        if (mTeamId > 0) {
            (Axis.getService(TeamMainService::class.java)?.getTeamList()?.find { it.lTeamId == mTeamId })?.run {
                isAdminOrManager()
            } ?: false
        } else {
            false
        }
    }

    /**
     * 编辑的水印名称
     */
    var name: String = ""

    /**
     * 默认值
     */
    private var defaultItemConfigs: Map<Int, ItemConfig> = emptyMap()

    /**
     * 水印内容
     */
    var itemsLiveData = MutableLiveData<List<WatermarkItemEx>>()
        private set

    // 选中的菜单
    var selectedIndex: Int = -1

    /**
     * 上传文件的结果
     */
    val uploadResult = MutableLiveData<UploadResult>()

    /**
     * 子项通知
     */
    val itemChangedLiveData = MutableLiveData<WatermarkItemEx>()

    /**
     * 水印渲染的View
     */
    val viewLiveData = MutableLiveData<View>()

    private val extraLiveData = MutableLiveData<Any>()
    /**
     * 缩放等级
     */
    private var requiredScaleLevel = 2
    /**
     * These are the current editing values. loadWatermarkConfigInfo resets them to the required*
     * baseline, and hasUnSave reports a change whenever one of them differs from its baseline.
     */
    var scaleLevel = 2
        private set
    /**
     * This is initialised from requiredAlpha during construction, so alpha starts at 0f and theme
     * and color start as null until a load runs.
     */
    var alpha = requiredAlpha
        private set
    var theme = requiredTheme
        private set
    var color = requiredPrimaryColor
        private set

    /**
     * Receives the outcome of each add, delete and modify request. Each of those requests also
     * reports the outcome's code to StatisticManager.
     */
    val teamResultLiveData = MutableLiveData<OpResult>()

    val eventLiveData = MutableLiveData<Boolean>()


    fun addTeamWatermark(
        teamId: Long,
        baseCell: WatermarkCell,
        watermarkName: String,
        extendConfig: WatermarkExtendConfig,
        teamIds: List<Long>? = null
    ) {
        // With a non-empty teamIds list, the configs sent are the base cell's full merged item
        // configs, fetched fresh. Otherwise only the items edited here are sent, via
        // getChangedConfigs.
        if (teamIds?.isNotEmpty() == true) {
            viewModelScope.launch {
                // Suspends the coroutine until the Rx stream emits on the main thread. It resumes
                // with mergedItemConfigs, or with an empty map on error, so the create request is
                // still sent after a failed fetch.
                val configs = suspendCoroutine<Map<Int, ItemConfig>> { continuation ->
                    WatermarkManager.observeConfigInfo(baseCell)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ info ->
                            LogHelper.debug(TAG, "addTeamWatermark getWatermarkConfigInfo success $baseCell")
                            continuation.resume(info.mergedItemConfigs)
                        },
                            {
                                LogHelper.debug(TAG, "addTeamWatermark getWatermarkConfigInfo fail $baseCell")
                                continuation.resume(HashMap<Int, ItemConfig>())
                            })
                }
                // The result handling below matches the else branch. A null response or a null
                // OpResult gives a fallback result with code -10086 and logs result.error. key2
                // "1" marks this as an add in the statistics, against "2" for delete and "3" for
                // modify.
                newCall(
                    WatermarkManager.createTeamWatermark(
                        teamId,
                        baseCell,
                        watermarkName,
                        configs,
                        extendConfig,
                        teamIds
                    )
                ) { result ->
                    val data = result.value as AddTeamWatermarkRsp?
                    val finalResult = if (data != null) OpResult.create(
                        data.code,
                        data.msg,
                        data.teamIds
                    ) ?: OpResult.create(-10086, "").also {
                        LogHelper.error(TAG, result.error, "addTeamWatermark fail")
                    } else {
                        LogHelper.error(TAG, result.error, "addTeamWatermark fail")
                        OpResult.create(-10086, "")
                    }
                    teamResultLiveData.value = finalResult
                    val map = mapOf(
                        "key1" to baseCell.key.key,
                        "key2" to "1",
                        "key3" to finalResult.code.toString()
                    )
                    StatisticManager.reportResult("30830", map)
                }
            }
        } else {
            newCall(
                WatermarkManager.createTeamWatermark(
                    teamId,
                    baseCell,
                    watermarkName,
                    getChangedConfigs(),
                    extendConfig,
                    teamIds
                )
            ) { result ->
                val data = result.value as AddTeamWatermarkRsp?
                val finalResult = if (data != null) OpResult.create(
                    data.code,
                    data.msg,
                    data.teamIds
                ) ?: OpResult.create(-10086, "").also {
                    LogHelper.error(TAG, result.error, "addTeamWatermark fail")
                } else {
                    LogHelper.error(TAG, result.error, "addTeamWatermark fail")
                    OpResult.create(-10086, "")
                }
                teamResultLiveData.value = finalResult
                val map = mapOf(
                    "key1" to baseCell.key.key,
                    "key2" to "1",
                    "key3" to finalResult.code.toString()
                )
                StatisticManager.reportResult("30830", map)
            }
        }
    }

    /**
     * Appends transparency, size and (only if supported) text color as extra list items. Each
     * one's config and rawConfig are the same object, so getChangedConfigs never reports them.
     * Their values travel to the server or the local save through scaleLevel, alpha, theme and
     * color instead.
     */
    private fun addBaseItems(context: Context, list: MutableList<WatermarkItemEx>, supportPrimaryColor: Boolean) {
        list.add(WatermarkItemEx().apply {
            itemType = ItemType.TRANSPARENCY
            config = ItemConfig().apply {
                visibility = Visibility.VISIBLE
                title = context.resources.getString(R.string.wm_water_alpha)
                // Captures alpha as it is at this moment. loadWatermarkConfigInfo has already
                // reset it to requiredAlpha before calling here.
                content = alpha.toString()
                visibility = Visibility.VISIBLE
                contentEditable = true
            }.also {
                rawConfig = it
            }
        })

        list.add(WatermarkItemEx().apply {
            itemType = ItemType.SIZE
            config = ItemConfig().apply {
                visibility = Visibility.VISIBLE
                title = context.resources.getString(R.string.wm_water_size)
                content = scaleLevel.toString()
                visibility = Visibility.VISIBLE
                contentEditable = true
            }.also {
                rawConfig = it
            }
        })

        if (supportPrimaryColor){
            list.add(WatermarkItemEx().apply {
                itemType = ItemType.TEXT_COLOR
                config = ItemConfig().apply {
                    visibility = Visibility.VISIBLE
                    title = context.resources.getString(R.string.text_color)
                    content = color
                    visibility = Visibility.VISIBLE
                    contentEditable = true
                }.also {
                    rawConfig = it
                }
            })
        }
    }

    /**
     * Does nothing when no cell is set. It sends the cell's own teamId with the current name,
     * scale, alpha, theme and color.
     */
    fun addTeamWatermarkFromCell(teamIds: List<Long>?) {
        val cell = watermarkCell ?: return
        val extendConfig = WatermarkExtendConfig(scaleLevel, alpha, theme, color)
        addTeamWatermark(cell.teamId, cell, name, extendConfig, teamIds)
    }

    fun deleteTeamWatermark(teamId: Long, watermarkId: Long) {
        // Same result handling as addTeamWatermark, but the outcome is built with createWarning.
        // The statistic key is rebuilt from the id as a TEAM WatermarkKey.
        newCall(WatermarkManager.removeTeamWatermark(teamId, watermarkId)) { result ->
            val data = result.value as BasicRestResponse?
            val finalResult = if (data != null) OpResult.createWarning(data.code, data.msg) ?: OpResult.createWarning(-10086, "").also {
                LogHelper.error(TAG, result.error, "deleteTeamWatermark fail")
            } else {
                LogHelper.error(TAG, result.error, "deleteTeamWatermark fail")
                OpResult.createWarning(-10086, "")
            }
            teamResultLiveData.value = finalResult
            val map = mapOf(
                "key1" to WatermarkKey(KeyKind.TEAM, watermarkId).key,
                "key2" to "2",
                "key3" to finalResult.code.toString()
            )
            StatisticManager.reportResult("30830", map)
        }
    }

    /**
     * Keeps only items whose config differs from rawConfig, keyed by item id. For example, if
     * three loaded items exist and only the item with id 5 had its title edited, the map holds
     * just 5 to its edited config. It is empty when no items are loaded.
     */
    private fun getChangedConfigs(): Map<Int, ItemConfig> {
        val map = mutableMapOf<Int, ItemConfig>()
        itemsLiveData.value?.forEach {
            val config = it.config
            if (config != null && config != it.rawConfig) {
                map[it.id] = config
            }
        }
        return map
    }

    private fun getConfig(): WatermarkConfig {
        // Bundles the changed item configs with the current base values under configId, which
        // loadWatermarkConfigInfo sets.
        return WatermarkConfig(configId, getChangedConfigs(), scaleLevel, alpha, theme, color)
    }

    /**
     * Does nothing without a cell. The first map picks the baseline and builds the items; the
     * second map filters them for the caller's role.
     */
    fun loadWatermarkConfigInfo(context: Context, teamId: Long, newConfig: Boolean, isAdminRemote: Boolean) {
        val cell = watermarkCell ?: return
        newCall(
            WatermarkManager.observeConfigInfo(cell)
                .map {
                    var defaultConfig = it.defaultItemConfigs
                    // Admin view: the defaults become the cell's defaults merged with the remote
                    // team config, and the required values come from the remote config.
                    // defaultConfig stays unmerged, so rawConfig below holds the cell's own
                    // defaults.
                    if (isAdminRemote) {
                        defaultItemConfigs = WatermarkManager.mergeConfigs(defaultConfig, it.remoteConfig.config)
                        requiredScaleLevel = it.remoteConfig.requireScaleLevel()
                        requiredAlpha = it.remoteConfig.requireAlpha()
                        requiredTheme = it.remoteConfig.theme
                        requiredPrimaryColor = it.remoteConfig.primaryColor
                    } else {
                        // Non-admin view: the remote config is merged into defaultConfig first, so
                        // rawConfig below reflects the team's settings and its editable flags.
                        defaultConfig = WatermarkManager.mergeConfigs(it.defaultItemConfigs, it.remoteConfig.config)
                        if (newConfig) {
                            // A new config gets a fresh id from the current time in milliseconds,
                            // plus fixed starting values: scale 2, alpha 1f, and no theme or
                            // color.
                            configId = System.currentTimeMillis().toString()
                            // 新建团体水印
                            defaultItemConfigs = defaultConfig
                            requiredScaleLevel = 2
                            requiredAlpha = 1f
                            requiredTheme = null
                            requiredPrimaryColor = null
                        } else {
                            // 拿本地配置继续完善水印
                            configId = it.localConfig.id
                            // An existing local config keeps its id and layers its item overrides
                            // on top. The required values then come from the loaded info rather
                            // than from the remote config.
                            defaultItemConfigs = WatermarkManager.mergeConfigs(defaultConfig, it.localConfig.config)
                            requiredScaleLevel = it.requireScaleLevel
                            requiredAlpha = it.requireAlpha
                            requiredTheme = it.requireTheme
                            requiredPrimaryColor = it.requirePrimaryColor
                        }
                    }

                    // Resetting the current values to the baseline means hasUnSave returns false
                    // right after a load.
                    scaleLevel = requiredScaleLevel
                    alpha = requiredAlpha
                    theme = requiredTheme
                    color = requiredPrimaryColor

                    val originItems = mutableListOf<WatermarkItemEx>()
                    it.items.forEach { item ->
                        originItems.add(WatermarkItemEx().apply {
                            id = item.id
                            // Each item id must be present in both defaultItemConfigs and
                            // defaultConfig, because !! throws otherwise. config and rawConfig are
                            // separate copies, so later edits to config can be detected by
                            // comparing the two.
                            config = ItemConfig.copy(defaultItemConfigs[item.id]!!)
                            rawConfig = ItemConfig.copy(defaultConfig[item.id]!!)
                            itemType = item.itemType
                            contentOptions = item.contentOptions
                        })
                    }
                    // 添加大小和透明度，文字颜色
                    addBaseItems(context, originItems,it.supportPrimaryColor)

                    return@map originItems
                }.map {
                    val items = mutableListOf<WatermarkItemEx>()
                    // 管理员返回所有数据，普通用户只返回未隐藏的或者可编辑的
                    if (!isAdminRemote) {
                        // A member editing a team watermark sees only TEXT items that are visible
                        // and have an editable title or content in rawConfig, plus the three base
                        // items. For example, a hidden TEXT item is dropped even if it is
                        // editable.
                        if (teamId > 0) {
                            it.forEach { ex ->
                                val config = ex.rawConfig
                                val visible = config?.visibility == Visibility.VISIBLE
                                val editable = null != config && (config.titleEditable == true || config.contentEditable == true)
                                if ((ex.itemType == ItemType.TEXT && visible && editable) || ex.itemType == ItemType.TRANSPARENCY
                                    || ex.itemType == ItemType.SIZE || ex.itemType == ItemType.TEXT_COLOR) {
                                    items.add(ex)
                                }
                            }
                        } else {
                            items.addAll(it)
                        }
                        // For non-admins, items marked invalid are removed in both cases. Admins
                        // keep every item, including invalid ones.
                        items.removeIf { ex -> ex.config?.invalid == true }
                    } else {
                        items.addAll(it)
                    }
                    return@map items
                }
        ) { result ->
            val data = result.value as List<WatermarkItemEx>?
            if (data != null) {
                // itemsLiveData is replaced only on success. On error the previous list stays and
                // the error is logged.
                itemsLiveData.value = data
            }
            result.error?.apply {
                LogHelper.error(TAG, this, "getWatermarkConfigInfo fail")
            }
        }
    }

    /**
     * Returns an empty string when no cell is set or the key has no id.
     */
    fun getWatermarkIdString(): String = watermarkCell?.key?.watermarkId?.toString() ?: ""

    fun renderWatermark(context: Context, owner: LifecycleOwner) {
        val cell = watermarkCell
        if (cell == null) {
            LogHelper.error(TAG, "watermarkCell不能为空")
            return
        }
        // Renders from the current editing state, so unsaved edits show in the view. Only a
        // non-null view result is posted to viewLiveData.
        val config = getConfig()
        newCall(
            WatermarkManager.createWatermarkView(context, owner, cell, config, false, externalData, false)
        ) {
            if (it != null) {
                val result = it.value as WatermarkViewResult?
                if (result != null) {
                    viewLiveData.value = result.view
                }
            }
        }
    }

    /**
     * Returns true as soon as any non-base item with a config is visible, and false when every
     * such item is hidden or no items are loaded.
     */
    fun existVisibleItems(): Boolean {
        val items = itemsLiveData.value ?: return false
        for (item in items) {
            // The three base item types are skipped because they are always built as VISIBLE.
            if (item.itemType !in listOf(ItemType.SIZE, ItemType.TRANSPARENCY, ItemType.TEXT_COLOR)) {
                item.config?.apply {
                    if (visibility == Visibility.VISIBLE) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun hasUnSave(): Boolean {
        // Any change to theme, scale, alpha or color counts as unsaved on its own. For example,
        // alpha moved from 1.0 to 0.5 returns true without looking at the items.
        if (requiredTheme != theme || requiredScaleLevel != scaleLevel || requiredAlpha != alpha || requiredPrimaryColor != color) return true
        itemsLiveData.value?.forEach {
            val config = it.config
            // Item configs are compared with defaultItemConfigs, the baseline that includes local
            // overrides, not with rawConfig. Base items are excluded because their values are
            // covered by the check above.
            if (config != null && config != defaultItemConfigs[it.id] && !isBaseItem(it)) return true
        }
        return false
    }

    fun isBaseItem(item: WatermarkItemEx): Boolean {
        return item.itemType in listOf(
            ItemType.TRANSPARENCY, ItemType.SIZE, ItemType.TEXT_COLOR
        )
    }

    /**
     * Sends only the item configs changed since the load, along with the caller's extendConfig.
     * The outcome is built with createError and reported with key2 "3".
     */
    fun modifyTeamWatermark(teamId: Long, watermarkId: Long, watermarkName: String, extendConfig: WatermarkExtendConfig) {
        newCall(
            WatermarkManager.saveTeamWatermark(
                teamId,
                watermarkId,
                watermarkName,
                getChangedConfigs(),
                extendConfig
            )
        ) { result ->
            val data = result.value as BasicRestResponse?
            val finalResult = if (data != null) OpResult.createError(data.code, data.msg) ?: OpResult.createError(-10086, "").also {
                LogHelper.error(TAG, result.error, "modifyTeamWatermark fail")
            } else {
                LogHelper.error(TAG, result.error, "modifyTeamWatermark fail")
                OpResult.createError(-10086, "")
            }
            teamResultLiveData.value = finalResult
            val map = mapOf(
                "key1" to WatermarkKey(KeyKind.TEAM, watermarkId).key,
                "key2" to "3",
                "key3" to finalResult.code.toString()
            )
            StatisticManager.reportResult("30830", map)
        }
    }

    /**
     * 保存配置到本地
     * 新建团体水印或者修改配置时才真正保存
     */
    fun saveWatermark(key: WatermarkKey, newConfig: Boolean): Boolean {
        // 判断是否有改变
        if (!newConfig && !hasUnSave()) {
            LogHelper.info(TAG, "当前配置未修改，直接跳过")
            return false
        }
        val config = getConfig()
        // The save runs in the background and its result is ignored.
        newCall(WatermarkManager.saveLocalConfigAsync(key, config)) { }
        return true
    }

    /**
     * Each field in itemConfig is applied only when the item's rawConfig allows editing it. Both
     * visibility fields depend on rawConfig.visibilityEditable. For example, a title and content
     * sent to an item whose rawConfig allows only title edits change just the title.
     */
    fun updateItemConfig(itemId: Int, itemConfig: ItemConfig) {
        var updated = false
        var changedItem: WatermarkItemEx? = null
        for (item in itemsLiveData.value ?: emptyList()) {
            if (item.id == itemId) {
                // An item without rawConfig ends the call with no change and no notification.
                val rawConfig = item.rawConfig ?: return

                itemConfig.visibilityEditable?.let {
                    if (rawConfig.visibilityEditable == true) {
                        item.config?.visibilityEditable = itemConfig.visibilityEditable
                        updated = true
                    }
                }
                itemConfig.visibility?.let {
                    if (rawConfig.visibilityEditable == true) {
                        item.config?.visibility = itemConfig.visibility
                        updated = true
                    }
                }
                itemConfig.titleEditable?.let {
                    if (rawConfig.titleEditable == true) {
                        item.config?.titleEditable = itemConfig.titleEditable
                        updated = true
                    }
                }
                itemConfig.title?.let {
                    if (rawConfig.titleEditable == true) {
                        item.config?.title = itemConfig.title
                        updated = true
                    }
                }
                itemConfig.contentEditable?.let {
                    if (rawConfig.contentEditable == true) {
                        item.config?.contentEditable = itemConfig.contentEditable
                        updated = true
                    }
                }
                itemConfig.content?.let {
                    if (rawConfig.contentEditable == true) {
                        item.config?.content = itemConfig.content
                        updated = true
                    }
                }
                // The config is changed in place, so itemsLiveData is not re-posted. Observers
                // learn of the edit through itemChangedLiveData, which fires only if at least one
                // field was applied.
                changedItem = item
                break
            }
        }

        if (updated && changedItem != null) {
            itemChangedLiveData.value = changedItem
        }
    }

    fun updateTextColor(color: String?) {
        this.color = color
    }

    /**
     * A null argument leaves that value unchanged, so either value can be set alone.
     */
    fun setScaleAndAlpha(scaleLevel: Int? = null, alpha: Float? = null) {
        scaleLevel?.apply {
            this@WatermarkEditViewModel.scaleLevel = this
        }
        alpha?.apply {
            this@WatermarkEditViewModel.alpha = this
        }
    }

    fun updateThemeUrl(themeUrl: String?) {
        theme = themeUrl
    }

    fun uploadFile(filePath: String) {
        // The uploaded result is posted when present. A null result becomes UploadResult(null,
        // null, false), so observers always get a value.
        newCall(com.ai.marki.common.util.uploadFile(filePath)) { result ->
            val data = result.value as UploadResult?
            uploadResult.value = data ?: UploadResult(null, null, false)
        }
    }
}
