/*
 * Shares media to teams and reports the outcome through two LiveData. shareMultiToTeamDirectly
 * collects each team's id, asks AlbumService for a progress stream and, on the main thread,
 * forwards each progress value to one LiveData. It also sets a success or failure status on the
 * other. At most one share subscription is kept: it is disposed before a new share starts, on
 * cancel and when the ViewModel is cleared.
 */
package com.ai.marki.imageeditor

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.bean.MomentMediaBean
import com.dralavo.log.LogHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import tv.athena.core.axis.Axis

class ImageEditorResultViewModel(application: Application) : AndroidViewModel(application) {

    private var disposable: Disposable? = null

    fun shareTeamProgressLiveData() = shareTeamProgressLiveData
    fun shareTeamResultLiveData() = shareTeamResultLiveData

    private val shareTeamProgressLiveData: MutableLiveData<Float> by lazy {
        MutableLiveData<Float>()
    }

    private val shareTeamResultLiveData: MutableLiveData<LoadStatus> by lazy {
        MutableLiveData<LoadStatus>()
    }

    fun cancelShareSubscription() {
        disposable?.dispose()
    }

    fun shareMultiToTeamDirectly(teamList: List<TeamInfo>, mediaList: List<MomentMediaBean>) {
        LogHelper.info(TAG, "shareMultiToTeamDirectly: mediaList = $mediaList")
        // Disposes any earlier share so that an older stream cannot keep writing to the same
        // LiveData.
        cancelShareSubscription()
        val teams = ArrayList<Long>()
        for (teamInfo in teamList) {
            teams.add(teamInfo.lTeamId)
        }

        // If AlbumService is not registered, the safe calls leave disposable null, and neither
        // LiveData is updated.
        disposable = Axis.getService(AlbumService::class.java)
            ?.shareMultiToTeamDirectly(
                teamIdList = teams,
                mediaList = mediaList,
            )
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ progress ->
                LogHelper.info(TAG, "shareToTeam progress $progress")
                shareTeamProgressLiveData.value = progress
                // Success is set only when progress equals exactly 1f; a stream that stops at
                // 0.999f never reports success.
                if (progress == 1f) {
                    shareTeamResultLiveData.value = LoadStatus.STATUS_SUCCESS
                    LogHelper.info(TAG, "shareToTeam result ${shareTeamResultLiveData.value}")
                }
            }, {
                // Errors reach only the result LiveData; the progress LiveData keeps the last
                // value it received.
                shareTeamResultLiveData.value = LoadStatus.failed(it)
            })
    }

    override fun onCleared() {
        cancelShareSubscription()
        super.onCleared()
    }

    companion object {
        private const val TAG = "ImageEditorResultViewModel"
    }

}
