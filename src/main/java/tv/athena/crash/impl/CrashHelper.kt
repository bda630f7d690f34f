package tv.athena.crash.impl

import android.content.Context
import com.yy.sdk.crashreport.CrashReport
import com.yy.sdk.crashreport.ILog
import com.yy.sdk.crashreport.anr.ANRDetector
import tv.athena.crash.api.ICrashConfig

/**
 * The helper of the crash service.
 */
object CrashHelper {

    /** Hands the app's info, log and callbacks to the crash-report SDK and starts it. */
    fun init(context: Context, appId: String, logger: ILog, config: ICrashConfig) {
        CrashReport.setLog(logger)
        CrashReport.setCrashCallback(CrashCallbackAdapter)
        CrashReport.init(context, appId, config.appVersion())
        if (config.isAnrEnabled()) {
            ANRDetector(context, CrashAnrListener()).start()
        }
    }
}
