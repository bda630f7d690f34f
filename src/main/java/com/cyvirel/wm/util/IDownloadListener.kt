package com.cyvirel.wm.util

/** Progress (0..1) and the end of one DownloadUtil download. */
interface IDownloadListener {
    fun onProgress(progress: Float)

    fun onComplete(downloadResult: DownloadResult)
}
