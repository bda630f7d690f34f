/*
 * Callbacks for a download's start, progress as current/total, cancellation, failure and success.
 */
package com.galvolia.ink.render.downloader

/**
 * 下载监听回调
 */
interface DownloaderListener {
    fun onStart()

    fun onCancel()

    fun onFailure(code: Int, message: String)

    fun onSuccess(filePath: String, url: String)

    fun onProgress(current: Long, total: Long)
}
