/*
 * Shares album media through the ShareService obtained from Axis, either for one item or for a
 * list. For one item, the file is resolved on an IO coroutine. Content is then built, shared and
 * reported as a statistic on the main thread. For a list, everything runs on the calling thread:
 * isOversea() selects one combined files content, and otherwise per-item contents go to
 * shareMulti. Failures are logged rather than thrown.
 */
package com.ai.marki.album.util

import android.app.Activity
import android.net.Uri

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.app.isOversea
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.statistic.StatisticSingleton
import com.ai.marki.share.api.FilesShareContent
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.share.api.VideoShareContent
import com.dralavo.commonutil.util.FileUtil
import com.dralavo.log.LogHelper

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import statistics2.getShareKey

import tv.athena.core.axis.Axis

object ShareUtil {
    fun share(context: Activity, targetInfo: ShareTargetInfo, mediaInfo: MediaInfo?) {
        try {
            // GlobalScope ties the work to no lifecycle; share returns at once and gives the
            // caller no result.
            GlobalScope.launch(Dispatchers.IO) {
                if (mediaInfo == null) {
                    return@launch
                }
                // A null or empty path falls back to copying the uri into a temp file.
                val file = if (mediaInfo.path.isNullOrEmpty()) {
                    FileUtil.copyUriToTempFile(context, mediaInfo.uri)
                } else {
                    File(mediaInfo.path)
                }
                // A null file ends the share with only a log warning.
                if (file == null) {
                    LogHelper.warn("ShareUtil", "message = file is null")
                    return@launch
                }
                // Building content, calling the service and reporting happen on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    val shareContent = if (mediaInfo.isPhoto) {
                        ImageShareContent(file!!, mediaInfo.uri)
                    } else {
                        // Video content gets the original path when present, otherwise the temp
                        // file path, along with the file and uri.
                        VideoShareContent(File(mediaInfo.path ?: file.path), file!!, mediaInfo.uri)
                    }
                    Axis.getService(ShareService::class.java)?.share(
                        context,
                        targetInfo.id,
                        shareContent
                    )
                    // The statistic records the target's id value under key1 once the share call
                    // has returned.
                    val kvMap = mapOf("key1" to targetInfo.id.value)
                    StatisticManager.reportResult(getShareKey(StatisticSingleton).eventKey(), kvMap)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogHelper.warn("ShareUtil", "message = ${e.message}")
        }
    }

    /**
     * Returns the service's result, or null if Axis has no ShareService; it returns false after an
     * exception.
     */
    fun shareMedia(
        context: Activity,
        targetInfo: ShareTargetInfo,
        mediaInfoList: List<MediaInfo>,
        isPhoto: Boolean
    ): Boolean? {
        try {
            val shareContentList = mutableListOf<ShareContent>()
            val files = mutableListOf<File>()
            val uriList = mutableListOf<Uri>()
            mediaInfoList.forEach {
                // Only non-null uris enter uriList, so it can be shorter than files.
                if (it.uri != null) {
                    uriList.add(it.uri!!)
                }
                // Only an empty path copies the uri; a null path takes the else branch, where
                // path!! throws into the catch.
                val file = if (it.path?.isEmpty() == true) {
                    FileUtil.copyUriToTempFile(context, it.uri)
                } else {
                    File(it.path!!)
                }
                files.add(file)
                shareContentList.add(
                    if (isPhoto) {
                        ImageShareContent(file!!, it.uri)
                    } else {
                        VideoShareContent(File(it.path!!), file!!, it.uri)
                    }
                )
            }
            // The oversea branch sends every file and uri as one FilesShareContent; otherwise the
            // per-item list built above goes to shareMulti.
            return if (isOversea()) {
                Axis.getService(ShareService::class.java)?.share(
                    context,
                    targetInfo.id,
                    FilesShareContent(files, ArrayList(uriList))
                )
            } else {
                Axis.getService(ShareService::class.java)?.shareMulti(context, targetInfo.id, shareContentList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogHelper.warn("ShareUtil", "message = ${e.message}")
        }
        // Reached only after an exception, since both branches above return.
        return false
    }
}
