package com.ai.marki

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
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

/**
 * Signs in with a phone number as the login screen does: asks for the SMS code, waits until the
 * gateway stand-in has it, signs in with it.
 */
fun signInWithSms(phone: String) {
    val app = org.robolectric.RuntimeEnvironment.getApplication() as MarkiApplication
    tv.athena.core.axis.Axis.getService(com.ai.marki.user.api.UserService::class.java)!!.getLoginSmsCode(86, phone)
    org.junit.Assert.assertTrue(waitFor(10_000) { app.loginGateway.lastSmsCode("0086$phone") != null })
    tv.athena.auth.api.Auth.loginWithSms(86, phone, app.loginGateway.lastSmsCode("0086$phone"))
    idle()
}

/** A media store that answers every insert with no entry, as one with no room left. */
class RefusingMediaStore : ContentProvider() {
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
