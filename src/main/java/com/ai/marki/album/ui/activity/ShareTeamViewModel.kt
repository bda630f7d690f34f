/*
 * Turns shared media into a team moment request and posts it through the team moment service,
 * passing upload events back to observers. postMoment and postMultiMoment copy each media URI to a
 * temp file, read its watermark exif through CameraService and build a MomentRequest, which
 * newCall runs. On success, singlePostMoment starts with mPostCallback, and its handle is kept in
 * currentPostCall. The callback drops events whose task id does not match currentPostCall, then
 * publishes TaskEvent values on resultLiveData. A new post cancels the previous post call, and
 * onCleared cancels both the preparation and the post.
 */
package com.ai.marki.album.ui.activity

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.Cancelable
import com.dralavo.commonutil.util.FileUtil
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File

class ShareTeamViewModel : BaseViewModel() {

    companion object

    /**
     * Handle of the latest started post, replaced each time a prepared request is handed to
     * singlePostMoment; callback events are checked against its taskId.
     */
    private var currentPostCall: PostMomentCall? = null

    /**
     * Handle of the request-building stage returned by newCall, cancelled together with the post
     * in cancelPostMoment.
     */
    private var requestCall: Cancelable? = null

    /**
     * Carries TaskEvent kind 0 on start, 1 on progress and 2 on completion; preparation failures
     * also arrive as kind 2 with task id 0.
     */
    val resultLiveData = MutableLiveData<TaskEvent>()

    /**
     * Shared by every post, so the task id filter in each method keeps a cancelled earlier post
     * from overwriting the state of the current one.
     */
    private val mPostCallback = object : PostMomentCallback {
        override fun onStart(taskId: Long) {
            val result = TaskEvent(0, taskId)
            // Ignore events from calls other than the current one (task id 0 always passes)
            if (taskId != 0L) {
                val call = currentPostCall
                if (call == null || call.taskId() != taskId) {
                    return
                }
            }
            // LiveData value may only be set on the main thread, so the event is dispatched there;
            // viewModelScope stops these launches once the ViewModel is cleared.
            viewModelScope.launch(Dispatchers.Main) {
                resultLiveData.value = result
            }
        }

        override fun onProgressChange(taskId: Long, progress: Float) {
            val result = TaskEvent(1, taskId)
            result.progress = progress
            if (taskId != 0L) {
                val call = currentPostCall
                if (call == null || call.taskId() != taskId) {
                    return
                }
            }
            viewModelScope.launch(Dispatchers.Main) {
                resultLiveData.value = result
            }
        }

        override fun onComplete(taskId: Long, code: Int, msg: String, exception: Throwable?) {
            // Completion always reports progress 100 and carries the service's code, message and
            // exception whether the post succeeded or failed.
            val result = TaskEvent(2, taskId)
            result.progress = 100F
            result.status = code
            result.message = msg
            result.error = exception

            if (taskId != 0L) {
                val call = currentPostCall
                if (call == null || call.taskId() != taskId) {
                    return
                }
            }
            viewModelScope.launch(Dispatchers.Main) {
                resultLiveData.value = result
            }
        }

    }

    /**
     * Builds one MomentRequest holding all given media, each with its own exif-derived MarkInfo,
     * combined after every per-media observable has emitted.
     */
    @Suppress("SpellCheckingInspection")
    fun getPostMomentRequestTask(
        location: Location,
        teamIdList: List<Long>,
        mediaUris: List<MomentMediaBean>
    ): Observable<MomentRequest> {


        // The elvis fallback always yields an observable, so the list keeps exactly one entry per
        // bean, in input order.
        val list = mediaUris.mapNotNull { mediaUri ->
            val task = Axis.getService(CameraService::class.java)
                ?.getMediaExif(mediaUri.uri, mediaUri.isPhoto)
                ?.subscribeOn(
                    Schedulers.io()
                )
                ?.map { extraInfo ->
                    val type = if (mediaUri.isPhoto) MomentType.IMAGE.value else MomentType.VIDEO.value
                    // Runs inside map after getMediaExif, which is subscribed on the io scheduler,
                    // so the copy happens off the caller's thread.
                    val file = FileUtil.copyUriToTempFile(
                        RuntimeInfo.sApp, mediaUri.uri
                    )
                    val markInfo = MarkInfo(
                        extraInfo.watermarkKey,
                        extraInfo.watermarkName,
                        extraInfo.watermarkMeta,
                        extraInfo.time
                    )
                    MomentMedia(type, file.absolutePath, mediaUri.from.value,mediaUri.fileTime, markInfo)
                }
                ?: run {
                    // Used only when CameraService is unavailable; the copy then happens right
                    // away on the calling thread, no MarkInfo is attached and the source is forced
                    // to EDIT_PIC_SYNC.
                    val type =
                        if (mediaUri.isPhoto) MomentType.IMAGE.value else MomentType.VIDEO.value
                    val file = FileUtil.copyUriToTempFile(
                        RuntimeInfo.sApp, mediaUri.uri
                    )
                    Observable.just(
                        MomentMedia(
                            type,
                            file.absolutePath,
                            PostFrom.EDIT_PIC_SYNC.value,
                            mediaUri.fileTime
                        )
                    )
                }
            task
        }

        // zip waits for every source to emit once and passes results in source order as an untyped
        // array, hence the cast; with an empty list RxJava completes without emitting, so no
        // request is produced.
        return Observable.zip(list) { arr ->
            val ls = ArrayList<MomentMedia>()
            arr.forEach {
                ls.add(it as MomentMedia)
            }
            ls
        }.flatMap {
            // Media are added in zip order, so with three beans the request lists them as the
            // caller passed them.
            val builder = MomentRequest.Builder(teamIdList)
            it.forEach { moment ->
                builder.addMedia(moment)
            }
            builder.setLocation(location)
            return@flatMap Observable.just(builder.build())
        }
    }

