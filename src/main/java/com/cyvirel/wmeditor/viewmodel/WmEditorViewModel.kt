/*
 * Backs a watermark editor screen. initWatermark builds the package for the current cell off the
 * main thread, and initWmConfig merges the default, remote and local configs. It then posts the
 * package and a list of editable items (inputs, transparency, scale, color). Each setter pushes
 * its change to IWmService for rendering, patches the matching item in place and posts that item
 * on itemChangedLiveData. buildWatermarkConfig turns the edited items back into a config, which
 * saveLocalConfig stores and the team methods send to WatermarkService, with replies posted to
 * resultLiveData. cell must be set before initWatermark, and every kept Rx subscription is
 * disposed in onCleared.
 */
package com.cyvirel.wmeditor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.upload.UploadResult
import com.ai.marki.common.util.JsonUtils
import com.ai.marki.common.util.isAdminOrManager
import com.ai.marki.common.util.uploadFile
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dralavo.log.LogHelper
import com.galvolia.ink.adapter.WatermarkAdapter
import com.galvolia.ink.bean.ColorValue
import com.galvolia.ink.bean.FormatConfig
import com.galvolia.ink.bean.ImageConfig
import com.galvolia.ink.bean.InputConfig
import com.galvolia.ink.bean.RangeValue
import com.galvolia.ink.bean.TextConfig
import com.galvolia.ink.bean.WatermarkConfig
import com.galvolia.ink.template.DataSource
import com.galvolia.ink.template.Nickname
import com.galvolia.ink.template.parse.WatermarkPackage
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.sdk.MarkSdkManager
import com.cyvirel.wm.IWmService
import com.cyvirel.wm.bean.WmCell
import com.cyvirel.wm.bean.WmKey
import com.cyvirel.wm.bean.WmKeyKind
import com.cyvirel.wmeditor.bean.ColorConfig
import com.cyvirel.wmeditor.bean.WmConfigItem
import com.cyvirel.wmeditor.bean.WmConfigItemEx
import com.cyvirel.wmeditor.bean.WmConfigType
import com.cyvirel.wmeditor.bean.WmExtendConfig
import com.cyvirel.wmeditor.util.WatermarkConverter
import com.cyvirel.wmeditor.util.WmConfigManager
import helper.TeamWmResult
import mapper.toColorConfig
import account.UserSession
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * initWmConfig writes the fields below on a background dispatcher and publishes with postValue.
 * The item-update helpers publish with setValue, so the setters that call them must run on the
 * main thread.
 */
class WmEditorViewModel : ViewModel() {
    companion object {
        private const val TAG = "WmEditorViewModel"

        /**
         * The five size levels 0 to 4 are the only inputs scaleForLevel maps into scaleRange; any
         * other integer maps to a scale of 1.0.
         */
        @JvmField
        var SIZE_MIN = 0                // 最小
        @JvmField
        var SIZE_LOW = 1                // 较小
        @JvmField
        var SIZE_MID = 2                // 中等
        @JvmField
        var SIZE_HIGH = 3               // 较大
        @JvmField
        var SIZE_MAX = 4                // 最大
        /**
         * Evaluated once when the companion is initialised, so it holds SIZE_MID's value at that
         * moment (2) and does not follow later reassignment of SIZE_MID.
         */
        @JvmField
        var SIZE_DEFAULT = SIZE_MID     // 默认
    }

    /**
     * Registering with Sly lets onLoginStatusChangeEvent receive login events; onCleared undoes
     * this.
     */
    init {
        Sly.subscribe(this)
    }

    // ===== 状态 =====
    private var requireAlpha: RangeValue? = null
    /**
     * The single editable color, as a key and a value. It stays null when there is neither an
     * initial color nor a "primary" default, and then no COLOR item is built and updateColor has
     * no effect.
     */
    private var colorConfig: ColorConfig? = null
    /**
     * Color at load time; isConfigsModified compares colorConfig against it to detect a color
     * edit.
     */
    private var initialColor: ColorConfig? = null
    /**
     * Must be set before initWmConfig. When true, only default plus remote config is applied, the
     * local config is ignored, and team filtering of input items is skipped.
     */
    var isRemoteMode = false
    /**
     * Setting the cell also resets watermarkName to the cell's name, or to empty for a null cell,
     * so any name assigned earlier is overwritten.
     */
    var cell: WmCell? = null
        set(value) {
            field = value
            watermarkName = value?.name ?: ""
        }
    /**
     * Read only when isRemoteMode is false; a new watermark gets a timestamp configId and fixed
     * scale and alpha ranges instead of stored ones.
     */
    var isNewWatermark = false
    var externalData: WatermarkExternalData? = null
    var selectedInput: InputConfig? = null

