/*
 * Holds the camera screen's watermark state for the UI as LiveData, filled from two sources:
 * background loads started by setWatermark and syncWatermarkRedDot, and bus events that the Sly
 * binder routes to the @MessageBinding handlers. The constructor gets scene 1 from
 * WatermarkService, subscribes to Sly and starts the scene. onCleared undoes each of these steps,
 * so any new setup step needs a matching teardown there. setWatermark builds the package on
 * Dispatchers.Default, posts the merged package, then builds the multi-config info through
 * getMultiConfigInfo, getMultiConfigTitles, parseResourceSpec and the two resolve helpers.
 */
package com.cyvirel.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.WatermarkScene
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.MultiConfigTitle
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.DeepLinkChangeEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.galvolia.ink.bean.InputConfig
import com.galvolia.ink.bean.TextConfig
import com.galvolia.ink.bean.WatermarkConfig
import com.galvolia.ink.template.Nickname
import com.galvolia.ink.template.parse.WatermarkPackage
import com.cyvirel.sdk.MarkSdkManager
import com.cyvirel.wm.IWmService
import com.cyvirel.wm.bean.WmCell
import com.cyvirel.wm.bean.WmKey
import com.cyvirel.wm.bean.WmKeyKind
import com.cyvirel.wmeditor.util.WatermarkConverter
import com.cyvirel.wmeditor.util.WmConfigManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

import account.UserSession

class WatermarkViewModel : ViewModel() {

    /**
     * Sum of the values in the latest team red-dot result, set only by syncWatermarkRedDot from
     * its main-thread callback.
     */
    val redDotCount = MutableLiveData<Int>()


    /**
     * Posted from the setWatermark coroutine after the multi-config info for the new cell has been
     * built.
     */
    val configInfo = MutableLiveData<MultiConfigInfo>()
    // 智能地址的逻辑
    val locationResult = MutableLiveData<LocationAccurateResult>()

    val selectedWatermark = MutableLiveData<SelectedWatermarkChangeEvent>()
    val watermarkConfigChange = MutableLiveData<WatermarkConfigChangeEvent>()

    val selectorShow = MutableLiveData<WatermarkSelectorShowEvent>()
    val selectorHidden = MutableLiveData<WatermarkSelectorHiddenEvent>()
    /**
     * Created on first access and then shared by the coroutine, the Rx callbacks and the event
     * handlers.
     */
    val wmService: IWmService by lazy { MarkSdkManager.getWmService() }


    /**
     * Assigned once in init; watermarkCell reads through it, so the scene must exist before any
     * location subscription starts.
     */
    val scene: WatermarkScene

    val watermarkCell: WatermarkCell
        /** 获取当前使用的Watermark */
        get() = scene.watermarkCell

    /**
     * Holds every Rx subscription so that onCleared can dispose them all; entries stay in the list
     * until then.
     */
    val taskDisposables: MutableList<Disposable?> by lazy { mutableListOf() }

    /**
     * Carries a copy of the built package whose config has been replaced by the merged config from
     * WmConfigManager.
     */
    val watermarkPackage = MutableLiveData<WatermarkPackage>()

    /**
     * Order matters: scene must be assigned before start(), and the !! throws during construction
     * if WatermarkService is not registered.
     */
    init {
        scene = Axis.getService(WatermarkService::class.java)!!.getScene(1)
        Sly.subscribe(this)
        scene.start()
    }

