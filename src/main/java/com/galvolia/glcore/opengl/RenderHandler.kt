/*
 * Routes render-thread commands through an Android message queue: each send method packs a command
 * code, the window and its width and height into a Message, and handleMessage later calls the
 * matching RenderThread method on this handler's looper. The thread is held weakly, so queued
 * messages do not keep it reachable; once it has been collected, each message is dropped with a
 * debug log.
 */
package com.galvolia.glcore.opengl

import android.os.Handler
import android.os.Message
import com.galvolia.glcore.utils.LogDispatcher
import java.lang.ref.WeakReference

/**
 * The no-argument Handler constructor binds to the calling thread's looper, so this must be
 * created on the thread that should run the commands.
 */
internal class RenderHandler(thread: RenderThread):Handler() {
    private val renderThreadRef = WeakReference(thread)

    fun sendQuit() {
        sendMessage(obtainMessage(MSG_QUIT))
    }

    fun sendRequestRender() {
        sendMessage(obtainMessage(MSG_REQUEST_RENDER))
    }

    fun sendWindowCreated(nativeWindow: Any,width: Int,height: Int) {
        // Width goes in arg1, height in arg2 and the window in obj, matching what handleMessage
        // reads back.
        sendMessage(obtainMessage(MSG_WINDOW_CREATED,width,height,nativeWindow))
    }

    fun sendWindowDestroyed(nativeWindow: Any) {
        sendMessage(obtainMessage(MSG_WINDOW_DESTROYED,nativeWindow))
    }

    fun sendSurfaceChanged(nativeWindow: Any,width: Int,height: Int) {
        sendMessage(obtainMessage(MSG_SURFACE_CHANGED,width,height,nativeWindow))
    }

    override fun handleMessage(msg: Message) {
        val renderThread = renderThreadRef.get()

        if (renderThread == null) {
            LogDispatcher.debug(TAG, "RenderHandler.handleMessage render thread is null")
            return
        }

        when(msg.what) {
            MSG_REQUEST_RENDER -> {
                // 合并尚未处理的绘制请求
                removeMessages(MSG_REQUEST_RENDER)
                // If three requests are queued back to back, the first one removes the other two,
                // so only one frame is drawn.
                renderThread.drawFrame()
            }

            MSG_QUIT -> renderThread.quitLooper()

            MSG_WINDOW_CREATED -> renderThread.handleWindowCreated(msg.obj, msg.arg1, msg.arg2)

            MSG_WINDOW_DESTROYED -> renderThread.handleWindowDestroyed(msg.obj)

            MSG_SURFACE_CHANGED -> renderThread.handleSurfaceChanged(msg.obj, msg.arg1, msg.arg2)
        }
    }

    companion object {
        private const val TAG = "RenderHandler"

        const val MSG_QUIT = 0x05

        const val MSG_REQUEST_RENDER = 0x01

        const val MSG_WINDOW_CREATED = 0x02

        const val MSG_WINDOW_DESTROYED = 0x04

        const val MSG_SURFACE_CHANGED = 0x03
    }
}
