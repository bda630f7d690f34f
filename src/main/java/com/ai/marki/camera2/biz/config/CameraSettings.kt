/*
 * Saves and reads camera preferences through PrefsUtil: aspect ratio, lens facing, the chosen
 * filter md5, per-filter intensity and the delay flag. Each setter writes the value its getter
 * reads back. Enums are stored by name and read back by exact string match, so an empty or unknown
 * stored value falls back to the default.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.R
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.LensFacing
import com.dralavo.commonutil.util.PrefsUtil
import tv.athena.util.RuntimeInfo

object CameraSettings {

    fun setAspectRatio(aspectRatio: AspectRatio) {
        PrefsUtil.putStringById(R.string.camera_sp_ratio, aspectRatio.name)
    }

    fun getAspectRatio(): AspectRatio {
        // Only the exact stored name "RATIO_16_9" gives 16:9; an empty, missing or other value
        // gives 4:3.
        return if ("RATIO_16_9" == PrefsUtil.getStringById(R.string.camera_sp_ratio, "")) {
            AspectRatio.RATIO_16_9
        } else {
            AspectRatio.RATIO_4_3
        }
    }

    /**
     * Intensity is kept as an int percentage under a key formatted with the md5, and an unset key
     * reads as 100, giving 1.0f. For example, a stored 75 returns 0.75f.
     */
    fun getFilterIntensity(md5: String): Float {
        val key = RuntimeInfo.sApp.getResources().getString(R.string.camera_sp_filter_intensity, md5)
        val v = PrefsUtil.getIntByKey(key, 100)
        return v.toFloat() / 100
    }


    fun setFilterIntensity(md5: String, intensity: Float) {
        val key = RuntimeInfo.sApp.getResources().getString(R.string.camera_sp_filter_intensity, md5)
        // Multiplies by 100 and truncates, so 0.755f is stored as 75 and reads back as 0.75f.
        PrefsUtil.putIntByKey(key, (intensity * 100).toInt())
    }

    fun getFilter(): String {
        return PrefsUtil.getStringById(R.string.camera_sp_filter, "")
    }

    fun setFilter(filterMd5: String) {
        PrefsUtil.putStringById(R.string.camera_sp_filter, filterMd5)
    }


    fun setFacing(lensFacing: LensFacing) {
        PrefsUtil.putStringById(R.string.camera_sp_facing, lensFacing.name)
    }

    fun getFacing(): LensFacing {
        // As with aspect ratio, only the exact name "FRONT" selects the front lens; anything else
        // gives BACK.
        return if ("FRONT" == PrefsUtil.getStringById(R.string.camera_sp_facing, "")) {
            LensFacing.FRONT
        } else {
            LensFacing.BACK
        }
    }


    fun setDelay(delay: Boolean) {
        PrefsUtil.putBooleanByResource(R.string.camera_sp_delay, delay)
    }

    fun isDelay(): Boolean {
        return PrefsUtil.getBooleanById(R.string.camera_sp_delay, false)
    }
}
