/*
 * Holds one process-wide NTP service. init must run before now, and now throws if called before
 * init.
 */
package com.cyvirel.ntp

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

object NtpManager {

    private var initialized: AtomicBoolean = AtomicBoolean(false)

    private var instance: INtpService? = null

    private fun checkInitialized() {
        if (instance == null) {
            throw IllegalArgumentException("NtpManager not initialized, please call NtpManager.init() first.")
        }
    }

    fun init(context: Context, ntpHosts: Array<String>) {
        // getAndSet lets only the first init call do any work; later calls return at once.
        if (!initialized.getAndSet(true)) {
            if (ntpHosts.isEmpty()) {
                throw IllegalArgumentException("NTP hosts array cannot be empty.")
            }
            instance = NtpSyncReal(context.applicationContext).also {
                it.init(ntpHosts)
            }
            // Asks for the time once so that a first sync attempt can start right away.
            instance?.now()
        }
    }

    /**
     * 获取网络时间，如果网络时间无法获取，使用本地时间返回
     */
    fun now(): NtpResult {
        checkInitialized()
        return instance?.now() ?: NtpResult(System.currentTimeMillis(), Accuracy.LOW)
    }


}
