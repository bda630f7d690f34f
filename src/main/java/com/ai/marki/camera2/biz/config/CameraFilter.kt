/*
 * Describes a camera filter by name, thumbnail and md5. The companion holds presets that are built
 * lazily, and the flags test identity by md5 alone.
 */
package com.ai.marki.camera2.biz.config

import androidx.annotation.Keep
import com.ai.marki.camera.R
import tv.athena.util.RuntimeInfo
import java.io.File

@Keep
data class CameraFilter(val name: String, val thumb: String, val md5: String) {
    companion object {
        /**
         * Lazy because it reads a string resource from RuntimeInfo.sApp, as DEFAULT does.
         */
        val NONE: CameraFilter by lazy {
            CameraFilter(RuntimeInfo.sApp.getString(R.string.camera_original_filter), "https://cdn.example/filter/ue96UR.png", NONE_MD5)
        }

        val DEFAULT: CameraFilter by lazy {
            CameraFilter(
                RuntimeInfo.sApp.getString(R.string.default_filter),
                "https://cdn.example/filter/6c9bc3b6-2359-40fb-bddb-e1377f3a131d_thumb.png",
                DEFAULT_MD5
            )
        }

        /**
         * These four presets put a fixed text tag in the md5 field instead of a digest.
         */
        val RECORD: CameraFilter by lazy {
            CameraFilter("record", "", "record")
        }

        val SHARP: CameraFilter by lazy {
            CameraFilter("sharp", "", "sharp")
        }

        val LOGO: CameraFilter by lazy {
            CameraFilter("appLogo", "", "app_logo")
        }

        val QR_CODE: CameraFilter by lazy {
            CameraFilter("qrcode", "", "qrcode")
        }

        const val DEFAULT_MD5 = "aa0709fcb3379e342ceb78c7062ae2f8"

        const val NONE_MD5 = ""
    }

    /**
     * Compares md5 only, whereas data class equality also checks name and thumb.
     */
    val isDefault: Boolean
        get() = md5 == DEFAULT_MD5

    val isNone: Boolean
        get() = md5 == NONE_MD5

    /**
     * Looked up through CameraFilters on every read, not cached here.
     */
    val effectFile: File?
        get() = CameraFilters.getFilterFile(this)
}
