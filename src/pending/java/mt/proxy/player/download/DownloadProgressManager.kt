/*
 * Holds shared download state: a task queue, the URL currently in progress, and the list of
 * completed URLs that result handlers append to. Each task pairs a URL with an optional listener
 * that receives progress and success callbacks.
 */
package mt.proxy.player.download

import com.google.android.exoplayer2.offline.DownloaderConstructorHelper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue

class DownloadProgressManager(
    private val downloaderConstructorHelper: DownloaderConstructorHelper
) {
    // 下载任务队列
    private val downloadQueue = LinkedBlockingQueue<DownloadTask>()

    @Volatile
    private var currentUrl: String = ""
    internal val completedUrls = CopyOnWriteArrayList<String>()

    class DownloadTask(
        var url: String = "",
        var listener: IDownloadProgressListener? = null
    )

    interface IDownloadProgressListener {
        fun downloadProgress(contentLength: Long, bytesDownloaded: Long, percentDownloaded: Float)
        fun downloadSuccess()
    }

    companion object {
        internal const val TAG = "DownloadProgressManager"
    }
}
