/*
 * Wraps a MidaTo channel so that a uid and token can be bound (logged in) or unbound, and passes
 * channel events back to app code on the main thread. init sets the enabled flag, stores the
 * channel and registers ServiceEventListener. While disabled, bind and unbind report success at
 * once and the status reads BINDED. Bind results go to the caller's callback through handler
 * posts. Kick-offs are routed by uid through the callbacks map, and state changes are published
 * through Sly as AuthSvcStateEvent.
 */
package tv.athena.auth.impl.service

import android.os.Handler
import android.os.Looper
import com.midato.MidaTo
import com.midato.Token
import com.midato.ResultCode
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

object AuthBindService {

    private const val TAG = "Auth.AuthBindService"

    /**
     * KickOutNotifier looks up receivers here by uid. A later bind for the same uid replaces the
     * earlier callback.
     */
    private val callbacks = mutableMapOf<Long, AuthBindCallback>()
    private lateinit var rpcService: MidaTo
    private var enabled = false
    /**
     * Bound to the main looper, so every callback and Sly post below runs on the UI thread,
     * whatever thread the channel reports from.
     */
    private val handler = Handler(Looper.getMainLooper())

    class ServiceEventListener : MidaTo.EventListener {

        override fun onConnectionChanged(connState: MidaTo.ConnectionState) {
            KLog.d(TAG, "RpcService.onConnectionChanged connState: $connState")
        }

        override fun onKickoff(event: Int, msg: String, uid: Long) {
            KLog.d(TAG, "RpcService.onKickoff event: $event, msg: $msg, uid: $uid")
            handler.post(KickOutNotifier(uid, event, msg))
        }

        override fun onStateChanged(fromState: MidaTo.State, toState: MidaTo.State) {
            KLog.d(TAG, "RpcService.onStateChanged fromState: $fromState, toState: $toState")
            // The state is converted only when the runnable runs. For example, LOGED_IN reaches
            // listeners as BINDED.
            handler.post(StateChangeNotifier(toState))
        }

        override fun onTokenEvent(requestId: Long, eventId: Int, msg: String) {
            KLog.d(TAG, "RpcService.onTokenEvent requestId: $requestId, eventId: $eventId, msg: $msg")
        }
    }

    private class StateChangeNotifier(private val state: MidaTo.State) : Runnable {
        override fun run() {
            Sly.postMessage(AuthSvcStateEvent(toConnectStatus(state)))
        }
    }

    private class KickOutNotifier(private val userId: Long, private val resultCode: Int, private val description: String) : Runnable {
        override fun run() {
            // A kick-off for a uid that never went through bindService is logged and then dropped.
            callbacks[userId]?.let {
                KLog.d(TAG, "RpcService.onKickoff call onKickOut")
                it.onKickOut(userId, resultCode, description)
            }
        }
    }

    private class BindFailCallback(private val callback: AuthBindCallback) : MidaTo.ILoginFailed {
        override fun onCallback(errorCode: ResultCode) {
            KLog.i(TAG, "bind onFailed errorCode: $errorCode")
            handler.post {
                // One ResultCode feeds two values: AuthServiceFailResult for its numeric code, and
                // a RuntimeException whose message is the code's desc.
                callback.onBindFail(AuthServiceFailResult(errorCode), RuntimeException(errorCode.desc))
            }
        }
    }

    private class BindSuccessCallback(private val callback: AuthBindCallback) : MidaTo.ILoginSuccess {

        override fun onCallback() {
            KLog.i(TAG, "bind onSuccess")
            handler.post {
                callback.onBindSuccess(BindResponse())
            }
        }
    }

    fun bindService(uid: Long, tokenType: AuthServiceTokenType, tokenProvider: AuthTokenProvider, callback: AuthBindCallback) {
        KLog.i(TAG,"bind enable: $enabled, uid: $uid, tokenType: $tokenType")
        if (!enabled) {
            // In disabled mode this reports success synchronously on the calling thread and never
            // touches the channel.
            callback.onBindSuccess(BindResponse())
            return
        }
        // Kotlin's toByteArray encodes the provider's token string as UTF-8.
        val bytes = tokenProvider.getToken(uid).toByteArray()
        // Only TYPE_THIRD_USER_TOKEN builds a third-party token. Every other token type goes
        // through Token.ofUdbOtp.
        val token = when (tokenType) {
            AuthServiceTokenType.TYPE_THIRD_USER_TOKEN -> {
                Token.ofThirdToken(bytes)
            }
            else -> {
                Token.ofUdbOtp(bytes)
            }
        }
        // The callback is stored before login, so a kick-off that arrives during or after login
        // can find it.
        callbacks[uid] = callback
        // an existing session is logged out before logging in again
        if (rpcService.state == MidaTo.State.LOGED_IN) {
            rpcService.logout()
        }
        rpcService.login(uid, token, BindSuccessCallback(callback), BindFailCallback(callback))
    }

    /**
     * States that are not listed, and any added to MidaTo later, map to UNKNOWN.
     */
    fun toConnectStatus(status: MidaTo.State): AuthConnectStatus {
        return when (status) {
            MidaTo.State.UNAVAILABLE -> {
                AuthConnectStatus.INIT
            }
            MidaTo.State.CONNECTING -> {
                AuthConnectStatus.CONNECTING
            }
            MidaTo.State.ANONYMOUS -> {
                AuthConnectStatus.CONNECTED
            }
            MidaTo.State.LOGED_IN -> {
                AuthConnectStatus.BINDED
            }
            else -> {
                AuthConnectStatus.UNKNOWN
            }
        }
    }

    fun getConnectStatus(): AuthConnectStatus {
        if (!enabled) {
            // A disabled channel counts as bound, which matches bindService's immediate success.
            return AuthConnectStatus.BINDED
        }
        return toConnectStatus(rpcService.state)
    }

    fun init(appId: Long, service: MidaTo, enable: Boolean) {
        KLog.i(TAG,"init appId: $appId")
        enabled = enable
        rpcService = service
        // Each call to init adds one more listener.
        service.addEventListener(ServiceEventListener())
    }

    fun unbind(callback: AuthUnbindCallback) {
        KLog.i(TAG,"unbind enable: $enabled")
        if (!enabled) {
            callback.onSuccess("")
            return
        }
        // Success is reported right after logout is requested, without waiting for the channel to
        // confirm. The callbacks map is left unchanged.
        rpcService.logout()
        callback.onSuccess("")
    }
}
