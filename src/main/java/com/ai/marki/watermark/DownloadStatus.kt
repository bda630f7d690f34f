/*
 * Holds a package download state code and its progress value.
 */
package com.ai.marki.watermark

class DownloadStatus(
    val status: Int,         // 下载状态
    val progress: Int  // 下载进度
) {
    companion object {
        const val STATUS_DOWNLOADED = 2  // 已经下载
    }
}
