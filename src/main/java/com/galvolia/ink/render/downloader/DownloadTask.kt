/*
 * One caller's request: a taskId, the url to fetch, and its listener.
 */
package com.galvolia.ink.render.downloader

data class DownloadTask(
    val taskId: Int,
    val url: String,
    val listener: DownloaderListener,
)
