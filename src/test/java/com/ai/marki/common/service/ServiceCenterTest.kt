package com.ai.marki.common.service

import android.os.Looper
import com.ai.marki.common.app.AppInitializer
import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tv.athena.core.sly.Sly
import tv.athena.service.api.event.ServiceUnicastEvent

/** The app's start subscribes ServiceCenter; a "toast" unicast from the service channel shows its text. */
@RunWith(RobolectricTestRunner::class)
class ServiceCenterTest {

    private fun broadcast(json: String): ByteArray {
        val out = ByteArrayOutputStream()
        CodedOutputStream.newInstance(out).apply { writeString(3, json); flush() }
        return out.toByteArray()
    }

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
        AppInitializer.runInitTasks()

        Sly.postMessage(ServiceUnicastEvent(1L, "svc_other", "toast", broadcast("{\"msg\":\"not for us\"}")))
        assertNull(latestToastAfter(300))

        Sly.postMessage(ServiceUnicastEvent(1L, "svc_markios_cast", "toast", broadcast("{\"msg\":\"hello from server\"}")))
        assertEquals("hello from server", latestToastAfter(3000))
    }
}
