/*
 * Client-side bridge to the file transfer service over Messenger IPC. onServiceConnected stores
 * the service Messenger that sendMessage writes to. Every outgoing Message carries replyMessenger,
 * so replies reach handleRespond on the main looper, which finds the callback registered under the
 * reply's URL and dispatches on a status code. If the connection drops, failAllAndRebind fails
 * every registered callback with TIMEOUT, empties the map and binds again.
 */
package tv.athena.filetransfer.impl.util

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import app.limits.LimitConfig
import java.util.concurrent.ConcurrentHashMap
import tv.athena.filetransfer.api.ErrorCode
import tv.athena.filetransfer.api.IFileTransferCallback
import tv.athena.filetransfer.impl.service.FileTransferProcess
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo

internal object ClientMessageManager {

    private const val TAG = "ClientMessageManager"
    /**
     * Null until onServiceConnected and again after a disconnect; while it is null, sendMessage
     * sends nothing.
     */
    private var serviceMessenger: Messenger? = null
    /**
     * The handler runs on the main looper, so replies and callback invocations run on the main
     * thread.
     */
    private val replyMessenger = Messenger(MessengerHandler())
    //client callback
    private val callbacks: ConcurrentHashMap<String, IFileTransferCallback> =
        ConcurrentHashMap<String, IFileTransferCallback>()
    /**
     * Set once a bind is requested; unbindService only unbinds while it is true.
     */
    private var isBound : Boolean = false
    private var pendingCount: Int = 0
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            KLog.i(TAG, className.className)
            //setup client sender messenger
            serviceMessenger = Messenger(service)
        }
        override fun onServiceDisconnected(name: ComponentName) {
            // This is called when the connection with the service has been
            // unexpectedly disconnected -- that is, its process crashed.
            serviceMessenger = null
            // Fails all pending callbacks and starts a new bind, so deferred sends can go out once
            // onServiceConnected fires again.
            failAllAndRebind()
        }
    }

    /**
     * Overwrites any callback already registered for the URL, which is the key that replies are
     * matched on.
     */
    fun registerCallback(url: String, callBack: IFileTransferCallback) {
        callbacks[url ] = callBack
    }

    /**
     * Stores callBack and returns true only if url has no callback yet; otherwise it keeps the
     * existing one.
     */
    fun registerCallbackIfAbsent(url: String, callBack: IFileTransferCallback): Boolean {
        if (callbacks[url] == null) {
            callbacks[url ] = callBack
            return true
        }
        return false
    }

    fun bindService() {
        val intent = Intent(RuntimeInfo.getAppContext(),FileTransferProcess::class.java)
        intent.action = "tv.athena.filetransfer.impl.service.FileTransferProcess"
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // BIND_AUTO_CREATE creates the service if needed; the Messenger arrives later in
        // onServiceConnected.
        RuntimeInfo.getAppContext()?.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        isBound = true
    }

    fun unbindService() {
        if (isBound) {
            // Detach our existing connection.
            RuntimeInfo.getAppContext()?.unbindService(connection)
            isBound = false
        }
    }

    /**
     * A RemoteException is only logged, and no callback is told that the message was lost.
     */
    fun sendMessage(bundle: Bundle, what: Int) {
            KLog.v(TAG,"send msg to service")
            val msg = Message.obtain()
            msg.data = bundle
            msg.what = what
            msg.replyTo = replyMessenger
            try {
                serviceMessenger?.send(msg)
            } catch (e: RemoteException) {
                // The Messenger is dead.
                KLog.e(TAG, "send error", e)
            }
    }

    fun sendMessageOrDefer(bundle: Bundle, what: Int) {
        // Retries every 50 ms until connected. If the connection completes at 120 ms, the attempts
        // at 0, 50 and 100 ms re-post and the one at 150 ms sends.
        if (serviceMessenger == null) {
            val mHandler = Handler(Looper.getMainLooper())
            mHandler.postDelayed({ sendMessageOrDefer(bundle, what) }, 50)
            return
        } else {
          sendMessage(bundle, what)
        }
    }

    /**
     * Unbinds first, so isBound is cleared before bindService sets it again.
     */
    fun failAllAndRebind() {
            unbindService()
            for (key in callbacks.keys) {
                val tmp = callbacks[key]
                tmp?.onFailure(ErrorCode.TIMEOUT, "filetransfer timeout exception!!!")
            }
            callbacks.clear()
            bindService()
            pendingCount = 0
        }

    @SuppressLint("HandlerLeak")
    internal class MessengerHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            handleRespond(msg)
        }
    }

    /**
     * The URL comes from bundle_respond1 (empty if missing) and the status from bundle_respond3.
     * The callback may be absent, so the calls are null-safe. Statuses 1006 and 1007 always drop
     * the entry, 1004 only on a true flag, and 1001 only on a false one.
     */
    private fun handleRespond(msg: Message){
        val bundle = msg.data
        if (bundle != null) {
            val url: String = bundle.getString("bundle_respond1") ?:""
            var result : String? = ""
            val status: Int = bundle.getInt("bundle_respond3")
            val callback : IFileTransferCallback? = callbacks[url]
            when (status) {
             // paused
             1003 ->{
                 result = bundle.getBoolean("bundle_respond_msg").toString()
                 // A false flag is ignored and the callback stays registered.
                 if (result.toBoolean() && callback != null) callback.onPaused()
             }
             // canceled
             1004 ->{
                 result = bundle.getBoolean("bundle_respond_msg").toString()
                 if (result.toBoolean()) {
                     callback?.onCanceled()
                     callbacks.remove(url)
                 }
             }
             // task created
             1001 -> {
                 result  = bundle.getBoolean("bundle_respond_msg").toString()
                 if (!result.toBoolean()) {
                        callback?.onFailure(ErrorCode.CREATE_TASK_FAIL, "传输任务创建失败！")
                        callbacks.remove(url)
                 }
             }
                // failed
                1007 -> {
                    callback?.onFailure(ErrorCode.TRANSFER_FAIL, bundle.getString("bundle_respond_msg") ?:"文件传输失败！")
                    callbacks.remove(url)
                }
                // completed
                1006 -> {
                    callback?.onComplete(bundle.getString("bundle_respond_msg") ?: "")
                    callbacks.remove(url)
                }
                // progress
                1005 -> {
                    val progress: Int = bundle.getInt("bundle_respond_msg")
                    callback?.onProgressChange(progress)
                }
                LimitConfig.defaultLimit -> {
                    pendingCount--
                }
            }
        }
    }
}
