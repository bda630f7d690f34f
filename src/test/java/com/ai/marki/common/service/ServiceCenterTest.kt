/*
 * Drives the app's server-push path under Robolectric. The backend and the app's init tasks run
 * first, so the service channel is up before anything is pushed. The loopback service then pushes
 * two "toast" messages, and the test reads what Toast showed. The two pushes differ only in their
 * first argument and their text, so no toast for the first and the text for the second show that
 * this argument decides whether the message is shown.
 */
package com.ai.marki.common.service

import android.os.Looper
import com.ai.marki.common.app.AppInitializer
import com.google.protobuf.CodedOutputStream
import com.midato.LoopbackMidaTo
import com.yy.platform.baseservice.LoopbackChannel
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.ai.marki.backend.BackendServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The app's start subscribes ServiceCenter and starts the service channel; a "toast" unicast the
 * server pushes over the channel (stand-in) shows its text.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceCenterTest {

    /**
     * Encodes the JSON as a protobuf message whose only field, number 3, holds it as a
     * length-delimited string; flush is needed before reading the bytes out, because
     * CodedOutputStream buffers.
     */
    private fun broadcast(json: String): ByteArray {
        val out = ByteArrayOutputStream()
        CodedOutputStream.newInstance(out).apply { writeString(3, json); flush() }
        return out.toByteArray()
    }

    /**
     * Polls until the deadline, running the main looper's pending work each round so a toast
     * posted from another thread can be shown. Returns the first latest-toast text it sees, or
     * null if none appears in time.
     */
    private fun latestToastAfter(millis: Long): String? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowToast.getTextOfLatestToast()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun toastUnicastShowsItsMessage() {
        BackendServer.start()
        AppInitializer.runInitTasks()
        val server: LoopbackMidaTo = LoopbackChannel.service()

        // Only 300 ms are given here, because the expected answer is that nothing appears.
        server.push("svc_other", "toast", broadcast("{\"msg\":\"not for us\"}"))
        assertNull(latestToastAfter(300))

        server.push("svc_markios_cast", "toast", broadcast("{\"msg\":\"hello from server\"}"))
        assertEquals("hello from server", latestToastAfter(3000))
    }
}
