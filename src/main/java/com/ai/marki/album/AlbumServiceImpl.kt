/*
 * Implements the album service by handing naming, DCIM saving, media listing and deletion to
 * MediaUtils, by opening preview and team-sharing screens, by drawing one image into a one-page
 * PDF, and by posting media to teams as Rx streams. Both direct-share paths run the same chain. A
 * location Observable feeds a MomentRequest that is built on an io thread, and the request is
 * posted through TeamMomentService, whose callbacks become Float progress emissions that end in
 * completion or an error. The PostMomentCall returned by the post is kept in a local variable so
 * that disposing the stream cancels the upload. Private file-level extensions hold the location,
 * emission, cancel, request-building and watermark-report helpers.
 */
package com.ai.marki.album

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ui.activity.ImagePreviewActivity
import com.ai.marki.album.ui.activity.NormalPreviewActivity
import com.ai.marki.album.ui.activity.ShareTeamActivity
import com.ai.marki.album.ui.activity.ShareToTeamDirectlyActivity
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera.api.CameraService
import com.ai.marki.camera.api.bean.MediaExif
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MarkInfo
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.MomentType
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.api.bean.PostMomentCallback
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.commonutil.util.FileUtil
import com.dralavo.log.LogHelper

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * @Description 相册管理
 */
@ServiceRegister(serviceInterface = AlbumService::class)
class AlbumServiceImpl : AlbumService {
    override suspend fun getRecentPhoto(): MutableLiveData<Uri>? {
        // The MediaUtils result is cast to MutableLiveData<Uri>. Generic arguments are erased at
        // runtime, so the cast checks only the LiveData class, and the suppression silences the
        // unchecked warning.
        @Suppress("UNCHECKED_CAST")
        return MediaUtils.getRecentPhoto() as MutableLiveData<Uri>
    }

    override fun getCameraDir(): File? {
        return MediaUtils.getDcimDirectory()
    }

    override fun getRecentPhoto2(): MutableLiveData<Uri?> {
        return MediaUtils.getRecentUriLiveData()
    }

    override fun createPhotoName(context: Context): String {
        return MediaUtils.generateDcimFileName(context)
    }

    override fun tempPhotoName(): String? {
        return MediaUtils.createTakePhotoFilePath()
    }

    override fun createRecordVideoName(): String? {
        return MediaUtils.createRecordFilePath()
    }

    override fun copyImgToDCIM(
        context: Context,
        path: String,
        fileName: String?,
        refreshRecent: Boolean
    ): String {
        return MediaUtils.copyToDcimAsString(
            false,
            path,
            fileName,
            refreshRecent)
    }

    override fun copyVideoToDCIM(context: Context, path: String?): String {
        // Uses the same copy helper as copyImgToDCIM, but with the first flag set to true, a null
        // file name and refreshRecent false.
        return MediaUtils.copyToDcimAsString(
            true,
            path,
            null,
            false)
    }

    override fun saveBitmapToDCIM(
        context: Context,
        bitmap: Bitmap,
        fileName: String?,
        refreshRecent: Boolean
    ): String {
        return MediaUtils.saveBitmapToDcim(
            context,
            bitmap,
            fileName,
            refreshRecent)
    }

    override suspend fun getMediaList(mediaType: Int, pickFirst: Boolean) =
        MediaUtils.getMediaList(mediaType, pickFirst)

    override fun toNormalPreviewActivity(
        activity: FragmentActivity,
        mediaList: ArrayList<MediaInfo>,
        index: Int,
        needShare: Boolean,
        needEdit: Boolean,
        needDel: Boolean
    ) {
        NormalPreviewActivity.start(activity, mediaList, index, needShare, needEdit, needDel)
    }

    override fun toAlbumActivity(activity: FragmentActivity, showNotify: Boolean) {
        ImagePreviewActivity.start(activity, showNotify)
    }

