/*
 * Process-wide entry point: init runs once, storing the application context, starting the camera,
 * location, time-sync, watermark and filter-registry modules, and mapping filter names to filter
 * classes. getSdkHelper and getWmService throw until init has run. Every caller gets the same
 * lazily built helper. The ink filter's id is kept here, so repeated adds return one id until
 * removeInkMarkFilter clears it.
 */
package com.cyvirel.sdk

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.cyvirel.cam.MarkCamSdk
import com.cyvirel.cam.bean.CamFilterType
import com.cyvirel.filter.FilterRegistry
import com.cyvirel.ntp.NtpManager
import com.cyvirel.sdk.filter.InkMarkFilter
import com.cyvirel.sdk.filter.MarkFilter
import com.cyvirel.sdk.impl.RealMarkSdkHelper
import com.cyvirel.wm.IWmService
import com.cyvirel.wm.MarkWmManager
import app.location.GoogleLocManager
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Camera SDK 统一对外接口
 * 提供统一的相机操作接口，简化 SDK 使用
 */
@SuppressLint("StaticFieldLeak")
object MarkSdkManager {
    /**
     * Assigned only inside init; reading it earlier throws because it is lateinit.
     */
    lateinit var sContext: Context
    // 是否已通过 init() 完成初始化，防重复初始化
    private val initialized = AtomicBoolean(false)

    /**
     * Id of the ink filter added through addInkMarkFilter, or null when none is added; it is not
     * tied to the helper passed in.
     */
    private var inkMarkFilterId: Int? = null
    /**
     * 检查 SDK 是否已初始化，未初始化时抛出异常。
     */
    fun checkInitialized() {
        // Set by the first init call, before that call's setup steps have finished.
        if (!initialized.get()) {
            throw IllegalStateException(
                "MarkSdkManager is not initialized, please call MarkSdkManager.init() first."
            )
        }
    }

    /**
     * Same instance as getRealSdkHelper, which skips this check.
     */
    fun getSdkHelper(): IMarkSdkHelper {
        checkInitialized()
        return getRealSdkHelper()
    }

    /**
     * Delegates to the watermark manager once init has run.
     */
    fun getWmService(): IWmService {
        checkInitialized()
        return MarkWmManager.createWmService()
    }

    /**
     * Once set, the custom logger gets every message whatever the enabled flag says.
     */
    fun setLogger(log: IMarkLog) {
        MarkLogger.setCustomLogger(log)
    }

    /**
     * Affects only the default android.util.Log output, not a custom logger.
     */
    fun setLogEnabled(isEnable: Boolean) {
        MarkLogger.setLogEnabled(isEnable)
    }

    /**
     * Built on first access; Kotlin's default lazy mode lets concurrent first callers share one
     * instance.
     */
    private val sdkHelper: RealMarkSdkHelper by lazy { RealMarkSdkHelper() }
    fun getRealSdkHelper(): RealMarkSdkHelper {
        return sdkHelper
    }

    fun init(application: Application) {
        // getAndSet lets only the first caller run setup; later or concurrent calls return at
        // once.
        if (!initialized.getAndSet(true)) {
            sContext = application.applicationContext
            MarkCamSdk.init(application)
            GoogleLocManager.init(application)
            // Uses the server setting's NTP host list, or the fixed fallback list when that list
            // is null.
            NtpManager.init(
                application,
                com.ai.marki.common.net.ServerSetting.ntpServers ?: arrayOf("time1.google.com", "time2.google.com", "time2.apple.com", "time3.apple.com")
            )
            MarkWmManager.init(application)
            FilterRegistry.init(application)
            // These names are what addFilter accepts; two of them map to the same class.
            FilterRegistry.registerFilter("OF_GPUFILTER_EFFECT", MarkFilter::class.java)
            FilterRegistry.registerFilter("OF_INK_FILTER_EFFECT", InkMarkFilter::class.java)
            FilterRegistry.registerFilter("QRCODE_DETECT_FILTER_EFFECT", MarkFilter::class.java)
        }
    }

    /**
     * With an id already stored, it is returned without calling sdkService, even for a different
     * helper.
     */
    fun addInkMarkFilter(sdkService: IMarkSdkHelper): Int? {
        if (MarkSdkManager.inkMarkFilterId != null) {
            MarkLogger.i(
                "MarkSdkManager",
                "addInkMarkFilter: InkMarkEffect is already added, mInkMarkFilterId=${MarkSdkManager.inkMarkFilterId}, this=${this}"
            )
            return MarkSdkManager.inkMarkFilterId
        }
        // Added as a capture-only filter at order 0; null means the helper refused it.
        val effectId = sdkService.addFilter("OF_INK_FILTER_EFFECT", 0, CamFilterType.OnlyCapture)
        if (effectId == null) {
            MarkLogger.i("MarkSdkManager", "addInkMarkFilter \u6dfb\u52a0\u6ee4\u955c\u5931\u8d25 effectId=$effectId")
            return null
        }
        // A null effect file yields an empty path, which the next check treats as missing.
        val inkEffectPath = MarkWmManager.effectFile()?.absolutePath ?: ""
        MarkLogger.i(
            "MarkSdkManager",
            "addInkMarkFilter effectId:$effectId inkEffectPath:$inkEffectPath"
        )
        // The filter that was just added is removed, and the stored id stays null, so a later call
        // tries again.
        if (inkEffectPath.isEmpty() || !File(inkEffectPath).exists()) {
            MarkLogger.e(
                "MarkSdkManager",
                "addInkMarkFilter [Filter]\u7279\u6548\u5305\u8d44\u6e90\u4e0d\u5b58\u5728 filterId=${effectId} ,effectPath=$inkEffectPath"
            )
            sdkService.removeFilter(effectId)
            return null
        }
        MarkLogger.e(
            "MarkSdkManager",
            "addInkMarkFilter success, effectId:$effectId inkEffectPath:$inkEffectPath, this=$this"
        )
        // 10000: effect id, 10005: filter 名称, 10001: 特效包路径
        mapOf(
            10000 to effectId,
            10005 to "OF_INK_FILTER_EFFECT",
            10001 to inkEffectPath,
        ).also {
            sdkService.updateFilterParam(effectId, it)
        }

        // Stored only after the parameters are sent, so a stored id means a configured filter.
        MarkSdkManager.inkMarkFilterId = effectId
        return effectId
    }

    /**
     * Removes the stored filter from the given helper; with none stored it only logs.
     */
    fun removeInkMarkFilter(sdkService: IMarkSdkHelper) {
        if (MarkSdkManager.inkMarkFilterId != null) {
            MarkLogger.i(
                "MarkSdkManager",
                "removeInkMarkFilter: remove filterId=${MarkSdkManager.inkMarkFilterId}, this=${this}"
            )
            sdkService.removeFilter(MarkSdkManager.inkMarkFilterId!!)
            // Clearing the id lets the next addInkMarkFilter add a fresh filter.
            MarkSdkManager.inkMarkFilterId = null
        } else MarkLogger.i(
            "MarkSdkManager",
            "removeInkMarkFilter: InkMarkEffect is not added, this=${this}"
        )
    }
}
