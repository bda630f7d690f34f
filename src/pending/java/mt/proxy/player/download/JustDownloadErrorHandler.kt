/*
 * Handles a download error by cancelling the progressive downloader, then logging the message
 * under the manager's tag and printing the stack trace.
 */
package mt.proxy.player.download

import com.google.android.exoplayer2.offline.ProgressiveDownloader
import mt.proxy.player.download.DownloadProgressManager.Companion.TAG
import tv.athena.klog.api.KLog

private class JustDownloadErrorHandler(
    private val progressiveDownloader: ProgressiveDownloader
) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        progressiveDownloader.cancel()
        KLog.w(TAG, "download message = ${e.message}")
        e.printStackTrace()
    }
}
