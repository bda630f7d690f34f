/*
 * Persists filter-page choices in preferences keyed by string resources: the delay toggle, the
 * last filter md5, per-filter intensity, lens facing and aspect ratio. Reads fall back to defaults
 * when nothing is stored. Facing is FRONT only for a stored "FRONT" and BACK otherwise.
 */
package com.cyvirel.ui.util

import com.dralavo.commonutil.util.PrefsUtil
import com.cyvirel.cam.bean.AspectRatio
import com.cyvirel.cam.bean.LensFacing
import com.cyvirel.ui.R
import tv.athena.util.RuntimeInfo

/**
 * 滤镜页配置保存
 */
object FilterSettings {

    /**
     * 是否处于打开延时拍摄状态
     */
    var isDelayEnabled: Boolean
        get() = PrefsUtil.getBooleanById(R.string.mark_ui_sp_delay, false)
        set(delay) {
            PrefsUtil.putBooleanByResource(R.string.mark_ui_sp_delay, delay)
        }

    /**
     * 设置的上次滤镜的MD5
     */
    var filter: String
        get() = PrefsUtil.getStringById(R.string.mark_ui_sp_filter, "")
        set(filterMd5) {
            PrefsUtil.putStringById(R.string.mark_ui_sp_filter, filterMd5)
        }

    /**
     * 设置上次滤镜的强度
     */
    fun setFilterIntensity(md5: String, intensity: Float) {
        // The md5 is formatted into the resource string, which gives each filter its own key.
        val key = RuntimeInfo.getContext().resources.getString(R.string.mark_ui_sp_filter_intensity, md5)
        // Intensity is stored as a whole percent and truncated, so 0.756 becomes 75 and reads back
        // as 0.75.
        PrefsUtil.putIntByKey(key, (intensity * 100).toInt())
    }

    /**
     * 获得上次滤镜的强度
     */
    fun getFilterIntensity(md5: String): Float {
        val key = RuntimeInfo.getContext().resources.getString(R.string.mark_ui_sp_filter_intensity, md5)
        // With nothing stored, the default 100 yields 1.0.
        return PrefsUtil.getIntByKey(key, 100).toFloat() / 100
    }

    /**
     * 上一次的相机
     */
    val facing: LensFacing
        get() = if ("FRONT" == PrefsUtil.getStringById(R.string.mark_ui_sp_facing, "")) LensFacing.FRONT else LensFacing.BACK

    /**
     * 上一次的长宽比
     */
    var aspectRatio: AspectRatio
        get() = if ("RATIO_16_9" == PrefsUtil.getStringById(R.string.mark_ui_sp_ratio, ""))
            /**
             * Only a stored RATIO_16_9 maps to 16:9. An empty or any other stored name reads back
             * as 4:3.
             */
            AspectRatio.RATIO_16_9
        else
            AspectRatio.RATIO_4_3
        set(aspectRatio) {
            PrefsUtil.putStringById(R.string.mark_ui_sp_ratio, aspectRatio.name)
        }
}
