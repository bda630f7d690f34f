/*
 * Application base that sets up each process while its base context is attached: WebView storage,
 * preferences, runtime info, logging and ARouter, in that order. setWebViewDataDirectorySuffix
 * runs first because Android only accepts a WebView data directory suffix before any WebView is
 * created in the process. initRuntimeInfo fills in RuntimeInfo's process name before initLogging
 * reads RuntimeInfo.sProcessName for the log process tag. Subclasses override initTasks, which the
 * base only logs.
 */
package com.ai.marki.common.app

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.ai.marki.common.util.AppConfigInitializer
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.dralavo.log.LogManager
import tv.athena.core.axis.Axis
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.LogLevel
import tv.athena.util.ProcessorUtils
import tv.athena.util.RuntimeInfo
import app.upload.UploadLogDelegate

/**
 * 基础Application实现类
 */
open class BaseApplication : MultiDexApplication() {

    open fun initTasks() {
        LogHelper.info("MarkiApplication", "initTasks base application")
    }

    fun getCurrentProcessName(): String {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        val defaultProcessName = "process_$pid"
        // Finds this process by pid among running app processes, falling back to a name such as
        // "process_1234" when none matches.
        return activityManager.runningAppProcesses.firstOrNull { it.pid == Process.myPid() }?.processName
                ?: defaultProcessName
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Called before any other setup so that no WebView can be created first in this process.
        setWebViewDataDirectorySuffix()
        PrefsUtil.initStore(this)
        RuntimeContext.setup(this)
        initRuntimeInfo()
        initLogging()

        //init ARouter
        try {
            // If init throws, debug mode is switched on and init is retried once; a second failure
            // propagates out of attachBaseContext.
            ARouter.init(this@BaseApplication)
        } catch (e: Exception) {
            ARouter.openDebug()
            ARouter.init(this@BaseApplication)
        }
    }

    fun hasSameNameProcess(processName: String): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as? ActivityManager
        // Counts running processes with exactly this name, so the result is true only when two or
        // more exist; a null manager or list gives 0 and false.
        val count = activityManager?.runningAppProcesses?.count { processName == it.processName } ?: 0
        return count > 1
    }

    fun initLogUtil() {
        AppConfigInitializer.initConfigs()
    }

    fun initLogging() {
        val config = Axis.getService(ILogService::class.java)?.config()
        config?.let {
            it.apply {
                logcat(tv.athena.util.RuntimeInfo.sLogcat)
                // Log cache is capped at 100 MiB and each log file at 4 MiB.
                logCacheMaxSiz(100 * 1024 * 1024L)
                singleLogMaxSize(4 * 1024 * 1024)
                logLevel(LogLevel.LEVEL_VERBOSE)
                // An unset process name gives an empty process tag.
                processTag(tv.athena.util.RuntimeInfo.sProcessName ?: "").apply()
                apply()
            }
        }

        // Registers the printer that forwards LogManager output into KLog, and sends
        // upload-library logs to LogHelper.
        LogManager.addLogger(LogPrinter())
        UploadLogDelegate.setLogger(UploadLogAdapter())
    }

    fun setWebViewDataDirectorySuffix(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val currentProcessName = getCurrentProcessName()
            // Only processes other than the main one get a suffix; the main process keeps the
            // default directory.
            if ("com.ai.marki" != currentProcessName) {
                var processName = currentProcessName.replace(".", "_")
                processName = processName.replace(":", "_")
                // Example: ":push" process "com.ai.marki:push" becomes "com_ai_marki_push", or
                // "com_ai_marki_push_4321" when another process of that name is running with this
                // one at pid 4321.
                val newProcessName = if (hasSameNameProcess(currentProcessName)) {
                    val pid = Process.myPid()
                    "${processName}_${pid}"
                } else {
                    processName
                }
                WebView.setDataDirectorySuffix(newProcessName)
            }
        }
    }

    fun initRuntimeInfo() {
        RuntimeContext.setup(this)
        RuntimeInfo.setContext(this).apply {
            setPackageName(packageName)
            // Throws if the process name cannot be resolved.
            setProcessName(ProcessorUtils.myProcessName()!!)
            setDebuggable(false)
            // The main process is the one whose name equals the package name.
            setMainProcess(RuntimeInfo.sPackageName == RuntimeInfo.sProcessName)
        }
    }
}
