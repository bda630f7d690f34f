/*
 * Handles Downloader callbacks for package zips by keeping the shared per-URL progress map current
 * and handing finished zips to PackageStorage to install. For non-theme downloads it also forwards
 * each callback as a WatermarkPackageDownloadEvent on Sly. A map entry is created when a task is
 * accepted with result 0, gets its percentage on each progress call, and is removed on completion
 * or error. Theme downloads update the map and storage but post no events.
 */
package com.ai.marki.watermark

import com.ai.marki.common.api.bean.DownloadMessage
import com.ai.marki.common.util.Downloader
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.event.WatermarkPackageDownloadEvent
import com.dralavo.log.LogHelper as MLog
import tv.athena.core.sly.Sly
import java.io.File

/**
 * 下载进度监听器
 */
internal class PackageDownloadListener(
    private val workSpace: PackageStorage,
    private val downloadingInfoMap: MutableMap<String, PackageProgress>,
    private val isTheme: Boolean
) : Downloader.DownloadListener {

    fun postPackageEvent(
        message: DownloadMessage,
        tag: Any?,
        url: String
    ) {
        if (!isTheme) {
            // For non-theme downloads the tag must be a WatermarkKey; any other tag makes this
            // cast throw.
            val key = tag as WatermarkKey
            Sly.postMessage(WatermarkPackageDownloadEvent(message, key, url))
        }
    }

    override fun onDownloadComplete(url: String, zipFile: File?, tag: Any?) {
        try {
            MLog.info("PackageDownloader", "onDownloadComplete isTheme=$isTheme url=$url")
            // The progress entry is dropped before installing, so it is gone even if savePackage
            // throws.
            downloadingInfoMap.remove(url)
            // A null zipFile throws at the !! and lands in the catch, which only logs it.
            workSpace.savePackage(url, zipFile!!, isTheme)
        } catch (e: Exception) {
            MLog.error("PackageDownloader", e, "onDownloadComplete fail isTheme=$isTheme")
        } finally {
            //删除下载回来的临时文件
            zipFile?.delete()
        }
        // This event is built after the finally block, so the file it carries has already been
        // deleted.
        val message = DownloadMessage(
            3,
            DownloadMessage.DownloadComplete(url, zipFile, tag)
        )
        postPackageEvent(message, tag, url)
    }

    override fun onDownloadError(url: String, e: Throwable?, tag: Any?) {
        downloadingInfoMap.remove(url)
        val message = DownloadMessage(
            4,
            DownloadMessage.DownloadError(url, e, tag)
        )
        postPackageEvent(message, tag, url)
        MLog.error("PackageDownloader", e, "onDownloadError isTheme=$isTheme")
    }

    override fun onDownloadProgressChange(url: String, curr: Long, total: Long, tag: Any?) {
        val progress = downloadingInfoMap[url]
        if (progress != null) {
            // Example: curr 512 and total 2048 give 25. A URL with no map entry still gets the
            // event but stores no percentage.
            val percent = (curr * 100.0f / total).toInt()
            progress.progress = percent
        }
        val message = DownloadMessage(
            2,
            DownloadMessage.DownloadProgressChange(url, curr, total, tag)
        )
        postPackageEvent(message, tag, url)
    }

    override fun onDownloadStart(url: String, tag: Any?) {
        MLog.info("PackageDownloader", "onDownloadStart isTheme=$isTheme url=$url")
        val message = DownloadMessage(
            1,
            DownloadMessage.DownloadStart(url, tag)
        )
        postPackageEvent(message, tag, url)
    }

    override fun onNewTaskResult(url: String, result: Int, tag: Any?) {
        // Only a result of 0 registers the URL in the shared map, starting at 0 percent; other
        // results are forwarded without tracking.
        if (result == 0) {
            downloadingInfoMap[url] = PackageProgress(url, 0)
        }
        val message = DownloadMessage(
            0,
            DownloadMessage.NewTaskResult(url, result, tag)
        )
        postPackageEvent(message, tag, url)
    }
}
