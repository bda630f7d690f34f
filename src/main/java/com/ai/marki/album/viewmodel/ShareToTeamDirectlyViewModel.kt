/*
 * Shares a batch of media to several teams. Each item's file time is first read from its exif on
 * the io scheduler, then the items are zipped back into one list and passed to the album service.
 * That service's progress stream is observed on the main thread and published through two LiveData
 * fields, and a statistic event records the outcome. Starting a new share or clearing the view
 * model disposes the running subscription.
 */
package com.ai.marki.album.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.api.CameraService
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.team.api.bean.MomentMediaBean
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis

class ShareToTeamDirectlyViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Receives each progress value; exactly 1f counts as completion.
     */
    val shareTeamProgressLiveData by lazy { MutableLiveData<Float>() }

    val shareTeamResultLiveData by lazy { MutableLiveData<LoadStatus>() }

    private var shareDisposable: Disposable? = null

    fun disposeSubscription() {
        shareDisposable?.dispose()
    }

    public override fun onCleared() {
        disposeSubscription()
        super.onCleared()
    }

    companion object {
        const val TAG = "ShareToTeamDirectlyViewModel"
        const val SHARE_RESULT_SUCCESS = 1
        const val SHARE_RESULT_FAILED = 2
        const val EID_SHARE_WEBP_RESULT = "50123"
    }

    fun reportShareResult(isSuccess: Boolean, mediaList: List<MomentMediaBean>) {
        // For example, a successful share of three items reports key1 "1" and key2 "3".
        val shareResult = if (isSuccess) SHARE_RESULT_SUCCESS else SHARE_RESULT_FAILED
        val shareCount = mediaList.size
        StatisticManager.reportResult(EID_SHARE_WEBP_RESULT, mapOf("key1" to shareResult.toString(),
            "key2" to shareCount.toString()))
    }

    fun shareMultiToTeamDirectly(teamList: List<Long>, mediaList: List<MomentMediaBean>) {
        LogHelper.info(TAG,"shareMultiToTeamDirectly: mediaList = ${mediaList}")
        // Cancels any earlier share so its progress no longer reaches these LiveData fields.
        disposeSubscription()
        // Fill in each media's file time from its exif before sharing
        val observableList = mediaList.map { media ->
            Axis.getService(CameraService::class.java)!!
                .getMediaExif(media.uri, media.isPhoto)
                .subscribeOn(Schedulers.io())
                .map {
                    media.fileTime = it.time
                    LogHelper.info(TAG, "shareMultiToTeamDirectly: fileTime = ${it.time}")
                    media
                }
        }
        // zip keeps source order, so the list matches mediaList, and one failed exif lookup fails
        // the whole share; an empty mediaList emits nothing, leaving both LiveData fields unset.
        val shareSRV = Observable.zip(observableList) { array -> array.map { it as MomentMediaBean } }
            .flatMap {
                Axis.getService(AlbumService::class.java)
                    ?.shareMultiToTeamDirectly(teamList, it)
            }.observeOn(AndroidSchedulers.mainThread())
        shareDisposable = shareSRV.subscribe({ progress ->
            LogHelper.info(TAG, "shareToTeam progress $progress")
            shareTeamProgressLiveData.value = progress
            // A stream that completes without reaching exactly 1f never sets a result.
            if (progress == 1f) {
                shareTeamResultLiveData.value = LoadStatus.STATUS_SUCCESS
                LogHelper.info(TAG, "shareToTeam result ${shareTeamResultLiveData.value}")
                reportShareResult(true, mediaList)
            }
        }, { throwable ->
            LogHelper.info(TAG, "shareMultiToTeamDirectly ${throwable.message} \n stacktrace ${throwable.stackTrace}")
            shareTeamResultLiveData.value = LoadStatus.failed(throwable)
            reportShareResult(false, mediaList)
        })
    }
}
