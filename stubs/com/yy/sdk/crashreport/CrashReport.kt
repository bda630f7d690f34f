package com.yy.sdk.crashreport

import android.content.Context
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the crash-report SDK (an outside service that is not served). init catches
 * uncaught exceptions as the SDK does and hands them on to the handler that was there before;
 * nothing is sent: each crash is kept in [reports] with the app's info, and the SDK's own log
 * lines go to the ILog it is given.
 */
object CrashReport {

    private const val TAG = "CrashReport"

    /** Told of each crash the SDK records. */
    interface CrashCallback {
        fun onCrash(report: Report) {}
    }

    class Report(
        val crashId: String,
        val appId: String,
        val appVersion: String,
        val threadName: String,
        val error: Throwable
    )

    val reports = CopyOnWriteArrayList<Report>()

    var appId = ""
        private set
    var appVersion = ""
        private set

    private var log: ILog? = null
    private var callback: CrashCallback? = null
    private var handler: Thread.UncaughtExceptionHandler? = null

    @JvmStatic
    fun setLog(log: ILog) {
        this.log = log
    }

    @JvmStatic
    fun setCrashCallback(callback: CrashCallback) {
        this.callback = callback
    }

    @JvmStatic
    fun init(context: Context, appId: String, appVersion: String) {
        this.appId = appId
        this.appVersion = appVersion
        if (handler == null) {
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            handler = Thread.UncaughtExceptionHandler { thread, error ->
                record(thread.name, error)
                previous?.uncaughtException(thread, error)
            }
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        write("init appId=$appId version=$appVersion package=${context.packageName}")
    }

    private fun record(threadName: String, error: Throwable) {
        val report = Report(UUID.randomUUID().toString(), appId, appVersion, threadName, error)
        reports.add(report)
        write("crash ${report.crashId} on $threadName: $error")
        callback?.onCrash(report)
    }

    private fun write(msg: String) {
        log?.i(TAG, msg)
    }
}
