package tv.athena.util.permissions.helper

import android.os.Build

/**
 * The device's maker and brand as the system reports them.
 */
object RomInfo {
    fun manufacturer(): String = Build.MANUFACTURER.orEmpty()

    fun brand(): String = Build.BRAND.orEmpty()
}
