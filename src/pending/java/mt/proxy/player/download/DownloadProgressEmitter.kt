package mt.proxy.player.download

import com.google.android.exoplayer2.offline.Downloader
import io.reactivex.ObservableEmitter

class DownloadProgressEmitter : Downloader.ProgressListener {
    lateinit var emitter: ObservableEmitter<Boolean>
    lateinit var downloadTask: DownloadProgressManager.DownloadTask

    override fun onProgress(contentLength: Long, bytesDownloaded: Long, percentDownloaded: Float) {
        downloadTask.listener?.downloadProgress(contentLength, bytesDownloaded, percentDownloaded)
        // When percentDownloaded reaches 100f this emits true and completes, which the result
        // handler reads as success.
        if (percentDownloaded >= 100f) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }
}
