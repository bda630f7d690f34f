/*
 * Drives the camera config screen's filters and QR scanning, publishing the current filter, its
 * intensity, QR scan results and invite info through LiveData. applyFilter and applyQrCodeFilter
 * first remove the effect recorded in currentFilterEffect, then add an effect package to the
 * IPreviewView and record the new id, so updateFilterIntensity later adjusts that same effect.
 * switchFilter finds the neighbour of CameraFilters.currFilter in the fetched list and passes it
 * to selectFilter, which publishes only a real change of filter. QR detector messages are parsed
 * from JSON and posted to qrScanResultLiveData. buildPreviewConfig derives the capture resolution
 * from the stored picture quality and the aspect ratio.
 */
package com.ai.marki.camera2.biz.config

import android.os.Handler
import android.os.Looper
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import camera.config.ImageCaptureConfig
import camera.config.Resolution
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.QrScanResult
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.protobuf.MyInviteInfo
import com.ai.marki.setting.api.SettingService
import com.ai.marki.user.api.UserService
import com.google.gson.Gson
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.LogHelper
import com.zalsaza.aivenus.model.VenusDetect
import com.zalsaza.aivenus.model.VenusDetectType
import com.zalsaza.api.common.IFilterMessageCallback
import com.zalsaza.api.common.IPreviewView
import com.zalsaza.gpuimagefilter.filter.RecordFilterSessionWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils

/**
 * @Description 镜头配置页ViewModel
 */
class ConfigViewModel : BaseViewModel() {

    /**
     * 当前的滤镜
     */
    val currentFilterLiveData = MutableLiveData<CameraFilter>()

    /**
     * 当前的滤镜的强度
     */
    val filterIntensityLiveData = MutableLiveData<Float>()

    /**
     * 二维码扫描的结果
     */
    val qrScanResultLiveData = MutableLiveData<QrScanResult>()

    /**
     * 我的邀请信息
     */
    val myInviteInfoLiveData = MutableLiveData<MyInviteInfo>()

    /**
     * 当前应用的滤镜及其特效 ID
     */
    private var currentFilterEffect: CameraFilterEx? = null

    /**
     * 二维码识别主线程 Handler
     */
    private val qrDecodeHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Created on first use and reused for every QR message parsed.
     */
    private val gson by lazy { Gson() }