    /**
     * Starts at the alpha range's value, or 0.0 when there is no alpha range, and changes only
     * through setOpacity.
     */
    var opacity: Double = 0.0
        private set

    /**
     * initWmConfig assigns scaleRange from requireScale. scaleForLevel maps levels through
     * scaleRange, while resolveScaleLevel reads requireScale to find the starting level.
     */
    private var scaleRange: RangeValue? = null
    private var requireScale: RangeValue? = null
    private var alphaRange: RangeValue? = null

    /**
     * Written as the "id" property of the JSON that saveLocalConfig stores; it is either the
     * stored local config's id or a new millisecond timestamp string.
     */
    private var configId: String = ""

    private var selectedIndex: Int = -1

    var watermarkName: String = ""

    /**
     * Merged config as loaded. It is applied to the posted package and is the baseline
     * isConfigsModified compares edited inputs against.
     */
    private var watermarkConfig = WatermarkConfig()

    // ===== LiveData =====
    val configItemsLiveData = MutableLiveData<List<WmConfigItemEx>>()
    /**
     * Carries the one item that was changed in place; the list object held by configItemsLiveData
     * stays the same, so observers refresh just that item.
     */
    val itemChangedLiveData = MutableLiveData<WmConfigItemEx>()
    val teamResultLiveData = MutableLiveData<Boolean>()
    val extraLiveData = MutableLiveData<Any>()
    val resultLiveData = MutableLiveData<TeamWmResult>()
    val packageLiveData = MutableLiveData<WatermarkPackage>()
    /**
     * Fetched from MarkSdkManager on first use and then reused for every render update.
     */
    val wmService: IWmService by lazy { MarkSdkManager.getWmService() }
    private val gson: Gson by lazy { Gson() }

    val uploadResultLiveData = MutableLiveData<UploadResult>()
    /**
     * Holds every Rx subscription this class keeps, so that onCleared can dispose the ones still
     * pending.
     */
    private val disposables = mutableListOf<Disposable>()
    /**
     * Always one of the SIZE_* levels in normal use. resolveScaleLevel sets it on load and
     * setScaleLevel sets it afterwards.
     */
    var scaleLevel: Int = SIZE_DEFAULT
        private set

    // ===== 核心方法 =====
    fun initWatermark() {
        // Runs on Dispatchers.Default so that package building stays off the main thread. It only
        // logs and returns when no cell is set, and returns silently when the service or package
        // directory is missing.
        viewModelScope.launch(Dispatchers.Default) {
            val wmCell = cell
            if (wmCell == null || wmCell == WmCell.NONE) {
                LogHelper.warn(TAG, "setWatermark mCell is null")
                return@launch
            }
            // The service receives the cell before the package is built from it.
            wmService.setWmCell(wmCell)
            val watermarkService = Axis.getService(WatermarkService::class.java) ?: return@launch
            val packageDir = watermarkService.getPackageDir(wmCell.packageUrl) ?: return@launch
            val externalConfig = WmConfigManager.buildExternalConfig(wmCell.language)
            val wmPkg = wmService.buildWmPackage(packageDir, externalConfig)
            initWmConfig(wmPkg)
        }
    }

