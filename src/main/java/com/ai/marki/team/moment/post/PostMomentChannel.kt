package com.ai.marki.team.moment.post

import app.upload.UploadResult
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.util.uploadFileWithProgress
import com.ai.marki.location.api.bean.Location
import com.ai.marki.protobuf.ImageBase
import com.ai.marki.protobuf.LocationInf
import com.ai.marki.protobuf.PostMedia
import com.ai.marki.protobuf.VideoBase
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.team.api.bean.LocationInfo
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.MomentType
import com.ai.marki.team.api.bean.PostMomentException
import com.ai.marki.team.moment.PersonMomentRepository
import com.ai.marki.team.moment.TeamMomentRepository
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.core.axis.Axis

/**
 * Posts one MomentRequest: each media is prepared (a photo compressed by ImagePreprocessor, a
 * video read and fast-started by VideoPreprocessor), its files are uploaded to cloud storage, and
 * the moment goes to the request's teams (PostMomentV2). Progress runs from 0 to 100: preparing
 * takes the first 10, the uploads up to 90, the post the rest. Failures end the flow with a
 * PostMomentException whose code MomentPublisher's retry rule reads.
 */
class PostMomentChannel {

    companion object {
        private const val TAG = "PostMomentChannel"

        /** A media file could not be prepared (not retried). */
        const val CODE_PREPROCESS = 1

        /** The file to post is gone (not retried). */
        const val CODE_FILE_MISSING = 3

        /** The server refused the post; subCode holds its code. */
        const val CODE_SERVER = 10

        /** An upload to cloud storage failed. */
        const val CODE_UPLOAD = 20

        private const val PREPARED = 10f
        private const val UPLOADED = 90f
    }

    fun post(taskId: Long, request: MomentRequest, timeDiff: Long = 0L): Flow<Float> = flow {
        LogHelper.i(TAG, "post taskId=$taskId teams=${request.teamList} media=${request.mediaList.size}")
        emit(0f)
        val prepared = request.mediaList.map { preprocess(it) }
        emit(PREPARED)

        val paths = prepared.flatMap { uploadPaths(it) }.distinct()
        var urls: Map<*, *> = emptyMap<String, String>()
        uploadAll(paths).collect { batch ->
            val part = if (batch.totalSize > 0) batch.currSize.toFloat() / batch.totalSize else 1f
            emit(PREPARED + (UPLOADED - PREPARED) * part.coerceIn(0f, 1f))
            if (batch.complete) {
                urls = batch.completedUrlMap
            }
        }
        if (urls.size < paths.size) {
            throw PostMomentException(CODE_UPLOAD, "", "upload incomplete")
        }
        emit(UPLOADED)

        val delay = (timeDiff / 1000).toInt()
        val medias = prepared.map { toPostMedia(it, urls, request.location, delay) }
        val rsp = try {
            TeamMomentRepository.postMomentV2(medias, request.teamList).await()
        } catch (e: PostMomentException) {
            throw e
        } catch (e: CancellationException) {
            throw PostMomentException(-1, "", "canceled", e)
        } catch (e: Throwable) {
            throw PostMomentException(-1, "", e.message ?: "", e)
        }
        LogHelper.i(TAG, "post taskId=$taskId code=${rsp.code} msg=${rsp.msg}")
        if (rsp.code < 0) {
            throw PostMomentException(CODE_SERVER, rsp.code.toString(), rsp.msg ?: "")
        }
        emit(100f)
    }.flowOn(Dispatchers.IO)

