package tv.athena.crash.impl

import com.yy.sdk.crashreport.CrashReport

/**
 * The adapter of the crash report callback.
 */
object CrashCallbackAdapter : CrashReport.CrashCallback {

    /**
     * This is the log tag. Being an object, one adapter instance serves every callback.
     */
    const val TAG = "CrashCallbackAdapter"
}
