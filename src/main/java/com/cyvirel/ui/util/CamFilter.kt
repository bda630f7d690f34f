/*
 * Models a camera filter by name, thumbnail address and md5 key, with lazily built presets in the
 * companion. The default and original checks compare md5 only, while effect-file lookup passes the
 * whole object to CamFilters.
 */
package com.cyvirel.ui.util

import androidx.annotation.Keep
import com.ai.marki.camera.R
import java.io.File
import tv.athena.util.RuntimeInfo

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class CamFilter(
    val name: String,
    val thumb: String,
    val md5: String
) {
    /**
     * Whether this returns a file or null is decided by CamFilters.
     */
    fun getEffectFile(): File? = CamFilters.getEffectFile(this)

    /**
     * Data class equality compares all three fields, but this check uses md5 alone, so a renamed
     * copy still counts as default.
     */
    fun isDefault() = md5 == DEFAULT_MD5
    fun isNone() = md5 == NONE_MD5

    companion object {
        const val NONE_MD5 = ""
        const val DEFAULT_MD5 = "aa0709fcb3379e342ceb78c7062ae2f8"

        //原图
        val NONE by lazy {
            // The name is read from resources on first access and then cached, so a later locale
            // change does not update it.
            CamFilter(
                name = RuntimeInfo.sApp.getString(R.string.camera_original_filter),
                thumb = "https://cdn.example/filters/original_thumb.png",
                md5 = ""
            )
        }

        //默认滤镜
        val DEFAULT by lazy {
            CamFilter(
                name = RuntimeInfo.sApp.getString(R.string.default_filter),
                thumb = "https://cdn.example/filters/default_thumb.png",
                md5 = DEFAULT_MD5
            )
        }

        /**
         * These presets use md5 as a plain label and have no thumbnail.
         */
        val LOGO by lazy {
            CamFilter(
                name = "appLogo",
                thumb = "",
                md5 = "app_logo"
            )
        }

        val RECORD by lazy {
            CamFilter(
                name = "record",
                thumb = "",
                md5 = "record"
            )
        }

        val SHARP by lazy {
            CamFilter(
                name = "sharp",
                thumb = "",
                md5 = "sharp"
            )
        }
        val QR_CODE by lazy {
            CamFilter(
                name = "qrcode",
                thumb = "",
                md5 = "qrcode"
            )
        }
        val INK_MARK by lazy {
            CamFilter(
                name = "ink_mark",
                thumb = "",
                md5 = "ink_mark"
            )
        }
    }
}
