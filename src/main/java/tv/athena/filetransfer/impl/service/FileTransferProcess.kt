/*
 * Android service that clients drive through a Messenger. Every incoming message is handed to
 * ServiceMessageManager. As the wake lock callback, it acquires a partial CPU wake lock and enters
 * the foreground when the first task starts, and releases both when the last one ends. onCreate
 * runs initComponents first, because the timer and the callbacks use the wake lock and message
 * manager it creates. A timer then sends LimitConfig.defaultLimit to the reply messenger every two
 * seconds until the service is destroyed.
 */
package tv.athena.filetransfer.impl.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.PowerManager
import java.util.Timer
import java.util.TimerTask

import app.limits.LimitConfig
import tv.athena.core.axis.Axis
import tv.athena.filetransfer.impl.iface.IFileTransferProcessCallback
import tv.athena.filetransfer.impl.util.ForegroundServiceHelper
import tv.athena.filetransfer.impl.util.WellatoReport
import tv.athena.filetransfer.impl.util.ServiceMessageManager
import tv.athena.http.api.IHttpService
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog

class FileTransferProcess : Service(), IFileTransferProcessCallback {
    private var foregroundManager: ForegroundServiceHelper? = null
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Counts acquire calls that have not yet been released. The lock and the foreground state
     * change only when the count goes from 0 to 1 or from 1 to 0.
     */
    private var wakeLockCount = 0

    private var firstCreate = true

    private var serviceMessageManager: ServiceMessageManager? = null

    private var timer: Timer? = null

    override fun onCreate() {
        KLog.i(TAG, "FileTransmissionService onCreate")
        WellatoReport.initReporter()
        initComponents()
        // 1 .创建前台服务的通知
        if (firstCreate) {
            updateForeground(true)
            firstCreate = false
        }

        //http config 初始
        Axis.getService(IHttpService::class.java)?.also {
            it.config()?.apply()
        }
        Axis.getService(ILogService::class.java)?.also {
            it.config()?.apply()
        }
        // 2. 关闭Service启动的前台通知
        stopForeground(true)

        // The task runs on the Timer's own thread, at once and then every 2000 ms. While
        // messageReply is null nothing is sent. An exception from send is logged, and the next
        // tick tries again.
        val timer = Timer().also { this.timer = it }
        timer.schedule(object : TimerTask() {
            override fun run() {
                val bundle = Bundle()
                bundle.putInt("bundle_respond3", LimitConfig.defaultLimit)
                val message = Message.obtain()
                message.data = bundle
                try {
                    serviceMessageManager?.messageReply?.send(message)
                } catch (e: Exception) {
                    KLog.w(TAG, "serviceMessageManager?.serviceMessenger?.send(message) exception: ${e.message}")
                }
            }

        }, 0, 2000)
    }

    override fun onDestroy() {
        // Cancelling stops the Timer thread, which would otherwise keep sending after the service
        // is gone.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * Clients reach the service only through this Messenger, whose handler passes each message on
     * to ServiceMessageManager.
     */
    override fun onBind(intent: Intent?): IBinder {
        KLog.i(TAG, "service bind:$intent")
        return messenger.binder
    }

    private fun initComponents() {
        serviceMessageManager = ServiceMessageManager(this)
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // A partial wake lock keeps the CPU running while the screen is off. Its tag is the
        // class's canonical name.
        wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK, FileTransferProcess::class.java.canonicalName
        )
    }

    /**
     * 更新前台服务
     */
    private fun updateForeground(foreground: Boolean) {
        if (foreground) {
            if (foregroundManager == null) {
                foregroundManager = ForegroundServiceHelper(this)
            }
            foregroundManager?.startForegroundAssist(ForegroundAssistService::class.java)
        } else {
            foregroundManager?.stopForeground()
        }

    }

    override fun acquireCpuWakeLock() {
        // Example: creating two tasks raises the count to 1, which acquires the lock, and then to
        // 2, which does nothing. Deleting them lowers the count to 1 and then to 0, and only the
        // step to 0 releases the lock and leaves the foreground.
        if (++wakeLockCount == 1) {
            try {
                // With a timeout, the lock lapses by itself after 30 minutes even if no release
                // comes.
                wakeLock?.acquire(30 * 60 * 1000L) // timeout: 30 minutes
                updateForeground(true)
            } catch (e: Throwable) {
                // ignore throws
                KLog.e(TAG, "error ignore ${e.message}")
            }
        }
    }

    override fun releaseCpuWakeLock() {
        // If release throws, the error is logged and updateForeground(false) is skipped, because
        // it follows release in the same try block.
        if (--wakeLockCount == 0) {
            try {
                wakeLock?.release()
                updateForeground(false)
            } catch (e: Throwable) {
                // ignore throws
                KLog.e(TAG, "error ignore ${e.message}")
            }
        }
    }

    @SuppressLint("HandlerLeak")
    internal inner class IncomingHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 处理接收到的消息
            KLog.i(TAG, "收到文件传输命令")
            // 将消息 传递给 ServiceMessageManager
            serviceMessageManager?.handleMessage(msg)
        }
    }

    /**
     * Target we publish for clients to send messages to IncomingHandler.
     */
    private val messenger: Messenger = Messenger(IncomingHandler())

    companion object {
        private const val TAG = "FileTransmissionService"
    }

}