    override fun saveBitmapToDCIM2(
        context: Context,
        bitmap: Bitmap,
        fileName: String?,
        refreshRecent: Boolean
    ): Uri? {
        // Does the same save as saveBitmapToDCIM, but through the MediaUtils variant that returns
        // a Uri rather than a String.
        return MediaUtils.saveBitmapToDcimUri(
            context,
            bitmap,
            fileName,
            refreshRecent)
    }

    override fun deleteMedia(context: Context, mediaInfo: MediaInfo): Boolean {
        return MediaUtils.deleteMedia(context, mediaInfo)
    }

    override fun savePuzzleToDCIM(context: Context, path: String): Uri? {
        return MediaUtils.copyImageToDcim(context, path)
    }

    override fun savePuzzleToPdf(context: Context, pngPath: String): String {
        // Every failure path in this method returns an empty string, so callers must treat "" as
        // meaning no PDF was written.
        if (pngPath.isEmpty()) {
            LogHelper.info(TAG, "fileName is null $pngPath")
            return ""
        }

        // These are declared outside the try so that finally can close the document and recycle
        // the bitmap on success, on an exception, and on the early return when decoding yields
        // null.
        var bitmap: Bitmap? = null
        var pdfFile: PdfDocument? = null

        // The PDF goes next to the source by replacing everything after the last dot, e.g.
        // /a/b/puzzle.png becomes /a/b/puzzle.pdf.
        val pdfPath = pngPath.substring(0, pngPath.lastIndexOf(".")) + ".pdf"
        try {
            bitmap = BitmapFactory.decodeFile(pngPath) ?: return ""
            // Pages are capped at MAX_HEIGHT_PDF pixels high, and a taller image is scaled down
            // with its aspect ratio kept in integer math. For example, 1000x28800 gives a page
            // 14400 high and 14400*1000/28800 = 500 wide, while 1000x2000 keeps its own size.
            val pageHeight = Math.min(bitmap.height, MAX_HEIGHT_PDF)
            val pageWidth = if (pageHeight == bitmap.height) bitmap.width else MAX_HEIGHT_PDF * bitmap.width / bitmap.height
            pdfFile = PdfDocument()
            // Creates a single page, numbered 1, sized exactly to the scaled image.
            var pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
            val page: PdfDocument.Page = pdfFile.startPage(pageInfo)
            val canvas = page.canvas
            canvas.drawColor(Color.WHITE)
            // This is a Paint whose FILTER_BITMAP_FLAG smooths the bitmap when drawBitmap scales
            // the full source rect into the page rect.
            val matrix = Paint(Paint.FILTER_BITMAP_FLAG)
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val drawRect = Rect(0, 0, pageWidth, pageHeight)
            canvas.drawBitmap(bitmap, rect, drawRect, matrix)

            val paint = Paint()
            paint.color = Color.WHITE
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 15f
            // A stroke is centred on the rectangle edge. Insetting by half of the 15px width keeps
            // the whole white frame inside the page, covering pixels 0 to 15 on each side.
            val halfStrokeWidth = paint.strokeWidth / 2
            canvas.drawRect(halfStrokeWidth, halfStrokeWidth, pageWidth - halfStrokeWidth, pageHeight - halfStrokeWidth, paint)
            pdfFile.finishPage(page)
            // use closes the stream even if writeTo throws, and that exception then reaches the
            // catch, which logs it and returns "".
            FileOutputStream(File(pdfPath)).use { fos ->
                pdfFile.writeTo(fos)
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "savePuzzleToPdf failed")
            return ""
        } finally {
            pdfFile?.close()
            bitmap?.recycle()
        }
        return pdfPath
    }

    override fun shareToTeamForResult(fragment: Fragment, mediaUri: List<MomentMediaBean>, requestCode: Int) {
        // The list is copied into an ArrayList, the type the ShareTeamActivity starters take; the
        // activity overload below does the same.
        ShareTeamActivity.startActivityForResultFromFragment(fragment, ArrayList(mediaUri), requestCode)
    }