    /**
     * Suspending and public, so a caller that already holds a package can skip initWatermark. It
     * returns early, posting nothing, when the package or cell is missing.
     */
    suspend fun initWmConfig(wmPkg: WatermarkPackage?) {
        if (wmPkg == null) {
            LogHelper.warn(TAG, "initWmConfig wmPkg is null")
            return
        }
        val wmCell = cell
        if (wmCell == null || wmCell == WmCell.NONE) {
            LogHelper.warn(TAG, "initWmConfig wmCell is null")
            return
        }
        val configInfo = WmConfigManager.getWmConfigInfo(wmCell, wmPkg.config)
        // In remote mode this stays the plain defaults, so the raw baseline of each input item is
        // the default input rather than the merged one.
        var mergeConfig = configInfo.defaultConfig

        // Three cases. Remote mode uses default merged with remote plus the stored ranges. A new
        // local watermark uses default plus remote with fixed ranges (scale 0.5 to 1.5 at 1.0,
        // alpha 0 to 1 at 1.0) and no initial color. An existing local watermark also merges the
        // stored local config and its stored ranges and color.
        if (isRemoteMode) {
            watermarkConfig = configInfo.defaultConfig.merge(configInfo.remoteConfig)
            requireScale = configInfo.requireScale
            requireAlpha = configInfo.requireAlpha
            initialColor = configInfo.remoteConfig.colors.toColorConfig()
        } else {
            mergeConfig = configInfo.defaultConfig.merge(configInfo.remoteConfig)
            if (isNewWatermark) {
                configId = System.currentTimeMillis().toString()
                watermarkConfig = mergeConfig
                requireScale = RangeValue(0.5, 1.5, 1.0)
                requireAlpha = RangeValue(0.0, 1.0, 1.0)
                initialColor = null
            } else {
                configId = configInfo.localConfig.id
                watermarkConfig = mergeConfig.merge(configInfo.localConfig.config)
                requireScale = configInfo.requireScale
                requireAlpha = configInfo.requireAlpha
                initialColor = configInfo.requireColorValue
            }
        }

        // resolveScaleLevel reads both requireScale and scaleRange, so these assignments must come
        // before it.
        scaleRange = requireScale
        alphaRange = requireAlpha
        opacity = alphaRange?.value ?: 0.0
        scaleLevel = resolveScaleLevel()

        // An initial color wins. Otherwise the "primary" entry of the default colors is used, and
        // failing that the previous colorConfig is kept, which is null on a first load.
        val colors = configInfo.defaultConfig.colors
        colorConfig = when {
            initialColor != null -> initialColor
            colors.isNotEmpty() -> {
                val v = colors.firstOrNull { it.key == "primary" }
                if (v != null) ColorConfig(v.key, v.value) else colorConfig
            }

            else -> colorConfig
        }

        // The package is posted carrying the merged config so the preview shows the current
        // settings; postValue is used because this runs off the main thread.
        packageLiveData.postValue(wmPkg.copy(config = watermarkConfig))

        val newConfigItems = mutableListOf<WmConfigItemEx>()
        // 普通配置项
        configInfo.defaultConfig.inputs.forEach {
            newConfigItems.add(
                WmConfigItemEx(
                    WmConfigType.NORMAL,
                    findInputConfig(it.id, watermarkConfig),
                    null,
                    rawConfigItem = WmConfigItem(findInputConfig(it.id, mergeConfig), null, mutableListOf()),
                )
            )
        }

        // 透明度
        alphaRange?.let {
            // The same RangeValue starts as both value and raw. updateRangeItem later replaces the
            // item's value with a new object, so the raw copy keeps the loaded range.
            newConfigItems.add(
                WmConfigItemEx(
                    WmConfigType.TRANSPARENCY,
                    null,
                    it,
                    rawConfigItem = WmConfigItem(null, it, mutableListOf()),
                )
            )
        }
        // 缩放
        scaleRange?.let {
            newConfigItems.add(
                WmConfigItemEx(
                    WmConfigType.SCALE,
                    null,
                    it,
                    rawConfigItem = WmConfigItem(null, it, mutableListOf()),
                )
            )
        }
        // 颜色
        colorConfig?.let {
            // The current color is the item's only entry; its raw baseline is the default
            // "primary" color, or ColorConfig("primary", "") when the defaults lack one.
            val v = colors.firstOrNull { c -> c.key == "primary" }
            newConfigItems.add(
                WmConfigItemEx(
                    WmConfigType.COLOR,
                    null,
                    null,
                    mutableListOf(it),
                    WmConfigItem(
                        null,
                        null,
                        mutableListOf(v?.let { c -> ColorConfig(c.key, c.value) } ?: ColorConfig("primary", "")),
                    ),
                )
            )
        }

        // For a team watermark outside remote mode, an input item survives only if its raw config
        // is a visible TextConfig with an editable title or content. Non-text inputs are dropped,
        // and transparency, scale and color items are always kept.
        val filteredItems = if (!isRemoteMode && teamId > 0L) {
            newConfigItems.filter {
                if (it.configType == WmConfigType.NORMAL) {
                    val cfg = it.rawConfigItem?.config as? TextConfig ?: return@filter false
                    val visible = cfg.visibility == true
                    val editable = cfg.titleEditable == true || cfg.contentEditable == true
                    visible && editable
                } else {
                    true
                }
            }
        } else {
            newConfigItems
        }
        configItemsLiveData.postValue(filteredItems)
    }

