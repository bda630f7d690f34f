package com.galvolia.glcore.opengl

import android.app.ActivityManager
import android.content.Context

/**
 * Pixel-buffer reads of analysis frames need OpenGL ES 3; init records whether the device
 * offers it.
 */
object PboReader {
    @Volatile
    var isSupported: Boolean = false
        private set

    fun init(context: Context) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        isSupported = (am?.deviceConfigurationInfo?.reqGlEsVersion ?: 0) >= 0x30000
    }
}