    /**
     * A request with no team is a personal moment: posted to the user's own moments when the
     * launch config allows it (uploadMomentForUnLogin = 1), else dropped. Either way it is handled
     * here (true), and a failure is only logged. A request with teams is left to post (false).
     */
    suspend fun checkShouldPostPerson(request: MomentRequest): Boolean {
        if (request.teamList.isNotEmpty()) {
            return false
        }
        val launchRsp = Axis.getService(CommonService::class.java)?.getLaunchRsp()
        if ((launchRsp?.uploadMomentForUnLogin ?: 0) != 1) {
            LogHelper.i(TAG, "personal moment upload disabled")
            return true
        }
        val location = request.location
        val locationInfo = LocationInfo(
            location?.latitude ?: 0.0, location?.longitude ?: 0.0, location?.address ?: ""
        )
        for (media in request.mediaList) {
            try {
                val mark = media.markInfo
                if (media.type == MomentType.IMAGE.value) {
                    val path = ImagePreprocessor.compressImage(media.mediaPath, PictureQuality.P480)
                    val url = uploadFileWithProgress(path).filter { it.complete }.await().url ?: ""
                    PersonMomentRepository.postPictureMoment(
                        media.type, locationInfo, url, "", mark.key, mark.time, mark.name
                    ).await()
                } else {
                    val meta = VideoPreprocessor.retrieveMeta(media.mediaPath)
                    val urls = HashMap<String, String>()
                    for (path in listOf(meta.videoPath, meta.originalCoverPath, meta.coverPath)) {
                        urls[path] = uploadFileWithProgress(path).filter { it.complete }.await().url ?: ""
                    }
                    PersonMomentRepository.postVideoMoment(
                        media.type, locationInfo, videoBase(meta, urls), "", mark.key, mark.time, mark.name
                    ).await()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                LogHelper.e(TAG, e, "personal moment fail ${media.mediaPath}")
            }
        }
        return true
    }

    private suspend fun preprocess(media: MomentMedia): PreProcessResult {
        if (media.mediaPath.isEmpty() || !File(media.mediaPath).exists()) {
            throw PostMomentException(CODE_FILE_MISSING, "", "file missing ${media.mediaPath}")
        }
        return try {
            val result: Any = if (media.type == MomentType.IMAGE.value) {
                ImagePreprocessor.compressImage(media.mediaPath)
            } else {
                VideoPreprocessor.retrieveMeta(media.mediaPath)
            }
            PreProcessResult(media, result)
        } catch (e: CancellationException) {
            throw PostMomentException(-1, "", "canceled", e)
        } catch (e: Throwable) {
            throw PostMomentException(CODE_PREPROCESS, "", e.message ?: "", e)
        }
    }

    private fun uploadPaths(prepared: PreProcessResult): List<String> {
        val meta = prepared.result as? VideoMeta ?: return listOf(prepared.result as String)
        return listOf(meta.videoPath, meta.originalCoverPath, meta.coverPath)
    }

    /**
     * Uploads the files side by side; each emission carries the bytes sent over all of them and the
     * urls of the finished ones (by local path), complete once every file has its url.
     */
    private fun uploadAll(paths: List<String>): Flow<BatchUploadResult> = callbackFlow {
        val sent = ConcurrentHashMap<String, Long>()
        val sizes = ConcurrentHashMap<String, Long>()
        val urls = ConcurrentHashMap<String, String>()
        paths.forEach { sizes[it] = File(it).length() }
        val uploads = paths.map { path -> uploadFileWithProgress(path).map { path to it } }
        val disposable = Observable.merge(uploads).subscribe({ (path, result: UploadResult) ->
            if (result.totalSize > 0) sizes[path] = result.totalSize
            sent[path] = if (result.complete) sizes.getValue(path) else result.currSize
            if (result.complete && result.url != null) {
                urls[path] = result.url
            }
            trySend(
                BatchUploadResult(HashMap(urls), urls.size == paths.size, sent.values.sum(), sizes.values.sum())
            )
        }, { e ->
            close(PostMomentException(CODE_UPLOAD, "", e.message ?: "", e))
        }, {
            close()
        })
        awaitClose { disposable.dispose() }
    }.buffer(Channel.UNLIMITED)

    private fun toPostMedia(prepared: PreProcessResult, urls: Map<*, *>, location: Location?, delay: Int): PostMedia {
        val media = prepared.media
        val builder = PostMedia.newBuilder()
            .setSrc(media.from)
            .setType(media.type)
            .setDelay(delay)
            .setMarkID(media.markInfo.key)
            .setMarkName(media.markInfo.name)
            .setMarkContent(media.markInfo.meta)
            .setMarkTime((media.markInfo.time / 1000).toInt())
            .setCheckPointId(media.checkPoint?.id ?: 0L)
            .setCheckPointTeamId(media.checkPoint?.teamId ?: 0L)
            .setCheckPointName(media.checkPoint?.name ?: "")
        if (location != null) {
            builder.setLocation(
                LocationInf.newBuilder()
                    .setDLat(location.latitude)
                    .setDLng(location.longitude)
                    .setSLocationName(location.address)
                    .build()
            )
        }
        val meta = prepared.result as? VideoMeta
        if (meta == null) {
            builder.setImage(ImageBase.newBuilder().setSCoverUrl(urls[prepared.result] as String).build())
        } else {
            builder.setVideo(videoBase(meta, urls))
        }
        return builder.build()
    }

    private fun videoBase(meta: VideoMeta, urls: Map<*, *>): VideoBase = VideoBase.newBuilder()
        .setSVideoUrl(urls[meta.videoPath] as String)
        .setSOrigPicUrl(urls[meta.originalCoverPath] as String)
        .setSCoverUrl(urls[meta.coverPath] as String)
        .setIDuration(meta.duration)
        .setIWidth(meta.width)
        .setIHeight(meta.height)
        .setSMD5(meta.md5)
        .setLSize(meta.fileSize)
        .build()

    /** The first item of the Rx call, awaited; disposed when the coroutine is cancelled. */
    private suspend fun <T : Any> Observable<T>.await(): T = suspendCancellableCoroutine { cont ->
        val disposable = firstOrError().subscribe(
            { if (cont.isActive) cont.resume(it) },
            { if (cont.isActive) cont.resumeWithException(it) }
        )
        cont.invokeOnCancellation { disposable.dispose() }
    }
}