    /**
     * Returns false while no list has been posted. It returns true when the list has no input
     * items or none of them is visible; for example, two inputs with visibility false give true.
     */
    fun areAllInputsHidden(): Boolean {
        val items = configItemsLiveData.value ?: return false
        val normalItems = items.filter { it.configType == WmConfigType.NORMAL }
        if (normalItems.isEmpty()) return true
        return normalItems.none { it.config?.visibility == true }
    }

    fun isConfigsModified(): Boolean {
        // Checks run in order: color, only when the new value is non-empty; scale, by mapping the
        // level back to a value; opacity; then each input against its loaded config by equality.
        // For example, with a 0.5 to 1.5 range at 1.0 and level SIZE_MID, the mapped 1.0 equals
        // the loaded value and is not a change.
        if (initialColor?.value != colorConfig?.value && colorConfig?.value?.length ?: 0 > 0) return true
        if (scaleForLevel(scaleLevel) != scaleRange?.value) return true
        if (opacity != alphaRange?.value) return true
        var isModified = false
        // Without a posted list, nothing counts as modified past the range and color checks.
        val items = configItemsLiveData.value ?: return false
        items.filter { it.configType == WmConfigType.NORMAL }.forEach { locItem ->
            val config = locItem.config ?: return@forEach
            val bean = watermarkConfig.inputs.firstOrNull { it.id == config.id }
            if (config != bean) {
                isModified = true
                LogHelper.debug(TAG, "isConfigsModified modified itemId=${config.id}, title ${config.title}")
            }
        }
        LogHelper.debug(TAG, "isConfigsModified isModified=$isModified")
        return isModified
    }

    // ===== 操作方法：委托给 IWmService =====
    fun setOpacity(alpha: Double) {
        // The TRANSPARENCY item keeps the loaded bounds, or 0.0 to 1.0 when there is no alpha
        // range, and takes the new alpha as its value.
        opacity = alpha
        wmService.updateOpacity(alpha)
        updateRangeItem(WmConfigType.TRANSPARENCY, RangeValue(alphaRange?.min ?: 0.0, alphaRange?.max ?: 1.0, alpha))
    }

    /**
     * A null color is stored as an empty string. The key is kept from the current colorConfig, and
     * without one nothing is rendered or posted.
     */
    fun updateColor(color: String?) {
        val safeColor = color ?: ""
        colorConfig = colorConfig?.let { color ->
            ColorConfig(color.key, safeColor).also {
                wmService.updateColor(it.key, safeColor)
                updateColorItem(it)
            }
        }
    }

    /**
     * Has no effect before a scale range exists. For example, with a range of 0.5 to 1.5,
     * SIZE_HIGH (3) gives mid 1.0 and a value of (1.5 + 1.0) / 2 = 1.25, which is sent to the
     * renderer and stored in the SCALE item.
     */
    fun setScaleLevel(size: Int) {
        val scaleRange = scaleRange ?: return
        scaleLevel = size
        val levelValue = scaleForLevel(size)
        wmService.updateScale(levelValue)
        updateRangeItem(WmConfigType.SCALE, RangeValue(scaleRange.min, scaleRange.max, levelValue))
    }

    /**
     * The local item takes only the fields its baseline marks editable, through
     * updateItemInConfig, while the renderer receives the full map.
     */
    fun updateInputConfig(itemId: Int, configMap: Map<String, Any>) {
        updateItemInConfig(itemId, InputConfig.parse(configMap))
        wmService.updateInputConfig(itemId, configMap)
    }

    /**
     * Replaces the value of the first item of the given type, which applies only to TRANSPARENCY
     * and SCALE. Nothing is posted when no such item exists.
     */
    fun updateRangeItem(itemType: WmConfigType, range: RangeValue) {
        var exItem: WmConfigItemEx? = null
        var isModified = false
        configItemsLiveData.value?.let { items ->
            for (item in items) {
                if (item.configType != itemType) continue
                if (item.configType == WmConfigType.TRANSPARENCY || item.configType == WmConfigType.SCALE) {
                    item.value = range
                    isModified = true
                    exItem = item
                    break
                }
            }
        }
        if (isModified && exItem != null) {
            itemChangedLiveData.value = exItem!!
        }
    }

