/*
 * Enqueues a download whose listener forwards events into this producer's channel, then suspends
 * until the channel closes and asks the downloader to cancel that url.
 */
package com.ai.marki.common.util

import com.ai.marki.common.api.bean.DownloadMessage
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 实际的推送入口
 */
suspend fun ProducerScope<DownloadMessage>.produceNewTask(
    downloader: Downloader, url: String, saveFile: File, tag: Any?
) {
    downloader.enqueueDownload(url, saveFile, tag, ChannelDownloadListener(this))
    awaitClose { downloader.sendCancelRequest(url) }
}
