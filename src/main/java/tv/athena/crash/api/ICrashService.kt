package tv.athena.crash.api

import android.content.Context
import com.yy.sdk.crashreport.ILog

/** Crash reporting: after init, uncaught exceptions (and ANRs) go to the crash-report SDK. */
interface ICrashService {
    /** Starts crash reporting under [appId]; the SDK writes its log through [logger]. */
    fun init(context: Context, appId: String, logger: ILog, config: ICrashConfig? = null)
}
