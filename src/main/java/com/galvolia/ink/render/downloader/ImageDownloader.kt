/*
 * Gives callers one shared entry point for image downloads: addTask stamps a url and listener with
 * a new id, posts them as an AddTask message to a single dispatcher thread and returns the id at
 * once. Sizes of cached images are read back through ImageDecoder.
 */
package com.galvolia.ink.render.downloader

import android.util.Size
import com.galvolia.ink.WatermarkSdk
import com.galvolia.ink.render.loader.image.ImageDecoder
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import com.galvolia.ink.utils.logger.Logger
import okhttp3.OkHttpClient

/**
 * 图片下载器
 */
object ImageDownloader {
    /**
     * 下载临时文件目录
     */
    private val downloadTmpFolder = File(WatermarkSdk.getContext().filesDir, "inkmark/download/tmp")

    /**
     * OkHttpClient 对象
     */
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .build()

    /**
     * Runs on first access of the object, before the dispatcher can exist.
     */
    init {
        DownloadFileManager.initCache()
    }

    /**
     * 图片任务分发器
     */
    private val dispatcher = kotlin.lazy { createDispatcher() }

    /**
     * 请求 taskId
     */
    private val taskIdCounter = AtomicInteger(0)

    /**
     * 创建分发器
     */
    private fun createDispatcher(): DownloadDispatcher {
        val dispatcher = DownloadDispatcher(okHttpClient, downloadTmpFolder)
        dispatcher.start()
        return dispatcher
    }

    /**
     * 启动下载任务
     * @param url 图片地址
     * @param listener 下载事件回调
     */
    fun addTask(url: String, listener: DownloaderListener): Int {
        // Counting up from 0 with incrementAndGet, the first id is 1.
        val taskId = taskIdCounter.incrementAndGet()
        val task = DownloadTask(
            taskId = taskId,
            url = url,
            listener = listener
        )
        getDispatcher().post(MessageType.AddTask, task)
        return taskId
    }

    /**
     * 获取分发器
     */
    private fun getDispatcher(): DownloadDispatcher {
        // The first call builds and starts the dispatcher; the synchronized lazy shares that one
        // instance with later callers.
        return dispatcher.value
    }

    /**
     * 获取已下载图片的尺寸（出现异常时打印日志并返回 null，不抛异常）。
     */
    fun getDownloadedImageSize(url: String): Size? {
        // Any exception from the decoder is logged and turned into null rather than thrown.
        return try {
            ImageDecoder.loadSize(url)
        } catch (e: Exception) {
            Logger.error("Downloader", "【getDownloadedImageSize】加载图片尺寸异常 e=$e url=$url")
            null
        }
    }

}