    override fun shareToTeamForResult(
        fragmentActivity: FragmentActivity,
        mediaUris: List<MomentMediaBean>,
        requestCode: Int
    ) {
        ShareTeamActivity.startActivityForResultFromActivity(fragmentActivity, ArrayList(mediaUris), requestCode)

    }

    override fun shareToTeam(activity: Context, mediaBeans: List<MomentMediaBean>) {
        ShareTeamActivity.startActivity(activity, ArrayList(mediaBeans))
    }

    /**
     * Shares several media items in one post; the progress values come straight from the post
     * callbacks, starting with 0 at onStart.
     */
    override fun shareMultiToTeamDirectly(
        teamIdList: List<Long>,
        mediaList: List<MomentMediaBean>
    ): Observable<Float> {
        // This is set when the inner Observable is subscribed and read by doOnDispose. It is still
        // null if disposal happens before the post starts, in which case the cancel does nothing.
        var postMomentCallable: PostMomentCall? = null
        // observeOn moves the emitted location onto an io thread, so the blocking request assembly
        // in getPostMomentRequest does not run on the thread that delivered the location.
        return Observable.create<Location> { emitter ->
            locateForMultiShare(emitter)
        }.observeOn(Schedulers.io())
            .flatMap {
                Observable.just(
                    getPostMomentRequest(
                        location = it,
                        teamIdList,
                        mediaList
                    )
                )
            }.flatMap {
                Observable.create<Float> { emitter ->
                    postMomentCallable = Axis.getService(TeamMomentService::class.java)?.singlePostMoment(it, object : PostMomentCallback {
                        override fun onStart(taskId: Long) {
                            invokeOnNextWhenNotDisposed(emitter, 0F)
                        }

                        override fun onProgressChange(taskId: Long, progress: Float) {
                            invokeOnNextWhenNotDisposed(emitter, progress)
                        }

                        override fun onComplete(
                            taskId: Long,
                            code: Int,
                            msg: String,
                            exception: Throwable?
                        ) {
                            // A non-null exception ends the stream with that error. The code and
                            // msg do not affect the outcome, so a call without an exception
                            // completes normally whatever its code.
                            exception?.let {
                                if (!emitter.isDisposed)
                                    emitter.onError(exception)
                                return
                            }

                            if (!emitter.isDisposed)
                                emitter.onComplete()
                        }
                    })
                }
            }.doOnDispose {
                // Disposing the stream cancels the in-flight post through the stored call handle.
                cancelMultiPost(postMomentCallable)
            }
    }

