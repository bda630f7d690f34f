/*
 * Shares an edited photo to outside apps through ShareService, lists which share targets can be
 * offered, reports share choices and results to statistics, and posts the photo straight to teams
 * through AlbumService. Team posting subscribes on the main thread, pushes progress and the final
 * outcome into the two LiveData fields, and keeps each subscription in the composite disposable,
 * which onCleared disposes so pending posts stop once the view model is gone.
 */
package com.ai.marki.puzzle.viewmodel

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.puzzle.collectShareTargets
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.team.api.bean.PostFrom
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.LogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import tv.athena.core.axis.Axis

class EditPhotoShareViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "EditPhotoShareViewModel"
    }

    val shareMediaResultLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    val shareMediaProgressLiveData by lazy {
        MutableLiveData<Float>()
    }

    val compositeDisposable by lazy {
        CompositeDisposable()
    }

    fun shareImageToTarget(
            activity: Activity, shareTarget: ShareTargetInfo,
            shareImageUri: Uri?
    ): Boolean {
        val shareTargetId = shareTarget.id
        LogHelper.info(TAG, "shareTargetId = $shareTargetId, shareImageUri = $shareImageUri")
        // Reporting happens before the uri is checked, so the chosen target is counted even when
        // the share then returns false.
        reportShareTarget(shareTarget)
        if (shareImageUri == null) {
            return false
        }
        val shareImageFile = File(shareImageUri.path ?: "")
        // A media-store uri (what the album save answers on Android 10+) is shared as it is; any
        // other uri must name an existing file.
        if (shareImageUri.scheme != "content" && !shareImageFile.exists()) {
            LogHelper
                    .info(TAG, "shareImageFile ${shareImageFile.absoluteFile} not " + "exists!")
            return false
        }
        val shareContent = ImageShareContent(shareImageFile, shareImageUri)
        // Returns false when no ShareService is registered, as well as when the service itself
        // reports failure.
        return Axis.getService(ShareService::class.java)
                ?.share(activity, shareTargetId, shareContent) ?: false
    }

    fun getAvailableShareTargets(): List<ShareTargetInfo> {
        // Only targets the service reports as available are kept; if the service cannot be found,
        // every target is dropped and the list is empty.
        var targetInfoList = collectShareTargets().toList().filter {
            Axis.getService(ShareService::class.java)?.isAvailable(it.id) ?: false
        }
        // 共四个时移除钉钉
        if (targetInfoList.size == 4) {
            // Removal matches by equality with the info the service returns for DingDing, so the
            // list stays at four if that lookup gives null or a different object; otherwise four
            // available targets become three.
            targetInfoList = targetInfoList.toMutableList().apply {
                remove(Axis.getService(ShareService::class.java)?.getTargetInfo(ShareTargetId.DingDing))
            }.toList()
        }

        return targetInfoList
    }

    fun reportShareTarget(shareTarget: ShareTargetInfo?) {
        // A null target reports 1, WeChat 2, DingDing 4 and Other 99; any other target id returns
        // without reporting anything.
        val actionInt = when (shareTarget?.id) {
            null -> 1
            ShareTargetId.WeChat -> 2
            ShareTargetId.DingDing -> 4
            ShareTargetId.Other -> 99
            else -> return
        }
        StatisticManager
                .reportResult("50122", mapOf("key1" to actionInt.toString()))
    }

    fun reportShareResult(isSuccess: Boolean) {
        // Success is reported as 1 and failure as 2 under the same key.
        val reportActionInt = if (isSuccess) 1 else 2
        StatisticManager
                .reportResult("50123", mapOf("key1" to reportActionInt.toString()))
    }

    fun shareMediaToTeamDirectly(teamIdList: List<Long>, uri: Uri, fileTime: Long) {
        Axis.getService(AlbumService::class.java)?.shareToTeamDirectly(
                teamIdList, MomentMediaBean(
                uri, fileTime, true, PostFrom.EDIT_PIC_SYNC
        )
        )
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                        {
                            LogHelper.info(TAG, "shareMediaToTeamDirectly progress -> $it")
                            shareMediaProgressLiveData.value = it
                            // Completion is signalled only by a progress value exactly equal to
                            // 1f, so a stream that finishes just below it never sets the result to
                            // true.
                            if (it == 1f) {
                                shareMediaResultLiveData.value = true
                            }
                        },
                        {
                            LogHelper.error(
                                    TAG,
                                    "shareMediaToTeamDirectly failed -> ${Log
                                            .getStackTraceString(it)}"
                            )
                            shareMediaResultLiveData.value = false
                        }
                )
                ?.let {
                    // When AlbumService is missing, nothing is subscribed and neither LiveData
                    // receives a value.
                    compositeDisposable.add(it)
                }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
