/*
 * Enumerates three download states: pending, downloading and downloaded.
 */
package com.ai.marki.camera2.biz.config

enum class DownloadStatus {
    /**
     * 待下载
     */
    PENDING_DOWNLOAD,
    /**
     * 下载中
     */
    DOWNLOAD_ING,
    /**
     * 下载完成
     */
    DOWNLOADED
}
