/*
 * Downloader callback for filter packages that shares state with its creator. It tracks in-flight
 * URLs in a shared set, unpacks each finished zip through FilterStorage, and counts completed
 * saves in a shared atomic counter. A URL enters the set only when its task is accepted with
 * errorCode 0. It leaves the set on completion or on error.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.common.util.Downloader
import com.dralavo.log.LogHelper
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

internal class FilterDownloadListener constructor(
    val workSpace: FilterStorage,
    val downloadingTaskSet: MutableSet<String>,
    val newFilterCount: AtomicInteger,
) :
    Downloader.DownloadListener {


    override fun onDownloadProgressChange(url: String, curr: Long, total: Long, tag: Any?) {
    }

    override fun onNewTaskResult(url: String, errorCode: Int, tag: Any?) {
        if (errorCode == 0) downloadingTaskSet.add(url)
    }

    /**
     * The tag must be the CameraFilter the task was started with. A different tag or a null file
     * throws here and is caught and logged. The downloaded zip is deleted in finally in every
     * case, so only the unpacked copy remains.
     */
    override fun onDownloadComplete(url: String, file: File?, tag: Any?) {
        try {
            LogHelper.info("CameraFilters", "onDownloadComplete url=$url")
            downloadingTaskSet.remove(url)
            val filter = tag as CameraFilter
            workSpace.saveFilter(filter, file!!)
            // Reached only when the cast and saveFilter did not throw.
            newFilterCount.incrementAndGet()
        } catch (e: Exception) {
            LogHelper.error("CameraFilters", e, "onDownloadComplete fail")
        } finally {
            file?.delete()
        }
    }

    override fun onDownloadError(url: String, throwable: Throwable?, tag: Any?) {
        downloadingTaskSet.remove(url)
        LogHelper.error("CameraFilters", throwable, "onDownloadError")
    }

    override fun onDownloadStart(url: String?, tag: Any?) {
        LogHelper.info("CameraFilters", "onDownloadStart url=$url")
    }

}
