/*
 * Handles download callbacks for filter packages. A URL joins the shared in-progress set when its
 * task is created and leaves it on completion or error. A finished file, tagged with its
 * CamFilter, is unpacked through the workspace and the shared counter is bumped. The downloaded
 * file is deleted whether or not that succeeds.
 */
package com.cyvirel.ui.util

import com.ai.marki.common.util.Downloader
import com.dralavo.log.LogHelper
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

private const val TAG = "CamFilters"

/**
 * 下载监听者
 */
internal class FilterDownloadListener(
    private val workSpace: FilterWorkSpace,
    private val downloadingTaskSet: MutableSet<String>,
    private val newFilterCount: AtomicInteger
) : Downloader.DownloadListener {

    override fun onDownloadStart(url: String, tag: Any?) {
        LogHelper.info(TAG, "onDownloadStart url=$url")
    }

    override fun onDownloadProgressChange(url: String, curr: Long, total: Long, tag: Any?) {
    }

    override fun onDownloadComplete(url: String, file: File?, tag: Any?) {
        try {
            LogHelper.info(TAG, "onDownloadComplete url=$url")
            downloadingTaskSet.remove(url)
            // A null file or a tag that is not a CamFilter throws here, is logged by the catch and
            // skips the counter.
            workSpace.saveFilter(tag as CamFilter, file!!)
            newFilterCount.incrementAndGet()
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "onDownloadComplete fail")
        } finally {
            file?.delete()
        }
    }

    override fun onNewTaskResult(url: String, result: Int, tag: Any?) {
        if (result == 0) {
            //成功新建下载任务
            downloadingTaskSet.add(url)
        }
    }

    override fun onDownloadError(url: String, throwable: Throwable, tag: Any?) {
        downloadingTaskSet.remove(url)
        LogHelper.error(TAG, throwable, "onDownloadError")
    }
}
