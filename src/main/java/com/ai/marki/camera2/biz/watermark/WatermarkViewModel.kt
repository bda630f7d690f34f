/*
 * Holds the watermark state for a camera screen and turns service results and bus events into
 * LiveData. On construction it takes a scene from WatermarkService, subscribes itself to Sly and
 * starts the scene; onCleared stops the scene and unsubscribes. loadWatermark asks the service for
 * the watermark view, the multi-config info and the location result, each through newCall, whose
 * callbacks write the matching LiveData. The handlers that the binder calls copy each event into
 * its own LiveData, except the deep-link event, which reinitialises the scene. Every service
 * request passes the cell of the current scene.
 */
package com.ai.marki.camera2.biz.watermark

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ai.marki.watermark.api.WatermarkScene
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.bean.WatermarkViewResult
import com.ai.marki.watermark.api.event.DeepLinkChangeEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 水印 ViewModel
 * 负责加载水印 View、水印服务请求和消息回调
 */
class WatermarkViewModel : BaseViewModel() {

    /**
     * Holds the created view on success, or null when the create call reports an error.
     */
    val watermarkViewResult = MutableLiveData<WatermarkViewResult>()
    /**
     * Private and exposed through watermarkMultiConfigInfo(); it is null when the call returns no
     * value.
     */
    private val multiConfigInfo = MutableLiveData<MultiConfigInfo>()
    /**
     * Set to LocationAccurateResult.NONE when the location call reports an error.
     */
    val locationAccurateResult = MutableLiveData<LocationAccurateResult>()
    /**
     * Sum of all team red-dot counts, or 0 when the service returns no map.
     */
    val teamRedDotCount = MutableLiveData<Int>()

    /**
     * Each of these five holders keeps the latest event of its type, as delivered to the matching
     * handler below.
     */
    private val redDotChange = MutableLiveData<WatermarkRedDotChangeEvent>()
    private val selectedWatermarkChange = MutableLiveData<SelectedWatermarkChangeEvent>()
    private val configChange = MutableLiveData<WatermarkConfigChangeEvent>()
    private val selectorShow = MutableLiveData<WatermarkSelectorShowEvent>()
    private val selectorHidden = MutableLiveData<WatermarkSelectorHiddenEvent>()

    /**
     * Assigned once in init from getScene(1); the watermark requests below use its cell.
     */
    private val scene: WatermarkScene

    init {
        scene = Axis.getService(WatermarkService::class.java)!!.getScene(1)
        // Subscribing before start and unsubscribing after stop in onCleared keeps the handlers
        // registered for the whole time the scene runs.
        Sly.subscribe(this)
        scene.start()
    }

    /**
     * Returns the mutable holder itself, so observers and the request callback share one instance;
     * the five accessors below do the same.
     */
    fun watermarkMultiConfigInfo(): MutableLiveData<MultiConfigInfo> {
        return multiConfigInfo
    }

    fun watermarkSelectedChange(): MutableLiveData<SelectedWatermarkChangeEvent> {
        return selectedWatermarkChange
    }

    fun watermarkConfigChange(): MutableLiveData<WatermarkConfigChangeEvent> {
        return configChange
    }

    fun watermarkRedDotChange(): MutableLiveData<WatermarkRedDotChangeEvent> {
        return redDotChange
    }

    fun watermarkSelectorHidden(): MutableLiveData<WatermarkSelectorHiddenEvent> {
        return selectorHidden
    }

    fun watermarkSelectorShow(): MutableLiveData<WatermarkSelectorShowEvent> {
        return selectorShow
    }

    fun getWatermarkCell(): WatermarkCell {
        return scene.watermarkCell
    }

    private fun requestLocationAccurate() {
        // A result with both a value and an error ends as NONE, because the error check runs last;
        // a result with neither leaves the previous value in place.
        newCall(Axis.getService(WatermarkService::class.java)!!.getLocationAccurate(getWatermarkCell())) { result ->
            val value = result.value
            if (value != null) {
                locationAccurateResult.value = value
            }
            if (result.error != null) {
                locationAccurateResult.value = LocationAccurateResult.NONE
            }
        }
    }

    private fun requestMultiConfigInfo() {
        newCall(Axis.getService(WatermarkService::class.java)!!.getMultiConfigInfo(getWatermarkCell())) { result ->
            val value = result.value
            // Any result without a value, whether or not it has an error, clears the LiveData to
            // null.
            if (value != null) {
                multiConfigInfo.value = value
            } else {
                multiConfigInfo.value = null
            }
        }
    }

    fun loadWatermark(context: Context, owner: LifecycleOwner) {
        // Value and error are checked separately; if both are present, observers see the view and
        // then null.
        newCall(Axis.getService(WatermarkService::class.java)!!.createWatermarkView(context, owner, getWatermarkCell())) { result ->
            val value = result.value
            if (value != null) {
                watermarkViewResult.value = value
                LogHelper.info("Watermark", "createWatermarkView success")
            }
            val error = result.error
            if (error != null) {
                watermarkViewResult.value = null
                LogHelper.error("Watermark", error, "createWatermarkView fail")
            }
        }
        // These two requests are issued right after the create call, without waiting for its
        // result.
        requestMultiConfigInfo()
        requestLocationAccurate()
    }

    public override fun onCleared() {
        // Stopping the scene before unSubscribe is the reverse of the init order.
        scene.stop()
        Sly.unSubscribe(this)
        super.onCleared()
    }

    @MessageBinding(
        scheduler = 0
    )
    /**
     * Only the arrival of the event matters; its contents are not read.
     */
    fun onDeepLinkChangeEvent(event: DeepLinkChangeEvent) {
        scene.reInit()
    }

    @MessageBinding(
        scheduler = 0
    )
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        // Assigning value directly must happen on the main thread, or MutableLiveData throws, so
        // every handler in this class relies on being delivered there.
        selectedWatermarkChange.value = event
    }

    @MessageBinding(
        scheduler = 0
    )
    fun onWatermarkConfigChangeEvent(event: WatermarkConfigChangeEvent) {
        configChange.value = event
    }

    @MessageBinding(
        scheduler = 0
    )
    fun onWatermarkRedDotChangeEvent(event: WatermarkRedDotChangeEvent) {
        redDotChange.value = event
    }

    @MessageBinding(
        scheduler = 0
    )
    fun onWatermarkSelectorHiddenEvent(event: WatermarkSelectorHiddenEvent) {
        selectorHidden.value = event
    }

    @MessageBinding(
        scheduler = 0
    )
    fun onWatermarkSelectorShowEvent(event: WatermarkSelectorShowEvent) {
        selectorShow.value = event
    }

    /**
     * Keys that are none or default leave the stored deep-link parameter untouched; any other key
     * writes null under key_deep_link_para.
     */
    fun resetDeepLinkConfig(key: WatermarkKey) {
        if (key.isNone || key.isDefault) {
            return
        }
        LogHelper.debug("resetDeepLinkConfig", "clear deepLink para")
        PrefsUtil.putStringByKey("key_deep_link_para", null)
    }

    fun requestTeamWatermarkRedDot() {
        // Returns without updating teamRedDotCount if the service lookup yields null.
        val watermarkService = Axis.getService(WatermarkService::class.java) ?: return
        newCall(watermarkService.getTeamWatermarkRedDot()) { value ->
            var sum = 0
            // Each map value is converted with toInt() and added: for values 2 and 3 the count is
            // 5, and a null map gives 0.
            value.value?.apply {
                entries.forEach {
                    sum += it.value.toInt()
                }
            }
            teamRedDotCount.value = sum
        }
    }
}
