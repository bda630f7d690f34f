/*
 * Turns Downloader callbacks into a result for a suspended coroutine. continuation must be
 * assigned before the download starts. It is resumed with code 0 and the file on completion, -2
 * and the error on failure, or the nonzero code when task creation fails.
 */
package com.ai.marki.common.util

import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 协程方式的下载监听器
 */
class CoroutineDownloadListener : Downloader.DownloadListener {

    lateinit var continuation : CancellableContinuation<DownloadResult>

    /**
     * 下载完成
     */
    override fun onDownloadComplete(url: String, file: File?, tag: Any?) {
        continuation.resume(DownloadResult(0, file, null, url, tag))
    }

    /**
     * 下载错误
     */
    override fun onDownloadError(url: String, e: Throwable?, tag: Any?) {
        continuation.resume(DownloadResult(-2, null, e, url, tag))
    }

    /**
     * 进度变化回调{@link File#length}
     */
    override fun onDownloadProgressChange(url: String, curr: Long, total: Long, tag: Any?) {}

    /**
     * 下载请求已经开始
     */
    override fun onDownloadStart(url: String, tag: Any?) {}

    /**
     * A zero code leaves the continuation waiting for completion or error.
     */
    override fun onNewTaskResult(url: String, @Downloader.Code result: Int, tag: Any?) {
        // 非0表示任务创建失败，直接返回结果
        if (result != 0) {
            continuation.resume(DownloadResult(result, null, null, url, tag))
        }
    }

}