    /**
     * Replaces the entry whose key matches in the first COLOR item that has one. An unmatched key
     * changes nothing and posts nothing.
     */
    fun updateColorItem(colorValue: ColorConfig) {
        var exItem: WmConfigItemEx? = null
        var isModified = false
        configItemsLiveData.value?.let { items ->
            outer@ for (item in items) {
                if (item.configType != WmConfigType.COLOR) continue

                for (color in item.colors) {
                    if (color.key == colorValue.key) {
                        val index = item.colors.indexOf(color)
                        if (index != -1) {
                            item.colors[index] = colorValue
                            isModified = true
                            exItem = item
                            break@outer
                        }
                    }
                }
            }
        }
        if (isModified && exItem != null) {
            itemChangedLiveData.value = exItem!!
        }
    }

    fun addTeamWatermark(
        teamId: Long,
        baseCell: WmCell,
        watermarkName: String,
        extendConfig: WmExtendConfig,
        teamIds: List<Long>? = null
    ) {
        // With a non-empty teamIds list, the config sent is the full merge config of the service's
        // current package, converted to the old map format. Otherwise only the edited inputs from
        // getExternalConfigs are sent.
        if (!teamIds.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.Default) {
                val wmPkg = wmService.getWatermarkPkg()
                val wmCell = cell
                if (wmCell == null || wmCell == WmCell.NONE || wmPkg == null) {
                    LogHelper.warn(TAG, "addTeamWatermark wmCell or wmPkg is null")
                    return@launch
                }
                val mergeConfig = WmConfigManager.getWmMergeConfig(wmCell, wmPkg)
                val jsonElement = JsonUtils.gson.toJson(mergeConfig.toMutable())
                // The old format wraps inputs in a "config" object whose keys are input ids, which
                // is why it is parsed as a map with Int keys.
                val str = WatermarkAdapter.toOldConfigJson(jsonElement)
                val configObj = JsonUtils.gson.fromJson(str, JsonObject::class.java).getAsJsonObject("config")
                val configType = object : TypeToken<Map<Int, Map<String, Any>>>() {}.type
                val configMap = JsonUtils.gson.fromJson<Map<Int, Map<String, Any>>>(configObj, configType)
                Axis.getService(WatermarkService::class.java)?.let {
                    val watermarkCell = WatermarkConverter.toWatermarkCell(baseCell)
                    val disposable = it.addTeamWatermark(
                        teamId,
                        watermarkCell,
                        watermarkName,
                        configMap,
                        WmExtendConfig.toMap(extendConfig) as Map<String, Any>,
                        teamIds
                    )
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe({ resp ->
                            val result = if (resp != null) {
                                TeamWmResult.addResult(resp.code, resp.msg, resp.teamIds)
                            } else {
                                LogHelper.error(TAG, "addTeamWatermark fail")
                                TeamWmResult.addResult(-10086, "")
                            }
                            resultLiveData.value = result
                        }, { e ->
                            LogHelper.error(TAG, "addTeamWatermark error: ${e.message}")
                            resultLiveData.value = TeamWmResult.addResult(-10086, "")
                        })
                    disposable?.let { d -> disposables.add(d) }
                }
            }
            return
        }