    /**
     * Shares a single media item. Unlike the multi-item path, it reports the watermark and logs
     * each callback.
     */
    override fun shareToTeamDirectly(
        teamIdList: List<Long>,
        mediaBean: MomentMediaBean
    ): Observable<Float> {
        var postMomentCallable: PostMomentCall? = null
        LogHelper.debug(TAG, "shareToTeamDirectly")
        return Observable.create<Location> { emitter ->
            locateForShare(emitter)
        }.observeOn(Schedulers.io())
            .flatMap {
                LogHelper.debug(TAG, "shareToTeamDirectly prepare getMediaExif")
                // The media is copied to a temp file before its EXIF is read, and the MomentMedia
                // carries that copy's absolute path rather than the original Uri.
                val image = FileUtil.copyUriToTempFile(RuntimeInfo.sApp, mediaBean.uri)

                // Each EXIF emission first reports its watermark and then becomes a request
                // holding the media's type, source, file time and watermark fields, together with
                // the location.
                Axis.getService(CameraService::class.java)?.getMediaExif(mediaBean.uri, mediaBean.isPhoto)?.map { extraInfo ->
                    reportWatermark(extraInfo)

                    MomentRequest.Builder(teamIdList)
                        .apply {
                            addMedia(
                                MomentMedia(
                                    if (mediaBean.isPhoto) MomentType.IMAGE.value else MomentType.VIDEO.value,
                                    image.absolutePath,
                                    mediaBean.from.value,
                                    mediaBean.fileTime,
                                    markInfo = MarkInfo(
                                        extraInfo.watermarkKey,
                                        extraInfo.watermarkName,
                                        extraInfo.watermarkMeta,
                                        extraInfo.time
                                    )
                                )
                            )
                            setLocation(it)
                        }
                        .build()
                }
            }.flatMap {
                Observable.create<Float> { emitter ->
                    postMomentCallable = Axis.getService(TeamMomentService::class.java)?.singlePostMoment(it, object : PostMomentCallback {
                        override fun onStart(taskId: Long) {
                            invokeOnNextWhenNotDisposedLogged(emitter, 0F)
                        }

                        override fun onProgressChange(taskId: Long, progress: Float) {
                            invokeOnNextWhenNotDisposedLogged(emitter, progress)
                        }

                        override fun onComplete(
                            taskId: Long,
                            code: Int,
                            msg: String,
                            exception: Throwable?
                        ) {
                            // Follows the same outcome rule as the multi-item path: a non-null
                            // exception wins, and otherwise the stream completes; here code and
                            // msg are only logged.
                            LogHelper.debug(TAG, "shareToTeamDirectly onComplete code $code, msg $msg, exception ${exception?.message}")
                            exception?.let {
                                if (!emitter.isDisposed)
                                    emitter.onError(exception)
                                return
                            }

                            if (!emitter.isDisposed)
                                emitter.onComplete()
                        }
                    })
                }
            }.doOnDispose {
                cancelPost(postMomentCallable)
            }
    }

    override fun shareToTeamDirectlyActivity(
        context: Context,
        teamList: List<Long>,
        mediaUriList: List<Uri>,
        isPhoto: Boolean
    ) {
        ShareToTeamDirectlyActivity.start(
            context, ArrayList(teamList),
            ArrayList(mediaUriList),
            isPhoto,
            true
        )
    }

}

private const val TAG = "AlbumServiceImpl"
/**
 * The page-height cap, in pixels, applied by savePuzzleToPdf.
 */
private const val MAX_HEIGHT_PDF = 14400

/**
 * Only the first location callback counts. After onNext and onComplete the emitter is terminated,
 * and a disposed emitter makes the callback do nothing.
 */
private fun AlbumServiceImpl.locateForShare(emitter: ObservableEmitter<Location>) {
    Axis.getService(LocationService::class.java)?.locate(
        3 * 1000L
    ) {
        if (!emitter.isDisposed) {
            // The fix, or an empty location when there is none (as ShareTeamActivity posts), is
            // emitted and the emitter completes right after it.
            emitter.onNext(it.location ?: Location(0.0, 0.0))
            emitter.onComplete()
        }
    }
}

/**
 * Has the same body as locateForShare and is used by the multi-item chain.
 */
private fun AlbumServiceImpl.locateForMultiShare(emitter: ObservableEmitter<Location>) {
    Axis.getService(LocationService::class.java)?.locate(
        3 * 1000L
    ) {
        if (!emitter.isDisposed) {
            emitter.onNext(it.location ?: Location(0.0, 0.0))
            emitter.onComplete()
        }
    }
}

/**
 * Drops progress once the subscriber has disposed, so callbacks that arrive after cancellation
 * emit nothing.
 */
private fun AlbumServiceImpl.invokeOnNextWhenNotDisposed(emitter: ObservableEmitter<Float>, progress : Float) {
    if (emitter.isDisposed)
        return

    emitter.onNext(progress)
}

/**
 * Applies the same guard as invokeOnNextWhenNotDisposed, with a debug line written before each
 * emission.
 */
