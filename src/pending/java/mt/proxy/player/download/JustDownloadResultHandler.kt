/*
 * Handles the download outcome. True records the task's URL as completed, then notifies its
 * listener of success and logs it. False only logs a failure.
 */
package mt.proxy.player.download

import mt.proxy.player.download.DownloadProgressManager.Companion.TAG
import tv.athena.klog.api.KLog

private class JustDownloadResultHandler(
    private val manager: DownloadProgressManager,
    private val downloadTask: DownloadProgressManager.DownloadTask
) : Function1<Boolean, Unit> {

    override fun invoke(v: Boolean) {
        if (v) {
            manager.completedUrls.add(downloadTask.url)
            downloadTask.listener?.downloadSuccess()
            KLog.w(TAG, "download success, url = ${downloadTask.url}")
        } else {
            KLog.w(TAG, "download failure")
        }
    }
}
