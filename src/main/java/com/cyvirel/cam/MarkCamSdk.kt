/*
 * Connects the ExoCamera library's logging to MarkLogger and caps its image processing task count
 * at 3 in init, and builds camera service instances through createService.
 */
package com.cyvirel.cam

import android.app.Application
import android.util.Log
import com.galvolia.camera.ExoCamera
import com.galvolia.glcore.utils.Logger
import com.cyvirel.sdk.MarkLogger

object MarkCamSdk {
    fun init(application: Application) {
        ExoCamera.init(application, object : Logger {
            override fun log(level: Int, tag: String, msg: String, tr: Throwable?) {
                // When a throwable is present, its stack trace goes on its own line after the
                // message, so one MarkLogger call carries both.
                val finalMessage = buildString {
                    append(msg)
                    if (tr != null) {
                        append('\n')
                        append(Log.getStackTraceString(tr))
                    }
                }
                // Levels are matched against android.util.Log constants; VERBOSE, ASSERT or any
                // other value falls through to MarkLogger.v.
                when (level) {
                    Log.DEBUG -> MarkLogger.d(tag, finalMessage)
                    Log.INFO -> MarkLogger.i(tag, finalMessage)
                    Log.WARN -> MarkLogger.w(tag, finalMessage)
                    Log.ERROR -> MarkLogger.e(tag, finalMessage)
                    else -> MarkLogger.v(tag, finalMessage)
                }
            }
        })
        ExoCamera.config.setImageProcessMaxTaskSize(3)
    }

    /**
     * Builds a new RealMarkCamService on every call; nothing is cached here.
     */
    fun createService(): IMarkCamService = RealMarkCamService()
}
