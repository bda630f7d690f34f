/*
 * Adds flavor-specific behaviour to the moment publisher and the team service: posting a task that
 * has no teams as a personal moment, plus fixed share-target and store-link values.
 * publishPersonMoment first decides whether the task is handled here and whether uploading is
 * enabled. It then builds an image or video pipeline with the two top-level factory functions and
 * runs it on the io scheduler. The outcome is reported to the publisher's handler as a message.
 * The resulting Disposable is stored under the task id in the publisher's disposables map.
 */
package com.ai.marki.team.main

import android.os.Message
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.api.bean.BasicRestResponse
import tv.athena.util.RuntimeInfo
import com.ai.marki.common.util.uploadFile
import com.ai.marki.protobuf.LaunchRsp
import com.ai.marki.protobuf.VideoBase
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.team.api.bean.MomentType
import com.ai.marki.team.moment.PersonMomentRepository
import com.ai.marki.team.moment.moment.MultiMomentPublisher
import com.ai.marki.team.moment.moment.PhotoCompression
import com.ai.marki.team.moment.moment.PostTask
import com.ai.marki.team.moment.moment.VideoThumbnailExtractor
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis
import app.upload.UploadResult

private const val TAG = "MultiMomentPublisher"

/**
 * Posts a task without teams as a personal moment.
 * Returns false when the task targets teams and is not handled here.
 */
fun MultiMomentPublisher.publishPersonMoment(task: PostTask): Boolean {
        val teamIdList: Collection<Long>? = task.teamIdList
        // An empty team list counts the same as null. Only a task with at least one team id gets
        // false and is left to other publishing paths.
        if (teamIdList != null && !teamIdList.isEmpty()) {
            return false
        }
        val commonService: CommonService? = Axis.getService(CommonService::class.java)
        val launchRsp: LaunchRsp? = commonService?.getLaunchRsp()
        // A missing service or launch response defaults to 0, which disables uploading; only
        // exactly 1 enables it.
        val uploadEnable: Int = launchRsp?.uploadMomentForUnLogin ?: 0
        val uploadEnabled: Boolean = uploadEnable == 1
        if (!uploadEnabled) {
            LogHelper.info(TAG, "disable to uploadPersonMoment uploadEnable $uploadEnabled")
            // Returns true although nothing is posted, so the task counts as handled, and no
            // message reaches the handler.
            return true
        }
        // Any type other than the image value, unknown ones included, goes down the video path.
        val observable: Observable<BasicRestResponse> = if(task.type==MomentType.IMAGE.value) createImageMomentObservable(task) else createVideoMomentObservable(task)
        // Results go to handler as MSG_POST_MOMENT_SUCCESS from the success path or
        // MSG_POST_MOMENT_FAIL_SHOW_ERROR from the error path, each
        // carrying the task. Handling therefore happens on the handler's thread.
        val disposable: Disposable = observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(Consumer<BasicRestResponse> { response -> val message: Message = Message.obtain(); message.what = MultiMomentPublisher.MSG_POST_MOMENT_SUCCESS; message.obj = MultiMomentPublisher.PostPersonMomentResult(task, response); getHandler().sendMessage(message)
        }, Consumer<Throwable> { throwable -> val message: Message = Message.obtain(); message.what = MultiMomentPublisher.MSG_POST_MOMENT_FAIL_SHOW_ERROR; message.obj = MultiMomentPublisher.PostPersonMomentResult(task, error = throwable); getHandler().sendMessage(message); LogHelper.error(TAG, throwable, "post moment fail") })
        val disposableMap: MutableMap<Long, Disposable> = getDisposables()
        // Keyed by task.id, so publishing the same id again overwrites the stored entry.
        disposableMap.put(task.id, disposable)
        return true
    }

fun TeamMainServiceImpl.getWhatsAppShareTarget(): ShareTargetId = ShareTargetId.WhatsApp

fun TeamMainServiceImpl.getPlayStoreLink(): String = "https://play.google.com/store/apps/details?id=" + RuntimeInfo.packageName

fun createImageMomentObservable(task: PostTask): Observable<BasicRestResponse> {
    // The photo is compressed with quality forced to P480 before upload. The compression emits the
    // file path that uploadFile then receives.
    val compressionTask: PhotoCompression = PhotoCompression(task.mediaFile, forceQuality = PictureQuality.P480)
    val observable: Observable<String> = compressionTask.startObservable()
    val uploadObservable: Observable<UploadResult> = observable.flatMap(Function<String, ObservableSource<UploadResult>> { path: String -> uploadFile(path) })
    // A null upload url is posted as an empty string instead of ending the chain with an error.
    return uploadObservable.flatMap(Function<UploadResult, ObservableSource<BasicRestResponse>> { fileKey: UploadResult -> PersonMomentRepository.postPictureMoment(task.type, task.locationInfo, fileKey.url ?: "", task.content, task.watermarkKey, task.watermarkTime, task.watermarkName) })
}

fun createVideoMomentObservable(task: PostTask): Observable<BasicRestResponse> {
    // Each stage starts only when the previous one emits. Thumbnails are observed first, then
    // uploadVideoExtract turns the extractor into a VideoBase, which is posted together with the
    // task's fields.
    return Observable.just(task.mediaFile)
        .flatMap(Function<String, ObservableSource<VideoThumbnailExtractor>> { filePath: String -> VideoThumbnailExtractor(filePath).observeThumbnails() })
        .flatMap(Function<VideoThumbnailExtractor, ObservableSource<VideoBase>> { extractor: VideoThumbnailExtractor -> MultiMomentPublisher.uploadVideoExtract(extractor) })
        .flatMap(Function<VideoBase, ObservableSource<BasicRestResponse>> { videoBase: VideoBase -> PersonMomentRepository.postVideoMoment(task.type, task.locationInfo, videoBase, task.content, task.watermarkKey, task.watermarkTime, task.watermarkName)
    })
}
