package tv.athena.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import java.io.File

/**
 * Finds the name of the current process, for example "com.ai.marki" or "com.ai.marki:push".
 * It asks Application.getProcessName() on API 28+, then reads /proc/self/cmdline, then looks for
 * this pid among ActivityManager's running processes using RuntimeInfo's context. The first
 * non-empty name is kept for the life of the process; null means no source gave a name.
 */
object ProcessorUtils {

    @Volatile
    private var processName: String? = null

    @JvmStatic
    fun myProcessName(): String? {
        processName?.let { return it }
        val name = fromApplication() ?: fromCmdline() ?: fromActivityManager()
        if (name != null) {
            processName = name
        }
        return name
    }

    private fun fromApplication(): String? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null
        }
        return Application.getProcessName()?.trim()?.takeIf { it.isNotEmpty() }
    }

    /**
     * The file holds the arguments separated by NUL bytes; the first one is the process name.
     */
    private fun fromCmdline(): String? {
        return try {
            val bytes = File("/proc/self/cmdline").readBytes()
            var end = bytes.indexOf(0.toByte())
            if (end < 0) {
                end = bytes.size
            }
            String(bytes, 0, end).trim().takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Null when RuntimeInfo.setContext has not run yet or no running process has this pid.
     */
    private fun fromActivityManager(): String? {
        return try {
            val am = RuntimeInfo.sAppContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val pid = Process.myPid()
            am?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
                ?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }
}
