/*
 * Backs the capture screen: it drives an effect SDK helper to add, tune and remove a chosen colour
 * filter and a separate QR-code detection filter, forwards picture and video capture to that
 * helper and hands results to CamCaptureHandler, and reads or sets screen brightness. Filter state
 * lives in appliedFilter and qrCodeFilter, each pairing the SDK-returned id with its CamFilter, so
 * applyFilter must succeed before updateAppliedIntensity, and applyQrCodeFilter before
 * updateQrCodeFilter, for those later calls to reach the SDK. Intensity comes from FilterSettings
 * keyed by md5, is turned into per-parameter SDK values by buildFilterParams, and is saved back
 * after each update.
 */
package com.cyvirel.ui.viewmodel

import android.app.Activity
import android.os.Message
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvirel.cam.bean.RecordEvent
import androidx.lifecycle.viewModelScope
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.team.api.bean.CheckPoint
import com.google.gson.Gson
import com.dralavo.log.logDebug
import com.dralavo.log.logError
import com.dralavo.log.logInfo
import com.dralavo.log.logWarn
import com.cyvirel.sdk.IMarkSdkHelper
import com.cyvirel.sdk.MarkSdkManager
import com.cyvirel.sdk.bean.CamEffectConfigParam
import com.cyvirel.sdk.bean.CaptureImgOptions
import com.cyvirel.sdk.bean.RecordVideoResult
import com.cyvirel.sdk.bean.RecorderOptions
import com.cyvirel.sdk.bean.TakePictureResult
import com.cyvirel.ui.R
import com.cyvirel.ui.util.CamCaptureHandler
import com.cyvirel.ui.util.CamFilter
import com.cyvirel.ui.util.CamFilters
import com.cyvirel.ui.util.FilterSettings
import tv.athena.util.toast.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CaptureViewModel : ViewModel() {

    companion object {
        private const val TAG = "CaptureViewModel"

        private const val FILTER_PRE = "Intensity"

        /**
         * Separator in buildFilterParams keys: filter index 2 with parameter name Strength gives
         * "2:Strength", and the fallback key is "0:Intensity".
         */
        private const val FILTER_POST = ":"
    }

    /**
     * Created on first use; only buildFilterParams needs it.
     */
    private val mGson by lazy { Gson() }

    /**
     * The filter currently set on the SDK: null before any successful applyFilter or after a
     * failed one, and filterId -1 for the none filter, which needs no SDK filter.
     */
    var appliedFilter: CamFilterEx? = null

    val filterLiveData = MutableLiveData<CamFilter>()
    val intensityLiveData = MutableLiveData<Float>()

    /**
     * Fetched from MarkSdkManager on first access and reused for every SDK call in this class.
     */
    val markSdkHelper: IMarkSdkHelper by lazy {
        MarkSdkManager.getSdkHelper()
    }

    /**
     * Runs in viewModelScope, so it stops with the ViewModel; after CamFilters.sync() it waits 100
     * ms, then publishes the current filter and the intensity stored for its md5 to the two
     * LiveData.
     */
    fun syncFilters() {
        viewModelScope.launch {
            CamFilters.sync()
            delay(100)
            CamFilters.currentFilter.let {
                filterLiveData.value = it
                intensityLiveData.value = FilterSettings.getFilterIntensity(it.md5)
            }
        }
    }

    /**
     * Returns true only when the new filter ends up applied, the none filter included; a repeat
     * call with the same md5 is a no-op returning false. The old SDK filter is removed before the
     * new one is added, so on any later failure no filter remains and appliedFilter stays null.
     */
    fun applyFilter(filter: CamFilter?): Boolean {
        if (filter == null) return false

        logInfo(TAG, "[Filter]设置滤镜 name=${filter.name}")

        if (appliedFilter?.filter?.md5 == filter.md5) {
            logInfo(TAG, "[Filter]滤镜未变化 name=${filter.name}")
            return false
        }

        appliedFilter?.apply {
            logInfo(TAG, "[Filter]移除滤镜 name=${this.filter.name} filterId=$filterId")
            if (filterId != -1) {
                markSdkHelper.removeFilter(filterId)
            }
            appliedFilter = null
        }

        if (filter.isNone()) {
            appliedFilter = CamFilterEx(-1, filter) //原图
            logError(TAG, "[Filter] 使用原图滤镜")
            return true
        }

        // The id is requested before the effect file is checked, so the else branch below must
        // release it again when the file is missing.
        val filterId = markSdkHelper.addFilter("OF_GPUFILTER_EFFECT")
        val effectPath = filter.getEffectFile()?.takeIf { it.exists() }?.absolutePath

        if (filterId == null) {
            logInfo(TAG, "[Filter]添加滤镜失败 name=${filter.name} filterId=$filterId effectPath=$effectPath")
            return false
        }

        if (!effectPath.isNullOrEmpty()) {
            appliedFilter = CamFilterEx(filterId, filter)

            // Reuses the level last saved for this md5, so switching back to a filter restores its
            // earlier intensity.
            val intensity = FilterSettings.getFilterIntensity(filter.md5)
            val params = mapOf(
                10000 to filterId,
                10005 to "OF_GPUFILTER_EFFECT",
                10001 to effectPath,
                10002 to buildFilterParams(filter, intensity)
            )
            markSdkHelper.updateFilterParam(filterId, params)
            FilterSettings.setFilterIntensity(filter.md5, intensity)
            return true
        } else {
            markSdkHelper.removeFilter(filterId)
            logWarn(TAG, "[Filter]特效包资源不存在 name=${filter.name} filterId=$filterId effectPath=$effectPath")
        }
        return false
    }

    /**
     * Sends only the 10002 entry, leaving the entries set by applyFilter in place. Returns false
     * when nothing is applied or the none filter (id -1) is active.
     */
    fun updateAppliedIntensity(
        intensity: Float,
    ) : Boolean {
        appliedFilter?.apply {
            if (filterId >= 0) {
                val effectPath = filter.getEffectFile()?.takeIf { it.exists() }?.absolutePath

                if (effectPath.isNullOrEmpty()) {
                    markSdkHelper.removeFilter(filterId)
                    logError(TAG, "[Filter]特效包资源不存在 name=${filter.name} filterId=$filterId effectPath=$effectPath")
                    return false
                }

                logInfo(TAG, "[Filter]添加滤镜 name=${filter.name} filterId=$filterId ")
                val params2 = mapOf(
                    10002 to buildFilterParams(this.filter, intensity)
                )
                markSdkHelper.updateFilterParam(filterId, params2)
                FilterSettings.setFilterIntensity(filter.md5, intensity)
                return true
            }

        }
        return false
    }

    /**
     * Parses the effect file as CamEffectConfigParam JSON and, for each setting of the first
     * paramList entry, maps params from 0..1 onto that setting's min..max under the key
     * "filterIndex:paramName". A missing file, empty list or parse exception falls back to the
     * single key "0:Intensity" holding params unmapped. The file is read again on every call.
     */
    fun buildFilterParams(
        filter: CamFilter?,
        params: Float,
    ) : Map<String, Float> {
        val configMap  = hashMapOf<String, Float>()
        val effectConfig = filter?.getEffectFile()?.takeIf { it.exists() }?.absolutePath
        logInfo(TAG, "getUiConfig effectConfig Path = $effectConfig")
        if (!effectConfig.isNullOrEmpty()) {
            var content = FileUtil.readFileToString(effectConfig)
            logInfo(TAG, "getUiConfig effectConfig content = $content")
            try {
                var configDto: CamEffectConfigParam = mGson.fromJson(content, CamEffectConfigParam::class.java)
                var paramSize = configDto.paramList?.let { it.firstOrNull()?.paramSettingInfo?.size }
                logInfo(TAG, "getUiConfig effectConfig paramList = $paramSize")
                if(true == configDto.paramList?.isNotEmpty() && true == configDto.paramList?.firstOrNull()?.paramSettingInfo?.isNotEmpty()){
                    configDto.paramList?.firstOrNull()?.paramSettingInfo?.forEach {
                        var filterIndex = it.filterIndex
                        var paramName = it.paramName
                        var maxValue = it.maxValue.toFloat()
                        var minValue = it.minValue.toFloat()
                        // With params 0.5, minValue -100 and maxValue 100 give 0.0; minValue 0 and
                        // maxValue 100 give 50.0.
                        var value = mapIntensity(maxValue ,minValue ,params)
                        configMap[filterIndex.toString()+ FILTER_POST + paramName] = value
                    }
                }else{
                    configMap["0${FILTER_POST}$FILTER_PRE"] = params
                }
            } catch (e: Exception) {
                configMap["0${FILTER_POST}$FILTER_PRE"] = params
                logError(TAG, "getUiConfig effectConfig paramList failed, err = ${e.message}")
            }
        } else {
            configMap["0${FILTER_POST}$FILTER_PRE"] = params
        }
        logDebug(TAG, "getUiConfig configMap = $configMap")
        return configMap
    }

    // Maps an intensity in the range 0..1 onto minValue..maxValue
    fun mapIntensity(maxValue: Float ,minValue: Float ,intensity: Float) : Float{
        // Linear with no clamping: intensity 0.25 over 20..60 gives 0.25 × 40 + 20 = 30, and
        // inputs outside 0..1 land outside the range.
        return (intensity - 0.0f) / 1.0f * (maxValue - minValue) + minValue
    }

    /**
     * The comparison is strict, so exactly 30 MB free fails for pictures; every mode other than
     * MODE_CAPTURE_PIC uses the video limit. The toast is shown here whenever the answer is false.
     */
    fun hasEnoughStorage(captureMode:CaptureMediaView.CaptureMode): Boolean {
        val availableMb = FileUtil.getSdAvailableMb()
        val enough = if (captureMode == CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC) {
            availableMb > 30 // 图片至少 30M
        } else {
            availableMb > 120 // 视频至少 120M
        }
        if (!enough) ToastUtils.show(R.string.common_sd_size_no_enough)
        return enough
    }

    suspend fun takePicture2(options: CaptureImgOptions): TakePictureResult {
        return  markSdkHelper.takePicture(options)
    }

    suspend fun handlePictureResult(
        result: TakePictureResult,
        filter: CamFilter?,
        checkPoint: CheckPoint?
    ) {
        CamCaptureHandler.handleTakePicture(result, checkPoint)
    }

    suspend fun startRecording2(
        recorderOptions: RecorderOptions,
        stateCallback: ((RecordEvent, Int?, String?) -> Unit)?
    ): RecordVideoResult {
        return markSdkHelper.startRecording(recorderOptions,stateCallback)
    }

    fun stopRecording2(){
        markSdkHelper.stopRecording()
    }

    /**
     * Not suspend, unlike handlePictureResult: it launches in viewModelScope, so handling is
     * cancelled if the ViewModel is cleared first.
     */
    fun handleRecordVideoResult(result: RecordVideoResult) {
        viewModelScope.launch {
            CamCaptureHandler.handleRecordVideo(result)
        }
    }

    /**
     * Pairs the SDK id with its filter so later calls can update or remove exactly that SDK
     * filter.
     */
    data class CamFilterEx(
        val filterId: Int, // 过滤器ID 为原图滤镜是-1，其他正整数
        val filter: CamFilter
    )

    /**
     * Held apart from appliedFilter, so QR detection can run alongside the colour filter and be
     * removed on its own.
     */
    private var qrCodeFilter: CamFilterEx? = null
    /**
     * Does nothing when no QR filter is applied.
     */
    fun removeQrCodeFilter() {
        qrCodeFilter?.apply {
            logInfo(TAG, "removeQrCodeFilter filterId=$filterId")
            markSdkHelper.removeFilter(filterId)
            qrCodeFilter = null
        }
    }

    /**
     * Returns early while qrCodeFilter is set. Like applyFilter it releases the id when the effect
     * file is missing, leaving qrCodeFilter null, and sends no intensity entry.
     */
    fun applyQrCodeFilter() {
        logInfo(TAG, "applyQrCodeFilter")
        if (qrCodeFilter != null) {
            logInfo(TAG, "applyQrCodeFilter already applied filterId=${qrCodeFilter?.filterId}")
            return
        }

        val filter = CamFilter.QR_CODE
        val filterId = markSdkHelper.addFilter("QRCODE_DETECT_FILTER_EFFECT")
        val effectPath = filter.getEffectFile()?.takeIf { it.exists() }?.absolutePath

        if (filterId == null) {
            logInfo(TAG, "applyQrCodeFilter 添加滤镜失败 name=${filter.name} filterId=$filterId effectPath=$effectPath")
            return
        }

        if (!effectPath.isNullOrEmpty()) {
            qrCodeFilter = CamFilterEx(filterId, filter)

            val params = mapOf(
                10000 to filterId,
                10005 to "OF_GPUFILTER_EFFECT",
                10001 to effectPath
            )
            markSdkHelper.updateFilterParam(filterId, params)

            logDebug(TAG, "applyQrCodeFilter success filterId=$filterId")
        } else {
            markSdkHelper.removeFilter(filterId)
            logWarn(TAG, "applyQrCodeFilter 特效包资源不存在 name=${filter.name} filterId=$filterId effectPath=$effectPath")
        }
    }

    /**
     * Does nothing until applyQrCodeFilter has succeeded; otherwise wraps the string in a pooled
     * Message with what 301 and sends it to the QR filter.
     */
    fun updateQrCodeFilter(qrObj: String) {
        qrCodeFilter?.apply {
            logInfo(TAG, "updateQrCodeFilter filterId=$filterId")

            val msg = Message.obtain().apply {
                what = 301
                obj = qrObj
            }
            markSdkHelper.sendMessageToFilter(filterId, msg)
        }
    }

    /**
     * Returns the system setting, 0..255 on stock Android, or 0 when it cannot be read, since
     * getInt without a default throws SettingNotFoundException.
     */
    fun getScreenBrightness(activity: Activity): Int {
        val resolver = activity.contentResolver
        return try {
            Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (e: Exception) {
            logError(TAG, e, "获取屏幕亮度失败")
            0
        }
    }

    /**
     * Changes brightness for this window only, not the system setting; the 0..255 value is scaled
     * to the 0..1 float LayoutParams expects, so 128 gives about 0.502. Reassigning attributes is
     * what makes the window apply the change.
     */
    fun setScreenBrightness(
        activity: Activity,
        screenBrightness: Int
    ) {
        val window = activity.window
        window?.attributes?.let { layoutParams ->
            layoutParams.screenBrightness = screenBrightness / 255.0f
            activity.window?.attributes = layoutParams
        }
    }

}