        // Runs on the main dispatcher; getExternalConfigs moves its JSON conversion to
        // Dispatchers.Default on its own.
        viewModelScope.launch {
            val watermarkService = Axis.getService(WatermarkService::class.java) ?: return@launch

            val watermarkCell = WatermarkConverter.toWatermarkCell(baseCell)

            val configInfo = getExternalConfigs()

            val disposable = watermarkService.addTeamWatermark(
                teamId,
                watermarkCell,
                watermarkName,
                configInfo,
                WmExtendConfig.toMap(extendConfig) as Map<String, Any>,
                teamIds
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ resp ->
                    val result = if (resp != null) {
                        TeamWmResult.addResult(resp.code, resp.msg, resp.teamIds)
                    } else {
                        LogHelper.error(TAG, "addTeamWatermark fail")
                        TeamWmResult.addResult(-10086, "")
                    }
                    resultLiveData.value = result
                }, { e ->
                    LogHelper.error(TAG, "addTeamWatermark error: ${e.message}")
                    resultLiveData.value = TeamWmResult.addResult(-10086, "")
                })
            disposable?.let { disposables.add(it) }
        }
    }

    /**
     * Targets the cell's own team, using the same extend config that buildExtendConfig produces.
     * It does nothing when no cell is set.
     */
    fun addCurrentTeamWatermark(teamIds: List<Long>?) {
        val wmCell = cell ?: return
        addTeamWatermark(
            wmCell.teamId,
            wmCell,
            watermarkName,
            WmExtendConfig(scaleLevel, opacity.toFloat(), null, colorConfig?.value),
            teamIds
        )
    }

    /**
     * Sends only the edited inputs from getExternalConfigs together with the extend config. The
     * reply is handled the same way as in addTeamWatermark.
     */
    fun modifyTeamWatermark(teamId: Long, watermarkId: Long, watermarkName: String, extendConfig: WmExtendConfig) {
        viewModelScope.launch {
            val configInfo = getExternalConfigs()

            val watermarkService = Axis.getService(WatermarkService::class.java) ?: return@launch
            val disposable = watermarkService.modifyTeamWatermark(teamId, watermarkId, watermarkName, configInfo, WmExtendConfig.toMap(extendConfig) as Map<String, Any>)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ resp ->
                    val result = if (resp != null) {
                        TeamWmResult.modifyResult(resp.code, resp.msg)
                    } else {
                        LogHelper.error(TAG, "modifyTeamWatermark fail")
                        TeamWmResult.modifyResult(-10086, "")
                    }
                    resultLiveData.setValue(result)
                }, { e ->
                    LogHelper.error(TAG, "modifyTeamWatermark error: ${e.message}")
                    resultLiveData.setValue(TeamWmResult.modifyResult(-10086, ""))
                })
            disposable?.let { disposables.add(it) }
        }
    }

    /**
     * Needs no config conversion, so it subscribes directly without a coroutine; it does nothing
     * when the service is missing.
     */
    fun deleteTeamWatermark(teamId: Long, watermarkId: Long) {
        val watermarkService = Axis.getService(WatermarkService::class.java) ?: return
        val disposable = watermarkService.deleteTeamWatermark(teamId, watermarkId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ resp ->
                val result = if (resp != null) {
                    TeamWmResult.deleteResult(resp.code, resp.msg)
                } else {
                    LogHelper.error(TAG, "deleteTeamWatermark fail")
                    TeamWmResult.deleteResult(-10086, "")
                }
                resultLiveData.setValue(result)
            }, { e ->
                LogHelper.error(TAG, "deleteTeamWatermark error: ${e.message}")
                resultLiveData.setValue(TeamWmResult.deleteResult(-10086, ""))
            })
        disposable?.let { disposables.add(it) }
    }

    /**
     * A new config is always saved, while an existing one is saved only when isConfigsModified
     * reports a change. The stored JSON is the edited config in old format with "id" set to
     * configId.
     */
    fun saveLocalConfig(key: WmKey, isNewConfig: Boolean) {
        if (!isNewConfig && !isConfigsModified()) {
            LogHelper.debug(TAG, "saveLocalConfig no modified, return")
            return
        }
        viewModelScope.launch(Dispatchers.Default) {
            val configJson = WatermarkAdapter.toOldConfigJson(gson.toJson(buildWatermarkConfig().toMutable()))
            val jsonObj = JsonUtils.gson.fromJson(configJson, JsonObject::class.java)
            jsonObj.addProperty("id", configId)
            val watermarkService = Axis.getService(WatermarkService::class.java) ?: return@launch
            watermarkService.saveWatermarkConfig(WatermarkConverter.toWatermarkKey(key), JsonUtils.gson.toJson(jsonObj))
        }
    }

    fun uploadImage(filePath: String) {
        val disposable = uploadFile(filePath)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                uploadResultLiveData.value = it
            }, { e ->
                LogHelper.error(TAG, "uploadImage error: ${e.message}")
                // An empty URL is the failure the screen reports, and it hides its loading.
                uploadResultLiveData.value = UploadResult(null, null, false)
            })
        // Kept so a pending upload is disposed when the view model is cleared.
        disposables.add(disposable)
    }

    /**
     * The often-used locations are passed as a function reference, so the map is built each time
     * the service asks for it.
     */
    fun buildDataSource(watermarkPackage: WatermarkPackage): DataSource {
        return wmService.buildWmDataSource(
            watermarkPackage,
            WatermarkConverter.toWmExternalData(externalData),
            ::getOftenUsedLocMap
        )
    }

    fun getColorValue(): String? = colorConfig?.value

    /**
     * Disposes every kept subscription and ends the Sly registration made in init.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.forEach {
            it.dispose()
        }
        Sly.unSubscribe(this)
    }

    @MessageBinding
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        updateNickname()
    }

    /**
     * Replaces the nickname on the current data source with the session user's nickname; nothing
     * happens if the service has no data source yet.
     */
    fun updateNickname() {
        val info = UserSession.getUserInfo()
        wmService.getDataSource()?.nickname?.value = Nickname(info.nickname)
    }

    // ===== 辅助 =====
    val teamId: Long by lazy {
        var tId = 0L
        if (cell?.key?.kind != WmKeyKind.OFFICIAL) {
            cell?.let { tId = it.teamId }
        }
        tId
    }
    /**
     * True only when the team list holds an entry for teamId that passes isAdminOrManager; it is
     * computed once.
     */
    val isAdministrator by lazy {
        if (teamId > 0L) {
            val service = Axis.getService(TeamMainService::class.java)
            val teamList = service?.getTeamList()
            val teamInfo = teamList?.firstOrNull { it.lTeamId == teamId }
            teamInfo?.isAdminOrManager() ?: false
        } else {
            false
        }
    }

    /**
     * Splits the range evenly. For example, 0.8 to 1.2 gives MIN 0.8, LOW 0.9, MID 1.0, HIGH 1.1
     * and MAX 1.2. Without a range the result is 1.0.
     */
    fun scaleForLevel(size: Int): Double {
        val scale = scaleRange ?: return 1.0
        val mid = (scale.min + scale.max) / 2
        return when (size) {
            SIZE_MIN -> scale.min
            SIZE_LOW -> (scale.min + mid) / 2
            SIZE_MID -> mid
            SIZE_HIGH -> (scale.max + mid) / 2
            SIZE_MAX -> scale.max
            else -> 1.0
        }
    }

    /**
     * Uses exact double equality, so a stored value lying between levels falls back to
     * SIZE_DEFAULT. For example, 0.5 to 1.5 at 1.25 gives SIZE_HIGH, while 1.3 gives SIZE_MID
     * through the default.
     */
    fun resolveScaleLevel(): Int {
        val req = requireScale ?: return SIZE_DEFAULT
        val mid = (req.min + req.max) / 2
        val current = req.value
        return when {
            current == req.min -> SIZE_MIN
            current == (scaleRange!!.min + mid) / 2 -> SIZE_LOW
            current == mid -> SIZE_MID
            current == (scaleRange!!.max + mid) / 2 -> SIZE_HIGH
            current == req.max -> SIZE_MAX
            else -> SIZE_DEFAULT
        }
    }

    fun buildExtendConfig(): WmExtendConfig {
        return WmExtendConfig(scaleLevel, opacity.toFloat(), null, colorConfig?.value)
    }

    /**
     * Returns the edited config in old format as a map from input id to that input's field map.
     */
    suspend fun getExternalConfigs(): MutableMap<Int, Map<String, Any>> {
        val bean = buildWatermarkConfig()
        val configJson = withContext(Dispatchers.Default) {
            WatermarkAdapter.toOldConfigJson(JsonUtils.gson.toJson(bean.toMutable()))
        }
        val jsonObj = JsonUtils.gson.fromJson(configJson, JsonObject::class.java)
        val configObj = jsonObj.getAsJsonObject("config")
        val configType = object : TypeToken<Map<Int, Map<String, Any>>>() {}.type
        val configMap = JsonUtils.gson.fromJson<MutableMap<Int, Map<String, Any>>>(configObj, configType)
        LogHelper.debug(TAG, "getExternalConfigs externalConfig=$configMap")
        return configMap
    }

    /**
     * Returns the first input with a matching id, or null when none matches.
     */
    fun findInputConfig(id: Int, config: WatermarkConfig): InputConfig? {
        return config.inputs.firstOrNull { id == it.id }
    }

    /**
     * Starts from the item's current config as a map and overlays only the fields its raw baseline
     * marks editable. For example, with a baseline whose title is editable but content is not, an
     * incoming title "A" with content "B" changes only the title. The map is then parsed into a
     * new config.
     */
    fun updateItemInConfig(itemId: Int, itemConfig: InputConfig) {
        var exItem: WmConfigItemEx? = null
        var isModified = false
        configItemsLiveData.value?.let { items ->
            for (item in items) {
                if (item.config?.id != itemId) continue
                val cfg = item.rawConfigItem?.config ?: continue
                val configBean = mutableMapOf<String, Any?>()
                // toMap fills configBean with the current fields; the cast is needed because the
                // map is declared with nullable values.
                item.config?.toMap(configBean as MutableMap<String, Any>)
                if (cfg.visibilityEditable == true) {
                    configBean["visibilityEditable"] = itemConfig.visibilityEditable
                    isModified = true
                }
                if (cfg.visibilityEditable == true) {
                    configBean["visibility"] = itemConfig.visibility
                    isModified = true
                }
                if ((itemConfig is TextConfig) && (cfg is TextConfig)) {
                    if (cfg.titleEditable == true) {
                        configBean["titleEditable"] = itemConfig.titleEditable
                        isModified = true
                    }
                    if (cfg.titleEditable == true) {
                        configBean["title"] = itemConfig.title
                        isModified = true
                    }
                    itemConfig.contentEditable?.let { contentEditable ->
                        if (cfg.contentEditable == true) {
                            configBean["contentEditable"] = contentEditable
                            isModified = true
                        }
                    }
                    itemConfig.content?.let { content ->
                        if (cfg.contentEditable == true) {
                            configBean["content"] = content
                            isModified = true
                        }
                    }
                }
                if ((itemConfig is FormatConfig) && (cfg is FormatConfig)) {
                    configBean["format"] = itemConfig.format
                    isModified = true
                }
                if ((itemConfig is ImageConfig) && (cfg is ImageConfig)) {
                    itemConfig.uri?.let {
                        configBean["uri"] = it
                        isModified = true
                    }
                }
                if ((itemConfig is ImageConfig) && (cfg is ImageConfig)) {
                    itemConfig.uri?.let {
                        configBean["uri"] = it
                        isModified = true
                    }
                }
                // The item's config is replaced with a newly parsed one even when no editable
                // field applied, but only a real change is posted.
                item.config = InputConfig.parse(configBean)
                exItem = item
                break
            }
        }
        if (isModified && exItem != null) {
            itemChangedLiveData.value = exItem!!
        }
    }

    /**
     * Inputs are included only where the edited config differs from its raw baseline, so unchanged
     * inputs are left out. Scale is derived from the level, the ranges default to 0.5 to 1.5 and 0
     * to 1, and the color list holds one entry or none.
     */
    fun buildWatermarkConfig(): WatermarkConfig {
        val inputList: MutableList<InputConfig> = mutableListOf<InputConfig>().apply {
            configItemsLiveData.value?.forEach { item ->
                item.config?.let { config ->
                    if (config != item.rawConfigItem?.config) {
                        add(config)
                    }
                }
            }
        }
        val alphaValue =
            RangeValue(alphaRange?.min ?: 0.0, alphaRange?.max ?: 1.0, opacity)

        val scaleValue =
            RangeValue(scaleRange?.min ?: 0.5, scaleRange?.max ?: 1.5, scaleForLevel(scaleLevel))

        val colorList = colorConfig?.let {
            listOf(ColorValue(it.key, value = it.value))
        } ?: listOf()
        return WatermarkConfig(inputList, null, scaleValue, alphaValue, colorList)
    }

    /**
     * Copies the location service's often-used map into a new ConcurrentHashMap, converting each
     * entry; it returns an empty map when the service or its map is missing.
     */
    private fun getOftenUsedLocMap(): ConcurrentHashMap<String, LocInfo> {
        val locService = Axis.getService(LocationService::class.java)
        val oftenUsedLocMap = locService?.oftenLocationMap
        val newLocInfoMap = oftenUsedLocMap?.mapValues {
            toLocInfo(it.value)
        }
        return ConcurrentHashMap<String, LocInfo>().apply {
            newLocInfoMap?.let {
                putAll(it)
            }
        }
    }

    /**
     * Field-by-field copy of every listed property from Location into LocInfo.
     */
    private fun toLocInfo(location: Location): LocInfo {
        return LocInfo(
            latitude = location.latitude,
            longitude = location.longitude,
            altitude = location.altitude,
            address = location.address,
            country = location.country,
            province = location.province,
            city = location.city,
            district = location.district,
            town = location.town,
            street = location.street,
            streetNum = location.streetNum,
            poiName = location.poiName,
            poiId = location.poiId,
            distance = location.distance,
            isOftenUsed = location.isOftenUsed,
        )
    }

}
