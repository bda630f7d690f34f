/*
 * Turns each download callback into a DownloadMessage tagged with its What value and offers it to
 * the producer's channel with trySend, which does not suspend and fails instead of waiting when
 * the channel is full or closed.
 */
package com.ai.marki.common.util

import com.ai.marki.common.api.bean.DownloadMessage
import java.io.File
import kotlinx.coroutines.channels.ProducerScope

/**
 * 将[Downloader.DownloadListener]的回调转发到[ProducerScope]
 */
class ChannelDownloadListener constructor(private val scope: ProducerScope<DownloadMessage>) :
    Downloader.DownloadListener {

    override fun onNewTaskResult(url: String, result: Int, tag: Any?) {
        scope.trySend(DownloadMessage(DownloadMessage.What.NEW_TASK, DownloadMessage.NewTaskResult(url, result, tag))).isSuccess
        // A nonzero new-task result closes the channel right after its message is offered; a
        // result of 0 leaves the channel open for later events.
        if (result != 0) {
            scope.close()
        }
    }

    override fun onDownloadStart(url: String, tag: Any?) {
        scope.trySend(DownloadMessage(DownloadMessage.What.START, DownloadMessage.DownloadStart(url, tag)))
    }

    override fun onDownloadProgressChange(url: String, curr: Long, total: Long, tag: Any?) {
        scope.trySend(
            DownloadMessage(
                DownloadMessage.What.PROGRESS_CHANGE, DownloadMessage.DownloadProgressChange(url, curr, total, tag),
            ),
        )
    }

    override fun onDownloadComplete(url: String, file: File, tag: Any?) {
        scope.trySend(DownloadMessage(DownloadMessage.What.COMPLETE, DownloadMessage.DownloadComplete(url, file, tag)))
        // Completion and error both end the stream: each offers its message and then closes the
        // channel, which lets awaitClose in produceNewTask return.
        scope.close()
    }

    override fun onDownloadError(url: String, e: Throwable, tag: Any?) {
        scope.trySend(DownloadMessage(DownloadMessage.What.ERROR, DownloadMessage.DownloadError(url, e, tag)))
        scope.close()
    }
}
