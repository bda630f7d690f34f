package tv.athena.core.sly

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.config.manager.AppConfig
import tv.athena.config.manager.event.ConfigChangedEvent
import tv.athena.config.manager.event.ConfigKeyChangedCallBack

/** Sly hands a posted message to AppConfig through its generated binder, on the main thread. */
@RunWith(RobolectricTestRunner::class)
class SlyDeliveryTest {

    @Test
    fun deliversThroughBinderOnMainThread() {
        val threads = mutableListOf<Thread>()
        AppConfig.addKeyChangedCallBack("sly_key", object : ConfigKeyChangedCallBack {
            override fun keyChanged(valuse: String) {
                threads.add(Thread.currentThread())
            }
        })
        Sly.subscribe(AppConfig)

        val sender = Thread { Sly.postMessage(ConfigChangedEvent(AppConfig.getBssCode(), listOf("sly_key", "other"))) }
        sender.start()
        sender.join()
        assertTrue("delivered on the sender's thread", threads.isEmpty())

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Looper.getMainLooper().thread), threads)

        Sly.unSubscribe(AppConfig)
        Sly.postMessage(ConfigChangedEvent(AppConfig.getBssCode(), listOf("sly_key")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, threads.size)
    }
}
