package com.ai.marki

import android.os.Looper
import com.ai.marki.backend.BackendServer
import com.ai.marki.backend.NtpServer
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ServerSetting
import org.robolectric.Shadows.shadowOf

/** Runs the main looper's queued work, in five rounds. */
fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

/** Idles the main looper until [condition] holds or [timeoutMs] has passed; returns whether it holds. */
fun waitFor(timeoutMs: Long = 5_000, condition: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!condition() && System.currentTimeMillis() < deadline) {
        idle()
        Thread.sleep(20)
    }
    return condition()
}

/**
 * The backend and NTP stand-ins on loopback, and NetCenter pointed at the backend (rebuilt, as
 * an earlier app start in this JVM may have built it before the setting was applied).
 */
fun startBackendStandIns() {
    NtpServer.start()
    BackendServer.start()
    ServerSetting.applyToNetCenter()
    NetCenter.initialized.set(false)
}