    /**
     * Queries location accuracy for the cell that is current at call time, works on the io
     * scheduler and publishes on the main thread. A null item becomes LocationAccurateResult.NONE,
     * so observers always receive a value; failures are only logged.
     */
    private fun subscribeLocationAccurate() {

        taskDisposables.add(
            Axis.getService(WatermarkService::class.java)!!
                .getLocationAccurate(watermarkCell)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    locationResult.value = it ?: LocationAccurateResult.NONE
                }, {
                    LogHelper.error(TAG, "getLocationAccurate fail $it")
                })
        )
    }

    // 同步登录态的昵称到SDK中
    fun syncNickname() {
        val user = UserSession.getUserInfo()
        // If getDataSource() returns null, the nickname is not pushed and nothing else happens.
        wmService.getDataSource()?.nickname?.value = Nickname(user.nickname)
    }

    /**
     * Returns empty unless configOne is a TextConfig with contentEditable true. When configTwo is
     * a TextConfig, its non-empty content wins, and empty content gives "" with no fallback.
     * Otherwise configOne's content is used. Example: an editable default with content "A" and an
     * override with content "" gives "".
     */
    fun resolveContent(configOne: InputConfig, configTwo: InputConfig?): String {
        val inputConfigText = configOne as? TextConfig
        if (inputConfigText == null || inputConfigText.contentEditable != true) {
            return ""
        }
        if (configTwo is TextConfig) {
            val content = configTwo.content
            if (!content.isNullOrEmpty()) {
                return content
            }
            return ""
        }

        return inputConfigText.content ?: ""
    }

    /**
     * Unlike resolveContent, the default title is always the fallback. configTwo's title is used
     * only when configOne is a TextConfig with titleEditable true and that title is non-empty.
     * Example: a non-editable default titled "T" with override "U" returns "T".
     */
    fun resolveTitle(configOne: InputConfig, configTwo: InputConfig?): String {
        if ((configOne as? TextConfig)?.titleEditable == true && configTwo != null) {
            val title = configTwo.title
            if (!title.isNullOrEmpty()) {
                return title
            }
        }
        return configOne.title ?: ""

    }

    /**
     * Non-official cells, and configs without multiConfig, yield multiConfig = false with only the
     * key set. Otherwise multiConfig is true exactly when at least one title row comes back, and
     * selectedConfigId is the local selection id.
     */
    suspend fun getMultiConfigInfo(
        wmCell: WmCell,
        config: WatermarkConfig
    ): MultiConfigInfo {
        if (wmCell.key.kind != WmKeyKind.OFFICIAL) {
            return MultiConfigInfo(
                watermarkKey = WatermarkConverter.toWatermarkKey(wmCell.key),
                multiConfig = false
            )
        }

        val multiConfig = config.multiConfig ?: return MultiConfigInfo(
            watermarkKey = WatermarkConverter.toWatermarkKey(wmCell.key),
            multiConfig = false
        )

        val createConfigText = multiConfig.createConfigText

        val switchConfigText = multiConfig.switchConfigText

        // first is the locally selected config id; second is one title row per config.
        val editItems =
            getMultiConfigTitles(wmCell.key, multiConfig.title, config)
        val hasMultiConfig = editItems.second.isNotEmpty()
        return MultiConfigInfo(
            watermarkKey = WatermarkConverter.toWatermarkKey(wmCell.key),
            multiConfig = hasMultiConfig,
            selectedConfigId = editItems.first,
            configTitles = editItems.second,
            createConfigText = createConfigText,
            switchConfigText = switchConfigText
        )

    }

    /**
     * 获取配置列表
     *
     * */
    suspend fun getMultiConfigTitles(
        watermarkKey: WmKey,
        configTitle: String,
        watermarkConfig: WatermarkConfig
    ): Pair<String, List<MultiConfigTitle>> {
        // configTitle names the input as field plus id, such as "@title/3" or "@content/3". The
        // field picks which resolver is used and the number picks the input. A bad field, a bad id
        // or an unknown input returns an empty list, which getMultiConfigInfo reads as no
        // multi-config.
        val spec = parseResourceSpec(configTitle)
        val field = spec.first
        val inputId = spec.second
        if ((field != "@title" && field != "@content") || inputId < 0) {
            return "" to emptyList()
        }

        val defaultConfig = watermarkConfig.inputs.find {
            it.id == inputId
        } ?: return "" to emptyList()

        // 获取当前水印下的所有配置信息
        val configList = mutableListOf<InputConfigItem>()

        // 获取当前水印的本地多配置
        val localMultiConfigs =
            WmConfigManager.getLocalConfigList(watermarkKey, watermarkConfig)
        for (localConfigItem in localMultiConfigs.multiWmConfigList) {
            // A local config that lacks this input parses an empty map and still contributes a
            // row.
            val configMap = localConfigItem.config.inputs?.get(inputId) ?: mutableMapOf()
            val config = InputConfig.parse(configMap)
            configList.add(InputConfigItem(localConfigItem.id, config))
        }
        if (configList.isEmpty()) { // 如果当前配置内不存在列表，就使用预设的内容
            // The fallback row has an empty id and uses the default input as its own override, so
            // it shows the default's own title, or its content when editable.
            configList.add(InputConfigItem("", defaultConfig))
        }

        // 构建多配置的列表内容
        val dataTitles = mutableListOf<MultiConfigTitle>()
        for (item in configList) {
            val content = if (field == "@title") {
                resolveTitle(defaultConfig, item.config)
            } else {
                resolveContent(defaultConfig, item.config)
            }
            val itemConfig = MultiConfigTitle(
                configId = item.id,
                title = content
            )
            dataTitles.add(itemConfig)
        }
        // The selected id comes from the local list even when only the fallback row was built.
        return localMultiConfigs.selectId to dataTitles
    }

    fun parseResourceSpec(resName: String): Pair<String, Int> {
        val sp = resName.split("/")
        return try {
            sp[0] to sp[1].toInt()
        } catch (e: Throwable) {
            LogHelper.error("WatermarkViewModel", "getResourceSpec fail $resName")
            "" to -1
        }
    }

    override fun onCleared() {
        super.onCleared()
        scene.stop()
        // viewModelScope is cancelled on clearing, so the setWatermark coroutine needs no handling
        // here; only the Rx tasks are disposed.
        taskDisposables.forEach {
            it?.dispose()
        }

        Sly.unSubscribe(this)
    }

    // 设置当前的水印到view中
    fun setWatermark(wmCell: WmCell) {

        // Package lookup and building run off the main thread, so results are published with
        // postValue.
        viewModelScope.launch(Dispatchers.Default) {
            // 获取水印的目录
            val packageDir =
                Axis.getService(WatermarkService::class.java)?.getPackageDir(wmCell.packageUrl)

            // Without a package directory, the cell is not passed to wmService and no LiveData
            // changes.
            if (packageDir == null) {

                LogHelper.error(
                    TAG,
                    "setWatermark packageDir is null or not exist, packageUrl=${wmCell.packageUrl}"
                )
                return@launch
            }
            // The cell is handed to the service before the package is built, so a null package
            // below leaves it set with nothing posted.
            wmService.setWmCell(wmCell)
            LogHelper.debug(TAG, "setWatermark packageDir=$packageDir")

            val assets = WmConfigManager.buildExternalConfig(wmCell.language)
            val wp = wmService.buildWmPackage(packageDir, assets)

            if (wp == null) {
                LogHelper.error(TAG, "setWatermark wmPackage is null")
                return@launch
            }

            val config = WmConfigManager.getWmMergeConfig(wmCell, wp)
            watermarkPackage.postValue(wp.copy(config = config))
            // Built from wp.config as returned by buildWmPackage, not from the merged config
            // posted above.
            val info = getMultiConfigInfo(wmCell, wp.config)
            configInfo.postValue(info)
        }
        // Runs at once on the calling thread without waiting for the coroutine, and reads
        // scene.watermarkCell rather than the wmCell argument.
        subscribeLocationAccurate()
    }


    // 深链打开事件，看下是否需要重新配置了
    @MessageBinding(scheduler = 0)
    fun onDeepLinkChangeEvent(event: DeepLinkChangeEvent) {
        scene.reInit()

    }

    // 监听登录态的更新
    @MessageBinding
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        // 填充相关的信息内容
        syncNickname()
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        LogHelper.debug(TAG, "onSelectedWatermarkChangeEvent event=$event")
        selectedWatermark.value = event
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkConfigChangeEvent(event: WatermarkConfigChangeEvent) {
        watermarkConfigChange.value = event
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkSelectorShowEvent(event: WatermarkSelectorShowEvent) {
        selectorShow.value = event
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkSelectorHiddenEvent(event: WatermarkSelectorHiddenEvent) {
        selectorHidden.value = event
    }


    // 重置深链配置，清除已经的配置内容问题
    fun resetDeepLinkConfig(key: WatermarkKey) {
        // No preference is touched for a none or default key; for any other key, the stored
        // deep-link parameter is overwritten with null.
        if (key.isNone || key.isDefault) {
            return
        }
        LogHelper.debug(TAG, "resetDeepLinkConfig clear deepLink para")
        PrefsUtil.putStringByKey("key_deep_link_para", null)

    }


    /** The camera screen is back in front: the team watermarks' red dots are asked for again. */
    fun onHostResume() = syncWatermarkRedDot()

    fun syncWatermarkRedDot() {
        // If WatermarkService is missing, the whole chain is null and null is added to the list,
        // which onCleared skips through it?.dispose().
        taskDisposables.add(
            Axis.getService(WatermarkService::class.java)
                ?.getTeamWatermarkRedDot()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe({
                    // Sums each item's value: values 2 and 3 give 5, and a null result gives 0.
                    var count = 0
                    it?.forEach { it1 ->
                        count += it1.value
                    }
                    redDotCount.value = count
                }, {
                    LogHelper.error(TAG, "getTeamWatermarkRedDot fail $it")
                })
        )
    }

    companion object {
        private const val TAG = "WatermarkViewModel"
    }


}