private fun AlbumServiceImpl.invokeOnNextWhenNotDisposedLogged(emitter: ObservableEmitter<Float>, progress : Float) {
    if (emitter.isDisposed)
        return

    LogHelper.debug(TAG, "shareToTeamDirectly onNextWhenNotDisposed")
    emitter.onNext(progress)
}

/**
 * Cancels the post when a handle exists; cancelMultiPost below is identical.
 */
private fun AlbumServiceImpl.cancelPost(postCancelable: PostMomentCall?) {
    postCancelable?.cancel()
}

private fun AlbumServiceImpl.cancelMultiPost(postCancelable: PostMomentCall?) {
    postCancelable?.cancel()
}

/**
 * Builds one MomentRequest for all the media by blocking the calling thread until every per-media
 * Observable finishes. It runs on the io thread set up in shareMultiToTeamDirectly.
 */
private fun AlbumServiceImpl.getPostMomentRequest(location: Location, teamIdList: List<Long>, mediaList: List<MomentMediaBean>): MomentRequest {
    val mediaListTemp = mutableListOf<MomentMedia>()
    val mediaExifList = mutableListOf<Observable<MomentMedia>>()
    // Each media item becomes an Observable of MomentMedia and is copied to a temp file either
    // way. When CameraService is present, its EXIF is read on an io thread and mapped to a media
    // entry with watermark info and the item's own source. When it is absent, a ready value tagged
    // PostFrom.EDIT_PIC_SYNC with no watermark info is used instead.
    mediaList.forEach { media ->
        Axis.getService(CameraService::class.java)?.getMediaExif(media.uri, media.isPhoto)?.subscribeOn(
            Schedulers.io()
        )?.map { exif ->
            MomentMedia(
                if (media.isPhoto) MomentType.IMAGE.value else MomentType.VIDEO.value,
                FileUtil.copyUriToTempFile(RuntimeInfo.sApp, media.uri).absolutePath,
                media.from.value,
                media.fileTime,
                markInfo = MarkInfo(
                    exif.watermarkKey,
                    exif.watermarkName,
                    exif.watermarkMeta,
                    exif.time
                )
            )
        }?.let {
            mediaExifList.add(
                it
            )
        } ?: mediaExifList.add(
            Observable.just(
                MomentMedia(
                    if (media.isPhoto) MomentType.IMAGE.value else MomentType.VIDEO.value,
                    FileUtil.copyUriToTempFile(RuntimeInfo.sApp, media.uri).absolutePath,
                    PostFrom.EDIT_PIC_SYNC.value,
                    media.fileTime
                )
            )
        )
    }
    // merge subscribes to all the Observables at once, so items are collected in the order they
    // finish rather than the input order, and an empty media list gives a request with no media.
    // An error from any EXIF Observable is rethrown by blockingForEach and fails the share stream.
    Observable.merge(mediaExifList)
        .blockingForEach {
            LogHelper.info(TAG, "get a image of media exif, imageUri=${it.mediaPath}")
            mediaListTemp.add(it)
        }
    return MomentRequest.Builder(teamIdList)
        .apply {
            setLocation(location)
            mediaListTemp.forEach {
                addMedia(it)
            }
        }
        .build()
}

/**
 * Builds watermark metadata from the EXIF key, name and meta fields and reports it with the
 * location from recent() and NtpClient's current time. Nothing is reported when WatermarkService
 * is absent, and null is passed as the location when LocationService is absent.
 */
private fun AlbumServiceImpl.reportWatermark(extraInfo: MediaExif) {
    val watermarkMeta =
        WatermarkMeta(extraInfo.watermarkKey, extraInfo.watermarkName, extraInfo.watermarkMeta)
    val recent = Axis.getService(LocationService::class.java)?.recent()
    val currentTime = NtpClient.currentTime()
    Axis.getService(WatermarkService::class.java)
        ?.reportWatermarkMeta("90301", watermarkMeta, recent, currentTime)
}
