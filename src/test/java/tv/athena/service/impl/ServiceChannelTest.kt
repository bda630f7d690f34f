/*
 * Runs the application's initTasks before each test, takes Service.impl as the channel and checks
 * it against LoopbackChannel. Binding uid 42 with an empty token fails with 401, and binding with
 * a token succeeds. A send reaches a server handler registered by server and function name. A
 * string-group broadcast reaches a Sly subscriber only when its group was subscribed. Callbacks
 * are written as strings in events, and idle() follows each step so replies are in before the
 * assertions.
 */
package tv.athena.service.impl

import com.ai.marki.MarkiApplication
import com.ai.marki.idle
import com.midato.LoopbackMidaTo
import com.yy.platform.baseservice.IChannelListener
import com.yy.platform.baseservice.LoopbackChannel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.athena.core.sly.Sly
import tv.athena.core.sly.SlyMessage
import tv.athena.service.api.BindResponse
import tv.athena.service.api.ConnectStatus
import tv.athena.service.api.DataResponse
import tv.athena.service.api.IBindCallback
import tv.athena.service.api.IDataCallback
import tv.athena.service.api.ISubscribeGroupTypeCallback
import tv.athena.service.api.Service
import tv.athena.service.api.ServiceFailResult
import tv.athena.service.api.event.ServiceBroadcastStrGroupEvent
import tv.athena.service.api.hide.IService

/** The service channel as the app starts it (MarkiApplication.initTasks), over the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MarkiApplication::class)
class ServiceChannelTest {
    private val events = mutableListOf<String>()
    /**
     * Set in start from Service.impl. "!!" fails if initTasks left it null.
     */
    private lateinit var service: IService

    @Before
    fun start() {
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        service = Service.impl!!
        idle()
    }

    /**
     * Binds uid with a token provider that returns token as bytes. It records "bound:<resCode>" or
     * "bindFail:<srvResCode>", then idles so the result is in events before it returns.
     */
    private fun bind(uid: Long, token: String) {
        service.bind(uid, 0, IChannelListener.ITokenProvider { token.toByteArray() }, object : IBindCallback {
            override fun onBindSuccess(response: BindResponse) { events.add("bound:${response.resCode}") }
            override fun onBindFail(result: ServiceFailResult, e: Exception?) { events.add("bindFail:${result.srvResCode}") }
            override fun onKickOut(uid: Long, reason: Int, reasonStr: String) { events.add("kick") }
        })
        idle()
    }

    @Test
    fun bindSignsTheUserInWithTheProvidersToken() {
        bind(42L, "")
        // An empty token is refused with server code 401. The second bind, with "token-42",
        // succeeds, and the loopback server then holds uid 42.
        assertEquals(listOf("bindFail:401"), events)
        bind(42L, "token-42")
        assertEquals("bound:0", events.last())
        assertEquals(42L, LoopbackChannel.service().uid)
        assertEquals(ConnectStatus.BINDED, service.getConnectStatus())
    }

    /**
     * Records success as "ok:<resCode>:<server>/<func>:<payload text>", and failure with both the
     * SDK and the server codes.
     */
    private val dataCallback = object : IDataCallback {
        override fun onMessageSuccess(response: DataResponse) {
            events.add("ok:${response.resCode}:${response.serverName}/${response.funcName}:${String(response.data)}")
        }
        override fun onMessageFail(result: ServiceFailResult, e: Exception?) {
            events.add("fail:${result.sdkResCode}:${result.srvResCode}")
        }
    }

    @Test
    fun rpcIsAnsweredByTheServersHandler() {
        // The handler returns the "lang" header, a colon and the body text, so body "hi" with lang
        // "en" gives "en:hi".
        LoopbackChannel.service().register("svc_echo", "echo") { req ->
            ("${req.headers["lang"]}:" + String(req.body)).toByteArray()
        }
        service.send("ctx", "svc_echo", "echo", "hi".toByteArray(), "json", "t1", mapOf("lang" to "en"), dataCallback)
        // No handler is registered for "missing". The second call must fail with ERR_SERVER and
        // server code 404, after the first call's success.
        service.send("ctx", "svc_echo", "missing", "hi".toByteArray(), "json", "t2", emptyMap(), dataCallback)
        idle()
        assertEquals(listOf("ok:0:svc_echo/echo:en:hi", "fail:${LoopbackChannel.ERR_SERVER}:404"), events)
    }

    @Test
    fun broadcastReachesSubscribersOfItsGroupOnly() {
        val received = Receiver()
        Sly.subscribe(received)
        // Only "room1" is subscribed, so the "room2" broadcast below must not reach the Receiver.
        service.subscribeStrBroadcast(setOf("room1"), object : ISubscribeGroupTypeCallback {
            override fun onSuccess(context: String, resCode: Int) { events.add("subscribed:$resCode") }
            override fun onFail(result: ServiceFailResult, e: Exception?) { events.add("subFail") }
        })
        idle()
        val midaTo: LoopbackMidaTo = LoopbackChannel.service()
        midaTo.broadcast("room2", "svc_markios_cast", "toast", "other".toByteArray())
        midaTo.broadcast("room1", "svc_markios_cast", "toast", "hello".toByteArray())
        idle()
        // Unsubscribed before the assertions, so this Receiver stops taking later broadcasts.
        Sly.unSubscribe(received)
        assertEquals(listOf("subscribed:0"), events)
        assertEquals(1, received.events.size)
        val event = received.events[0]
        assertEquals("room1", event.groupString)
        assertEquals("svc_markios_cast", event.serverName)
        assertEquals("toast", event.funcName)
        assertArrayEquals("hello".toByteArray(), event.message)
    }
}

class Receiver {
    /**
     * Every broadcast event delivered to onBroadcast, in order.
     */
    val events = mutableListOf<ServiceBroadcastStrGroupEvent>()

    @tv.athena.annotation.MessageBinding
    fun onBroadcast(event: ServiceBroadcastStrGroupEvent) {
        events.add(event)
    }
}

/**
 * Follows the same "$$SlyBinder" naming as OnceReceiver's binder. It declares
 * ServiceBroadcastStrGroupEvent and passes a Message to onBroadcast only when obj is that event
 * type.
 */
class `Receiver$$SlyBinder`(private val target: Receiver, bridge: tv.athena.core.sly.SlyBridge) : tv.athena.core.sly.SlyBridge.IMessageHandler {
    override fun messages() = arrayListOf(tv.athena.core.sly.SlyBridge.IMessage(ServiceBroadcastStrGroupEvent::class.java, true, false, 0L))

    override fun handlerMessage(message: android.os.Message) {
        (message.obj as? ServiceBroadcastStrGroupEvent)?.let { target.onBroadcast(it) }
    }
}
