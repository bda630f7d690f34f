/*
 * Owns the worker Handler that ImageLoader posts to, on a new HandlerThread or a caller-supplied
 * looper, and wraps each request as a Message. Posts made before start or after stop are silently
 * dropped.
 */
package com.galvolia.ink.render.loader.image

import android.os.HandlerThread
import android.os.Looper

internal class MessageDispatcher(private val imageLoader: ImageLoader) {
    private val threadName  = "ImageLoaderThread"
    private var handlerThread: HandlerThread? = null
    private var workerHandler: ImageLoaderHandler? = null

    fun start(looper: Looper?) {
        if (looper == null) {
            handlerThread = HandlerThread(threadName).apply { start() }
            val backgroundLooper = handlerThread!!.looper
            workerHandler = ImageLoaderHandler(backgroundLooper, imageLoader)
        } else {
            workerHandler = ImageLoaderHandler(looper, imageLoader)
        }
    }

    /**
     * Only a thread created here is quit; a caller-supplied looper keeps running and just loses
     * this handler.
     */
    fun stop() {
        workerHandler = null
        handlerThread?.quitSafely()
        handlerThread = null
    }

    fun post(messageType: ImageLoaderMessageType, data: Any?) {
        workerHandler
            ?.obtainMessage(messageType.type, data)
            ?.apply {
                workerHandler?.sendMessage(this)
            }
    }
}