    /**
     * Cancels preparation and upload together; either handle may be null if that stage never
     * started.
     */
    fun cancelPostMoment() {
        this.requestCall?.cancel()
        this.currentPostCall?.cancel()
    }

    override fun onCleared() {
        cancelPostMoment()
        super.onCleared()
    }

    fun postMoment(
        location: Location,
        teamIdList: List<Long>,
        mediaBean: MomentMediaBean
    ) {
        // Cancelling first stops events from the old post, because once it is cancelled the new
        // currentPostCall replaces it and its ids are filtered out.
        this.currentPostCall?.cancel()
        LogHelper.debug("ShareTeamViewModel", "postMoment isPhoto ${mediaBean.isPhoto}")
        // Written by the callable and read in map; fromCallable runs before flatMap and map, so
        // file is set by the time file!! is read.
        var file: File? = null
        val task = Observable.fromCallable {
            file = FileUtil.copyUriToTempFile(
                RuntimeInfo.sApp, mediaBean.uri
            )
        }.flatMap {
            LogHelper.debug("ShareTeamViewModel", "postMoment getMediaExif")
            val exifObservable = Axis.getService(CameraService::class.java)
                ?.getMediaExif(mediaBean.uri ?: Uri.parse(""), mediaBean.isPhoto)
            return@flatMap exifObservable
        }.map { extraInfo ->
            reportWatermarkMeta(extraInfo)
            // A single-media request: one MomentMedia with its MarkInfo plus the location.
            val builder = MomentRequest.Builder(teamIdList)
            val type = if (mediaBean.isPhoto) MomentType.IMAGE.value else MomentType.VIDEO.value
            val markInfo = MarkInfo(
                extraInfo.watermarkKey,
                extraInfo.watermarkName,
                extraInfo.watermarkMeta,
                extraInfo.time
            )
            builder.addMedia(
                MomentMedia(type, file!!.absolutePath, mediaBean.from.value,mediaBean.fileTime, markInfo)
            )
            builder.setLocation(location)
            builder.build()
        }
        // On success the built request starts the upload; on error a kind-2 event with task id 0,
        // status -1 and progress 0 is published directly, bypassing mPostCallback.
        this.requestCall = newCall(task) { result ->
            LogHelper.debug("ShareTeamViewModel", "postMoment result $result")
            result?.value?.let {
                val teamMomentService = Axis.getService(TeamMomentService::class.java)
                // Storing the returned call is what lets later callback events pass the task id
                // check.
                this.currentPostCall = teamMomentService?.singlePostMoment(it, mPostCallback)
            }
            result?.error?.let { exception ->
                val event = TaskEvent(2, 0L)
                event.progress = 0F
                event.status = -1
                event.message = "获取请求参数异常"
                event.error = exception

                resultLiveData.value = event
            }
        }
    }

    /**
     * Sends every bean as media of one moment rather than one post per bean, reusing the same
     * callback and failure event as postMoment.
     */
    fun postMultiMoment(
        location: Location,
        teamIdList: List<Long>,
        shareUriList: ArrayList<MomentMediaBean>
    ) {
        this.currentPostCall?.cancel()

        this.requestCall = newCall<MomentRequest>(getPostMomentRequestTask(location, teamIdList, shareUriList)) { result ->
            LogHelper.debug("ShareTeamViewModel", "postMultiMoment result ${result.value}")
            result.value?.let {
                val teamMomentService = Axis.getService(TeamMomentService::class.java)
                this.currentPostCall = teamMomentService?.singlePostMoment(it, mPostCallback)
            }
            result.error?.let { exception ->
                val event = TaskEvent(2, 0L)
                event.progress = 0F
                event.status = -1
                event.message = "获取请求参数异常"
                event.error = exception
                resultLiveData.value = event
            }

        }
    }

    /**
     * Reports the exif watermark key, name and meta with the most recent location and NTP time;
     * nothing is sent if WatermarkService is unavailable, and location is null if LocationService
     * is.
     */
    private fun reportWatermarkMeta(extraInfo: MediaExif) {
        val watermarkMeta =
            WatermarkMeta(extraInfo.watermarkKey, extraInfo.watermarkName, extraInfo.watermarkMeta)
        val location = Axis.getService(LocationService::class.java)?.recent()
        val time = NtpClient.currentTime()
        Axis.getService(WatermarkService::class.java)
            ?.reportWatermarkMeta("90301", watermarkMeta, location, time)
    }
}
