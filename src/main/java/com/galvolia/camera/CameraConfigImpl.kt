/*
 * Holds per-device camera switches: built-in model lists matched against the running device, plus
 * flags and limits that callers set through CameraConfig. Each is*Device check lowercases every
 * list entry and compares it with the lowercased Build.MODEL cached in the companion, so entries
 * of any case match. The list setters add the raw model name, or remove every entry equal to it
 * ignoring case, and change only this instance's sets. Audio gain and record source are not kept
 * here at all; they are handed straight to AudioRecordHelper.
 */
package com.galvolia.camera

import android.os.Build
import audio.AudioRecordHelper
import com.galvolia.glcore.utils.LogDispatcher
import java.util.Locale
import kotlin.math.max

class CameraConfigImpl : CameraConfig {

    companion object {
        /**
         * Lowercased with Locale.US so matching does not depend on the device locale; it is
         * computed and logged once on first use, then shared by all instances.
         */
        val mode: String by lazy {
            val mode = Build.MODEL.lowercase(Locale.US)
            LogDispatcher.debug("CameraConfig", "mode=$mode")
            mode
        }
    }

    /**
     * True when the set holds the current model, compared without case.
     */
    private fun containsCurrentModel(models: Set<String>): Boolean = models.any { it.lowercase(Locale.US) == mode }

    private var useCaseImageAnalyzer = false

    private var rotationCheck = false

    private var logImageExif = false

    fun isRotationCheck(): Boolean {
        return rotationCheck
    }

    fun isUseCaseImageAnalyzer(): Boolean {
        return useCaseImageAnalyzer
    }

    /**
     * Starts at 3; setImageProcessMaxTaskSize never stores less than 1.
     */
    private var imageProcessMaxTaskSize = 3

    fun getImageProcessMaxTaskSize(): Int {
        return imageProcessMaxTaskSize
    }

    fun isLogImageExif(): Boolean {
        return logImageExif
    }

    // ====== yuv格式图片的设备机型 ======
    val yuvFormatDevices = mutableSetOf(
        "yok-an10",
        "xq-at52",
        "sov36",
        "pot-al00a",
        "21091116AC",
        "GS21081203"
    )

    // 黑名单中的机型，不支持使用43比例相机
    val forbidden43Devices = mutableSetOf(
        "pemm00",
        "pemt00",
        "pemt20",
        "pecm30",
        "pdsm00",
        "pdst00",
        "pemm20",
        "pdyt20",
        "phj110",
        "rmx3610",
        "V2162A",
        "PDYM20"
    )

    // 使用32位全景模式的机型
    private val pano32BitDevices = mutableSetOf("V1901A")

    // 在CameraX中用手电筒代替闪光灯的机型
    val torchAsFlashDevices = mutableSetOf("koz-al00")

    /**
     * Stays -1 until setNativeCameraSdkEnable stores the caller's value.
     */
    private var nativeCameraSdkEnable = -1

    fun isForbidden43Device(): Boolean {
        return containsCurrentModel(forbidden43Devices)
    }

    fun isPano32BitDevice(): Boolean {
        return containsCurrentModel(pano32BitDevices)
    }

    fun isTorchAsFlashDevice(): Boolean {
        return containsCurrentModel(torchAsFlashDevices)
    }

    fun isYuvFormatDevice(): Boolean {
        return containsCurrentModel(yuvFormatDevices)
    }

    /**
     * Not stored on this object; the gain goes straight to AudioRecordHelper, so no getter here
     * can read it back.
     */
    override fun enableAdjustGainDB(gainDB: Int) {
        AudioRecordHelper.setAdjustGainDB(gainDB)
    }

    override fun enableRotationCheck(enable: Boolean) {
        this.rotationCheck = enable
        LogDispatcher.debug("CameraConfig", "enableRotationCheck $enable")
    }

    override fun enableUseCaseImageAnalyzer(enable: Boolean) {
        LogDispatcher.debug("CameraConfig", "enableUseCaseImageAnalyzer " + enable)
        useCaseImageAnalyzer = enable
    }

    override fun setForbidden43(enable: Boolean) {
        val model = Build.MODEL
        LogDispatcher.debug("CameraConfig", "setForbidden43: model=$model, enable=$enable")
        if (enable) {
            // Adds Build.MODEL as reported, not lowercased; isForbidden43Device still matches it
            // because entries are lowercased when compared.
            forbidden43Devices.add(model)
        } else {
            // Removes every entry equal to the model ignoring case, so a built-in entry such as
            // "rmx3610" and one added earlier with enable true are both cleared.
            forbidden43Devices.removeAll { it.lowercase(Locale.US) == mode }
        }
    }

    override fun setImageProcessMaxTaskSize(maxSize: Int) {
        LogDispatcher.debug("CameraConfig", "setImageProcessMaxTaskSize " + maxSize)
        // Clamps to at least 1: 0 or -2 becomes 1, while 5 stays 5.
        imageProcessMaxTaskSize = max(maxSize, 1)
    }

    override fun setLogImageExif(enable: Boolean) {
        this.logImageExif = enable
    }

    override fun setNativeCameraSdkEnable(enable: Int) {
        LogDispatcher.debug("CameraConfig", "setNativeCameraSdkEnable: enable=$enable")
        nativeCameraSdkEnable = enable
    }

    override fun setPano32BitMode(enable: Boolean) {
        val model = Build.MODEL
        LogDispatcher.debug("CameraConfig", "setPano32BitMode: model=$model, enable=$enable")
        if (enable) {
            // The contains check is case-sensitive. On a device reporting "V1901A" nothing is
            // added, but "v1901a" would sit beside the built-in entry; the removal branch clears
            // both.
            if (!pano32BitDevices.contains(model)) {
                pano32BitDevices.add(model)
            }
        } else {
            pano32BitDevices.removeAll { it.lowercase(Locale.US) == mode }
        }
    }

    override fun setRecordAudioSource(source: Int) {
        // Like the gain setting, the source is forwarded to AudioRecordHelper and not kept here.
        AudioRecordHelper.setRecordAudioSource(source)
    }

    override fun setUseTorchAsFlashInCameraX(enable: Boolean) {
        val model = Build.MODEL
        LogDispatcher.debug("CameraConfig", "setUseTorchAsFlashInCameraX: model=$model, enable=$enable")
        if (enable) {
            // Same rule as setForbidden43: the raw model is added and isTorchAsFlashDevice matches
            // it ignoring case.
            torchAsFlashDevices.add(model)
        } else {
            torchAsFlashDevices.removeAll { it.lowercase(Locale.US) == mode }
        }
    }

    override fun setYuvFormatDevices(enable: Boolean) {
        val model = Build.MODEL
        LogDispatcher.debug("CameraConfig", "setYuvFormatDevices: model=$model, enable=$enable")
        if (enable) {
            // Same rule as setForbidden43: the raw model is added and isYuvFormatDevice matches it
            // ignoring case.
            yuvFormatDevices.add(model)
        } else {
            yuvFormatDevices.removeAll { it.lowercase(Locale.US) == mode }
        }
    }
}
