/*
 * Prepares a local video for posting. retrieveMeta runs on the IO dispatcher and reads duration,
 * size and rotation. It hashes the file and writes two JPEG covers taken from frame zero: one at
 * full size and one scaled to the screen. It then tries a fast-start copy through fastStart, which
 * turns an Rx callback into a suspend call, and waits at most ten seconds. A timeout, an error or
 * a missing output file falls back to the original path, so VideoMeta always carries a path. The
 * retriever is released in finally on every exit.
 */
package com.ai.marki.team.moment.post

import android.media.MediaMetadataRetriever

import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.FileUtil
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.Md5Util
import com.dralavo.log.LogHelper
import com.zalsaza.api.process.MediaDataUtil

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.UUID

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import tv.athena.util.common.ScreenUtils

object VideoPreprocessor {

    /**
     * 对视频做 fastStart 处理，结果为 false 时返回原视频路径
     */
    private suspend fun fastStart(inputPath: String): String =
        suspendCancellableCoroutine { continuation ->
            val resultDir = AppCacheFileUtil.f("temp")
            val input = File(inputPath)
            // The random UUID in the name keeps calls on the same input from writing to the same
            // output file.
            val output = File(resultDir, "fastStart_${UUID.randomUUID()}_${input.name}")
            val outputPath = output.absolutePath
            MediaDataUtil.fastStart(inputPath, outputPath)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    LogHelper.info(
                        "VideoPreprocessor",
                        "fastStart res=$it input=$inputPath output=$outputPath"
                    )
                    val resultPath = if (it) {
                        outputPath
                    } else {
                        inputPath
                    }
                    // This skips resuming when the caller has already stopped waiting, for example
                    // after the ten-second timeout in retrieveMeta cancels this call.
                    if (!continuation.isCancelled) {
                        continuation.resume(resultPath)
                    }
                }, {
                    LogHelper.error("VideoPreprocessor", it, "fastStart fail $inputPath")
                    if (!continuation.isCancelled) {
                        continuation.resumeWithException(it)
                    }
                })
        }

    private fun isRotated(degree: Int): Boolean {
        // Only quarter turns swap the axes; 0, 180 and any other value leave width and height as
        // stored.
        return degree == 90 || degree == 270
    }



    suspend fun retrieveMeta(videoPath: String): VideoMeta = withContext(Dispatchers.IO) {
        val retriever = MediaMetadataRetriever()
        try {
        retriever.setDataSource(videoPath)
        // A missing key becomes 0. Text that is not numeric makes toInt throw, and the exception
        // leaves retrieveMeta after the finally has released the retriever.
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            ?.toInt() ?: 0
        val originalWidth =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt()
                ?: 0
        val originalHeight =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()
                ?: 0
        val rotateDegree =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt()
                ?: 0
        val videoWidth: Int
        val videoHeight: Int
        // For example, a 1920x1080 stream tagged 90 degrees gives width 1080 and height 1920,
        // while originalWidth and originalHeight stay 1920 and 1080.
        if (isRotated(rotateDegree)) {
            videoWidth = originalHeight
            videoHeight = originalWidth
        } else {
            videoWidth = originalWidth
            videoHeight = originalHeight
        }
        // The size and the md5 below come from the source file, not from the fast-start copy that
        // may become videoPath.
        val videoSize = FileUtil.getFileSize(File(videoPath))

        val videoFileId = Md5Util.md5(File(videoPath))
        // 抽取原始视频封面的第一帧
        val frameAtTime = retriever.getFrameAtTime(0)
        val coverCacheDir = AppCacheFileUtil.f("temp")
        // Both covers share one random base name; the original_ prefix keeps the full-size frame
        // apart from the scaled one.
        val baseName = "${UUID.randomUUID()}_${File(videoPath).nameWithoutExtension}"
        val originalVideoCoverFile =
            File(coverCacheDir, "original_$baseName.jpg")
        BitmapUtils.replaceBitmapFile(originalVideoCoverFile.absolutePath, frameAtTime)
        // 抽取原始视频封面的第一帧，并进行缩放，并保存到文件
        val videoCoverCacheFile = File(coverCacheDir, "$baseName.jpg")
        val screenW = ScreenUtils.getScreenWidth()
        val screenH = ScreenUtils.getScreenHeight()
        // The scaled cover is sampled against the screen dimensions, so its size depends on the
        // device.
        val dest = BitmapUtils.sampleBitmap(frameAtTime, screenW, screenH, false)
        BitmapUtils.replaceBitmapFile(videoCoverCacheFile.absolutePath, dest)

        // The bitmaps are recycled only after both files are written, because each
        // replaceBitmapFile call still reads them. frameAtTime may be null, so it uses a safe
        // call.
        dest.recycle()
        frameAtTime?.recycle()

        val originalVideoCoverPath = originalVideoCoverFile.absolutePath
        val videoCoverPath = videoCoverCacheFile.absolutePath

        val fastStartVideo: String? = try {
            // The limit is 10 * 1000 ms, which is ten seconds. On timeout, withTimeoutOrNull
            // cancels fastStart and yields null. Inside the block, videoPath still refers to the
            // parameter, because the new val is not in scope in its own initializer.
            val videoPath = withTimeoutOrNull(10 * 1000) {
                fastStart(videoPath)
            }
            if (videoPath != null) {
                // When fastStart returned the input path, this checks the original file. Otherwise
                // it checks the new copy.
                val exists = File(videoPath).exists()
                LogHelper.error(
                    "VideoPreprocessor",
                    "fastStartVideo exists=$exists $videoPath"
                )
                if (exists) {
                    videoPath
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Throwable) {
            // Any failure here is reported and logged, and the code falls back to the original
            // path instead of failing the whole call.
            StatisticManager.reportCrash(e)
            LogHelper.error("VideoPreprocessor", e, "fastStart fail")
            null
        }

        // The original sizes keep the raw stream size, while width and height carry the displayed
        // size after rotation.
        VideoMeta(
            videoPath = fastStartVideo ?: videoPath,
            duration = duration,
            originalWidth = originalWidth,
            originalHeight = originalHeight,
            originalCoverPath = originalVideoCoverPath,
            width = videoWidth,
            height = videoHeight,
            coverPath = videoCoverPath,
            fileSize = videoSize,
            degree = rotateDegree,
            md5 = videoFileId
        )
        } finally {
            // The release runs whether the method returns or throws, so a native retriever is
            // never left open.
            retriever.release()
        }
    }
}
