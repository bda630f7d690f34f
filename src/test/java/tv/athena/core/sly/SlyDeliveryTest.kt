/*
 * Checks two ways Sly delivers a message. In the first test, AppConfig is subscribed and a
 * ConfigChangedEvent is posted from another thread. Its key callback must not run until the main
 * looper is drained, and must run no more after unSubscribe. In the second test, OnceReceiver is
 * delivered to through a binder written in this file. The event must arrive without any
 * main-looper draining, and a handler that unsubscribes itself must not leave the sending thread
 * stuck.
 */
package tv.athena.core.sly

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.annotation.MessageBinding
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

        // The post happens on a separate thread, and join() waits until it has returned. An empty
        // list afterwards shows the callback was queued rather than run on the sender.
        val sender = Thread { Sly.postMessage(ConfigChangedEvent(AppConfig.getBssCode(), listOf("sly_key", "other"))) }
        sender.start()
        sender.join()
        assertTrue("delivered on the sender's thread", threads.isEmpty())

        // Draining the main looper runs the queued delivery. The callback must then have run once,
        // on the main looper's thread. The "other" key adds nothing, because only "sly_key" has a
        // callback.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Looper.getMainLooper().thread), threads)

        Sly.unSubscribe(AppConfig)
        Sly.postMessage(ConfigChangedEvent(AppConfig.getBssCode(), listOf("sly_key")))
        shadowOf(Looper.getMainLooper()).idle()
        // After unSubscribe, the post is drained too, but the count stays at one.
        assertEquals(1, threads.size)
    }

    @Test
    fun syncSubscriberUnsubscribesWhileHandling() {
        val once = OnceReceiver()
        Sly.subscribe(once)

        // A daemon thread with a 10 s join limit lets the test finish even if the sender blocks,
        // and isAlive then reports it. Two events are posted, but the first handling unsubscribes,
        // so received must stay at 1.
        val sender = Thread { repeat(2) { Sly.postMessage(OnceEvent()) } }.apply { isDaemon = true }
        sender.start()
        sender.join(10_000)
        assertFalse("the sender is stuck on the lock", sender.isAlive)
        assertEquals(1, once.received)
    }
}

class OnceEvent : SlyMessage

/** Takes one event on the sender's thread, then unsubscribes from within its handler. */
class OnceReceiver {
    /**
     * Number of OnceEvent deliveries that reached onEvent.
     */
    var received = 0

    @MessageBinding
    fun onEvent(event: OnceEvent) {
        received++
        Sly.unSubscribe(this)
    }
}

/**
 * Named after OnceReceiver with the "$$SlyBinder" suffix. It declares OnceEvent as its one message
 * type and passes a Message to onEvent only when obj is a OnceEvent.
 */
class `OnceReceiver$$SlyBinder`(private val target: OnceReceiver, bridge: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages() = arrayListOf(SlyBridge.IMessage(OnceEvent::class.java, true, true, 0L))

    override fun handlerMessage(message: android.os.Message) {
        (message.obj as? OnceEvent)?.let { target.onEvent(it) }
    }
}
