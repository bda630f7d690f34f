/*
 * Runs one proxy's download on an executor thread. It streams the url into the proxy's tmp file,
 * reports progress to every listener, moves the file into DownloadFileManager and returns the
 * cached path. The outcome goes back to DownloadHandler as a DownloadSuccess or DownloadFailure
 * message, so handler state only changes on its looper. stop() only flips a flag that download()
 * checks.
 */
package com.galvolia.ink.render.downloader

import android.os.Message
import java.io.FileOutputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import com.galvolia.ink.utils.logger.Logger

class DownloadRunnable(
    private val okHttpClient: OkHttpClient,
    private val taskProxy: DownloadTaskProxy,
    private val downloadHandler: DownloadHandler,
) : Runnable {

    /**
     * Written by stop() on the handler's thread and read on the pool thread, hence volatile.
     */
    @Volatile
    private var running = true

    private fun deleteTmpFile() {
        if (taskProxy.tmpFile.exists()) {
            taskProxy.tmpFile.delete()
        }
    }

    /**
     * A stop is noticed only before the request and after each read returns. A stop during a
     * blocking call takes effect once that call finishes.
     */
    private fun download(): String {
        if (!running) {
            // 中断下载
            throw CancelException()
        }
        Logger.debug(TAG, "【download】开始下载 taskProxy=$taskProxy")
        val url = taskProxy.url
        val request = Request.Builder()
            .url(url)
            .build()
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw DownloadException("请求异常 code=${response.code} message=${response.message}")
            }
            val body = response.body ?: throw Exception("响应体为空")
            // OkHttp gives -1 when the length is unknown, and listeners receive that value as
            // totalBytes.
            val totalBytes: Long = body.contentLength()
            body.byteStream().use { ins ->
                FileOutputStream(taskProxy.tmpFile).use { os ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var byteRead: Int
                    var downloadedBytes = 0L
                    while (ins.read(buffer).also { byteRead = it } != -1) {
                        if (!running) {
                            // 中断下载
                            throw CancelException()
                        }
                        os.write(buffer, 0, byteRead)
                        downloadedBytes += byteRead
                        // Progress callbacks run on this pool thread, not the looper. tasks is a
                        // ConcurrentHashMap, so cancels on the handler thread may change it during
                        // this loop.
                        for (entry in taskProxy.tasks.entries) {
                            entry.value.listener.onProgress(downloadedBytes, totalBytes)
                        }
                        Logger.debug(TAG, "【download】下载进度 file=${taskProxy.tmpFile} downloadedBytes=$downloadedBytes totalBytes=$totalBytes")
                    }
                }
            }
        }
        if (!taskProxy.tmpFile.exists()) {
            throw DownloadException("临时文件不存在")
        }
        val putSuccess = DownloadFileManager.putFromFile(taskProxy.url, taskProxy.tmpFile)
        // The tmp file is deleted whether or not the put succeeded.
        taskProxy.tmpFile.delete()
        if (!putSuccess) {
            throw DownloadException("文件存储到 DiskCache 失败")
        }
        val cacheFile = DownloadFileManager.getCacheFile(taskProxy.url)
            ?: throw DownloadException("获取 DiskCache 为空")
        return cacheFile.absolutePath
    }

    fun stop() {
        Logger.debug(TAG, "【stop】停止任务 taskProxy=$taskProxy")
        running = false
    }

    /**
     * Any exception, including CancelException raised after stop(), is reported as failure code 3.
     */
    override fun run() {
        try {
            val path = download()
            downloadHandler.sendMessage(Message.obtain(downloadHandler).apply {
                what = MessageType.DownloadSuccess.value
                obj = SuccessInfo(taskProxy, path)
            })
        } catch (e: Exception) {
            Logger.error(TAG, "【run】下载异常 e=$e taskProxy=$taskProxy")
            downloadHandler.sendMessage(Message.obtain(downloadHandler).apply {
                what = MessageType.DownloadFailure.value
                obj = FailureInfo(taskProxy, 3, "下载异常，失败原因 e=$e")
            })
        } finally {
            // Removes a tmp file left by a failed or stopped download. The extra requestExecute
            // does no harm, because handleExecuteTask returns early when the limit is reached or
            // nothing waits.
            deleteTmpFile()
            downloadHandler.requestExecute()
        }
    }

    companion object {
        private const val TAG = "DownloadRunnable"
    }
}
