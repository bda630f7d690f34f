/*
 * Tracks a batch of downloads keyed by URL and forwards per-file events to one callback. The
 * constructor fills pendingInfos. recordSuccess and recordFailure each remove a URL under the
 * write lock, report it once, then call checkFinished. When the map becomes empty, checkFinished
 * fires onComplete a single time and passes failedUrls if any download failed. reportProgress
 * forwards only for URLs still pending.
 */
package app.multidownload

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.IMultipleFileTransferCallback

/**
 * 多文件下载跟踪器
 *
 */
class MultiDownloadTracker(downloadInfoList: List<DownloadInfo>, var callback: IMultipleFileTransferCallback) {

    //内部记录任务
    val pendingInfos = LinkedHashMap<String, DownloadInfo>()
    //失败的Url
    val failedUrls = ArrayList<String>()
    //读写锁
    val lock = ReentrantReadWriteLock(true)
    //是否已回调完成
    private var finished = false

    /**
     * A repeated URL keeps only its last DownloadInfo, so the batch completes once per distinct
     * URL.
     */
    init {
        downloadInfoList.forEach { info ->
            pendingInfos[info.url] = info
        }
    }

    /**
     * 下载成功
     */
    fun recordSuccess(url: String, filePath: String) {
        // A null result means the URL was unknown or already settled, so no second per-file
        // callback is sent.
        if (removePending(url) != null) {
            callback.onSingleComplete(url, filePath)
        }
        checkFinished()
    }

    /**
     * 下载失败
     */
    fun recordFailure(url: String, errorCode: Int, errorInfo: String) {
        val removed = lock.write {
            pendingInfos.remove(url)?.also { failedUrls.add(url) }
        }
        if (removed != null) {
            callback.onSingleFail(url, errorCode, errorInfo)
        }
        checkFinished()
    }

    /**
     * 移除下载任务
     */
    fun removePending(url: String): DownloadInfo? {
        lock.writeLock().lock()
        return try {
            pendingInfos.remove(url)
        } finally {
            lock.writeLock().unlock()
        }
    }

    /**
     * 下载进度更新
     */
    fun reportProgress(url: String, progress: Int) {
        val info = lock.read { pendingInfos[url] }
        if (info != null) {
            callback.onSingleProgressChange(url, progress)
        }
    }

    /**
     * 下载完成
     */
    fun checkFinished() {
        // 所有任务都处理掉了。
        val done = lock.write {
            // The finished flag is tested and set inside the lock, so only one caller ever sees
            // done as true.
            if (pendingInfos.isEmpty() && !finished) {
                finished = true
                true
            } else {
                false
            }
        }
        if (done) {
            if (failedUrls.isEmpty()) {
                // 全部成功
                callback.onComplete(true, ArrayList())
            } else {
                // 包含失败任务
                callback.onComplete(false, failedUrls)
            }
        }
        // 如果 pendingInfos 还有内容，继续等待。
    }

}
