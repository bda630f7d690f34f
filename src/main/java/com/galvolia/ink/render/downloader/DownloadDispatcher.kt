/*
 * Runs download work on one background HandlerThread: start() launches the thread and binds a
 * DownloadHandler to its looper, then post() wraps each payload in a Message tagged with the
 * type's value.
 */
package com.galvolia.ink.render.downloader

import android.os.HandlerThread
import android.os.Message
import java.io.File
import okhttp3.OkHttpClient

/**
 * 文件下载分发器
 */
class DownloadDispatcher(
    private val okHttpClient: OkHttpClient,
    private val downloadTmpFolder: File
) {
    private val handlerThread = HandlerThread("InkMarkDownloader")
    private var handler: DownloadHandler? = null

    /**
     * 开启下载分发器
     */
    fun start() {
        handlerThread.start()
        handler = DownloadHandler(handlerThread.looper, okHttpClient, downloadTmpFolder)
    }

    /**
     * 添加任务
     */
    fun post(messageType: MessageType, data: Any) {
        // Until start() has run, handler is null and the message is never sent.
        Message.obtain(handler, messageType.value).apply {
            obj = data
            handler?.sendMessage(this)
        }
    }
}