    /**
     * Called by the detector message callback set up in applyQrCodeFilter, once for each message
     * the detector sends.
     */
    private fun parseQrScanResult(message: String?) {
        val result = try {
            gson.fromJson(message, QrScanResult::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            // Malformed JSON still publishes an empty QrScanResult, so observers receive an update
            // for every message.
            QrScanResult()
        }
        // The log marks a message as a QR hit only when the parsed result carries a qrRect.
        LogHelper.info(TAG, "isQrCode ${result.qrRect != null}，s $message")
        qrDecodeHandler.post { qrScanResultLiveData.postValue(result) }
    }

    /**
     * Thin suspend wrapper; switchFilter relies on the order of this list to step to the next or
     * previous filter.
     */
    suspend fun fetchFilters(): List<CameraFilter> {
        return CameraFilters.getFilterList()
    }

    /**
     * 应用滤镜
     */
    fun applyFilter(
        previewView: IPreviewView?,
        filter: CameraFilter?
    ): Boolean {
        // Null inputs return false before anything is touched, so the effect that is currently
        // attached stays in place.
        if (previewView == null) return false
        if (filter == null) return false
        LogHelper.info(TAG, "[Filter]设置滤镜 name=${filter.name}")
        // 移除当前的滤镜
        currentFilterEffect?.let {
            LogHelper.info(TAG, "[Filter]移除滤镜 name=${it.filter.name} filterId=${it.filterId}")
            // An id of -1 marks the "none" filter, which never attached an effect, so there is
            // nothing to remove.
            if (it.filterId != -1) {
                previewView.removeEffect(it.filterId)
            }
        }
        // 原图没有滤镜
        if (filter.isNone) {
            // Records -1 so that later removals and updateFilterIntensity skip the engine, and
            // returns true even though no effect was added.
            currentFilterEffect = CameraFilterEx(-1, filter)
            LogHelper.error(TAG, "[Filter] 使用原图滤镜")
            return true
        }
        // 添加特效包
        val filterId = previewView.addEffect(8, "-1")
        // Null when the filter has no effectFile or when that file is missing on disk.
        val effectPath = filter.effectFile?.takeIf { it.exists() }?.absolutePath
        if (effectPath.isNullOrEmpty()) {
            previewView.removeEffect(filterId)
            LogHelper.error(TAG, "[Filter]特效包资源不存在 name=${filter.name} filterId=${filterId} effectPath=${effectPath}")
            return false
        }
        currentFilterEffect = CameraFilterEx(filterId, filter)
        // 设置特效包相关属性
        val effectParams = ArrayMap<String, Float>()
        // Intensity is restored from the value saved under the filter's md5, so each filter comes
        // back at its last intensity.
        effectParams["0:Intensity"] =
            CameraSettings.getFilterIntensity(filter.md5)
        LogHelper.info(TAG, "[Filter]添加滤镜 name=${filter.name} filterId=${filterId} effectPath=${effectPath}")
        // Key 1 carries the effect path and key 2 the parameter map; updateFilterIntensity sends
        // the same shape to the same filterId.
        previewView.updateEffectConf(
            filterId, mutableMapOf(
                1 to effectPath,
                2 to effectParams
            )
        )
        return true
    }

    /**
     * 应用二维码识别滤镜
     */
    fun applyQrCodeFilter(
        previewView: IPreviewView?,
        modelPaths: Array<out String?>?
    ): Boolean {
        if (previewView == null) return false
        // Both a null array and an empty array are rejected, because detection needs at least one
        // model path.
        if (modelPaths.isNullOrEmpty()) return false
        // QR detection is attached to the scan filter's effect package, so it fails unless that
        // filter's effect file exists.
        val filter = CameraFilter.QR_CODE
        // 移除当前的滤镜
        currentFilterEffect?.let {
            LogHelper.info(TAG, "[Filter]移除滤镜 name=${it.filter.name} filterId=${it.filterId}")
            if (it.filterId != -1) {
                previewView.removeEffect(it.filterId)
            }
        }
        // 添加特效包
        val filterId = previewView.addEffect(8, "-1")
        val effectPath = filter.effectFile?.takeIf { it.exists() }?.absolutePath
        if (effectPath.isNullOrEmpty()) {
            previewView.removeEffect(filterId)
            LogHelper.error(TAG, "applyQrCodeFilter [Filter]特效包资源不存在 name=${filter.name} filterId=${filterId} effectPath=${effectPath}")
            return false
        }
        currentFilterEffect = CameraFilterEx(filterId, filter)
        val effectParams = ArrayMap<String, Float>()
        effectParams["0:Intensity"] =
            CameraSettings.getFilterIntensity(filter.md5)
        // 滤镜
        val effectConf = mutableMapOf<Int, Any>(
            1 to effectPath,
            2 to effectParams
        )
        // 添加二维码识别配置
        val detectInfo = VenusDetect.DetectInfo().apply {
            detectType = VenusDetectType.QRCode
            // The model paths passed in are registered under the "qr" key, and detection runs with
            // an interval setting of 500.
            venusModelPathKey = "qr"
            this.modelPaths = modelPaths
            intervalTime = 500
            // Every detector message is routed to parseQrScanResult; the info argument is not
            // used.
            venusMsgCb = VenusDetect.MessageCallback { info, message ->
                parseQrScanResult(message)
            }
        }
        // The detection list travels in the same conf map as the effect path and intensity, so one
        // updateEffectConf call enables both the filter and the scanning.
        effectConf[RecordFilterSessionWrapper.KEY_VENUS_DETECTS] = arrayListOf(detectInfo)
        effectConf[4096] = 1
        // 添加滤镜消息回调接口
        effectConf[16] =
            IFilterMessageCallback { type, message ->
            }
        LogHelper.info(TAG, "applyQrCodeFilter [Filter]添加滤镜 name=${filter.name} filterId=${filterId} effectPath=${effectPath}")
        previewView.updateEffectConf(
            filterId, effectConf
        )
        return true
    }

    /**
     * 构建拍照配置
     */
    fun buildPreviewConfig(
        cameraMode: CameraMode,
        aspectRatio: AspectRatio
    ): ImageCaptureConfig {
        val pictureQuality = if (cameraMode == CameraMode.SCAN) {
            // The !! throws if SettingService is not registered; both modes read the same
            // pictureQuality.
            Axis.getService(SettingService::class.java)!!.pictureQuality
        } else {
            Axis.getService(SettingService::class.java)!!.pictureQuality
        }
        val resultHeight = pictureQuality.height
        // Width comes from height with integer division; for example, height 4000 at RATIO_4_3
        // gives 3000, and height 1920 at RATIO_16_9 gives 1080.
        val resultWidth: Int = when (aspectRatio) {
            AspectRatio.RATIO_4_3 -> resultHeight * 3 / 4
            AspectRatio.RATIO_16_9 -> resultHeight * 9 / 16
        }
        return ImageCaptureConfig(
            Resolution(
                width = resultWidth,
                height = resultHeight
            ),
            aspectRatio = aspectRatio,
            quality = pictureQuality.takePictureQuality
        )
    }

    /**
     * 获取我的邀请信息
     */
    fun fetchMyInviteInfo() {
        // Runs on the IO dispatcher; if the service is missing or returns nothing, null is posted
        // to observers.
        viewModelScope.launch(Dispatchers.IO) {
            val myInviteInfo = Axis.getService(UserService::class.java)?.getMyInviteInfo()
            LogHelper.debug(
                TAG,
                "getMyInviteInfo canShare ${myInviteInfo?.canShareMyInviteUrl == 1}, link ${myInviteInfo?.myInviteUrl}"
            )
            myInviteInfoLiveData.postValue(myInviteInfo)
        }
    }

    /**
     * 使用指定的滤镜
     */
    fun selectFilter(filter: CameraFilter) {
        // Launched on the ViewModel scope's main dispatcher, so the direct .value assignments
        // below run on the main thread.
        viewModelScope.launch {
            val res = CameraFilters.setCurrFilter(filter)
            LogHelper.error(TAG, "setFilter name=${filter.name} res=$res")
            // Publishes only when CameraFilters accepted the filter and its md5 differs, so
            // selecting the current filter again emits nothing.
            if (res && filter.md5 != currentFilterLiveData.value?.md5) {
                currentFilterLiveData.value = filter
                filterIntensityLiveData.value = CameraSettings.getFilterIntensity(filter.md5)
            }
        }
    }

    /**
     * 切换滤镜
     * @param next 是否切换下一个滤镜，true 下一个，false 上一个
     */
    fun switchFilter(next: Boolean) {
        viewModelScope.launch {
            val filters = fetchFilters()
            // 查找当前的滤镜
            val currentFilter = CameraFilters.currFilter
            // Matches by md5; if md5s repeat, the last match is used.
            val currentFilterIndex = filters.indexOfLast { currentFilter.md5 == it.md5 }
            if (currentFilterIndex == -1) {
                // 不应该发生
                LogHelper.error(TAG, "找不到当前滤镜，不应该发生")
                return@launch
            }
            // getOrNull gives null past either end with no wrap-around; for example, index 0 with
            // next=false looks up -1 and shows the toast.
            val targetFilter = filters.getOrNull(
                if (next) {
                    currentFilterIndex + 1
                } else {
                    currentFilterIndex - 1
                }
            )
            if (targetFilter == null) {
                // 没有更多的滤镜
                ToastUtils.show(R.string.camera_no_filters)
            } else {
                selectFilter(targetFilter)
            }
        }
    }

    /**
     * 同步滤镜数据
     */
    fun syncFilters() {
        viewModelScope.launch {
            // The current filter is read only after sync finishes and a further 100 delay has
            // passed.
            CameraFilters.sync()
            delay(100)
            // 获取和更新当前的滤镜
            val defaultFilter = CameraFilters.currFilter
            currentFilterLiveData.value = defaultFilter
            // Intensity is looked up by the same md5 key that applyFilter uses.
            filterIntensityLiveData.value = CameraSettings.getFilterIntensity(defaultFilter.md5)
        }
    }

    /**
     * 更新当前滤镜的强度
     */
    fun updateFilterIntensity(
        previewView: IPreviewView?,
        intensity: Float
    ): Boolean {
        if (previewView == null) return false
        // Acts only on the effect recorded by the last apply call; with nothing recorded, the
        // method falls through to return false.
        currentFilterEffect?.let { filterEffect ->
            if (filterEffect.filterId < 0) return false
            val effectPath = filterEffect.filter.effectFile?.takeIf { it.exists() }?.absolutePath
            if (effectPath.isNullOrEmpty()) {
                previewView.removeEffect(filterEffect.filterId)
                LogHelper.error(
                    TAG,
                    "[Filter]特效包资源不存在 name=${filterEffect.filter.name} filterId=${filterEffect.filterId} effectPath=${effectPath}"
                )
                return false
            }
            // 设置特效包参数，滤镜强度
            val effectParams = ArrayMap<String, Float>()
            // The value is passed through as given, with no clamping.
            effectParams["0:Intensity"] = intensity
            LogHelper.info(
                TAG,
                "[Filter]添加滤镜 name=${filterEffect.filter.name} filterId=${filterEffect.filterId} "
            )
            previewView.updateEffectConf(
                filterEffect.filterId,
                mutableMapOf(
                    1 to effectPath, 2 to effectParams
                )
            )
            // Saved only after the engine was updated; applyFilter and selectFilter read this
            // value back for the same md5.
            CameraSettings.setFilterIntensity(filterEffect.filter.md5, intensity)
            return true
        }
        return false
    }

    companion object {
        private const val TAG = "ConfigViewModel"
    }
}

/**
 * Pairs the id of the engine effect with its filter; -1 means no effect is attached.
 */
private data class CameraFilterEx(val filterId: Int, val filter: CameraFilter)
