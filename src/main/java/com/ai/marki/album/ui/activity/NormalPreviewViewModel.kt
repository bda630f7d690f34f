/*
 * Keeps the media list behind the preview screen and edits it: deleting a file off the main
 * thread, adding new media at the front, sharing one item to a team over RxJava, and choosing
 * which items a clear may remove. Changes reach the screen through LiveData values. The list stays
 * empty until setMedias supplies it. Share subscriptions go into disposables, which onCleared
 * clears.
 */
package com.ai.marki.album.ui.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.R
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera.api.CameraService
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.team.api.bean.PostFrom
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.LogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.common.FileUtils
import tv.athena.util.toast.ToastUtils

class NormalPreviewViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        const val TAG = "NormalPreviewViewModel"
    }

    // 待删除的
    var mediaList: MutableList<MediaInfo> = mutableListOf()
        private set
    // 删除后在第几个位置上
    val deletedPositionLiveData = MutableLiveData<Int>()
    // 分享发布的RX销毁对象
    var shareDisposable: Disposable? = null
    // 所有RX销毁对象集合
    val disposables = CompositeDisposable()
    // 插入到第一个位置
    val insertLiveData = MutableLiveData<MediaInfoWrapper>()
    // 分享导团的结果
    val shareToTeamResultLiveData: MutableLiveData<LoadStatus> by lazy {
        MutableLiveData<LoadStatus>()
    }

    // 进度条监听
    val shareToTeamProgressLiveData: MutableLiveData<Float> by lazy {
        MutableLiveData<Float>()
    }

    fun disposeShare() {
        shareDisposable?.dispose()
    }

    /**
     * Returns true only when the position is in range and MediaUtils reports the file deleted; an
     * out-of-range position or any exception gives false. Values are posted, not set, because this
     * runs on the IO dispatcher.
     */
    suspend fun deleteMedia(position: Int) = withContext(Dispatchers.IO) {
        try {
            if (mediaList.size > position) {
                val mediaInfo = mediaList[position]
                val deleteSuccess = MediaUtils.deleteMedia(
                    RuntimeContext.getApplicationContext(), mediaInfo
                )
                if (deleteSuccess) {
                    mediaList.removeAt(position)
                    deletedPositionLiveData.postValue(position)

                    // 删除的是第一个时，把列表新的第一个推出去
                    if (position == 0) {
                        if (mediaList.size > 0) {
                            MediaUtils.getRecentUriLiveData().postValue(
                                mediaList[0].uri
                            )
                        } else {
                            MediaUtils.getRecentUriLiveData().postValue(null)
                        }
                    }
                    LogHelper.info(TAG, "delete success,media = ${mediaInfo.path}")
                } else {
                    LogHelper.error(TAG, "delete error,mediaInfo = ${mediaInfo.path}")
                }
                deleteSuccess
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Leaves out each item whose FileUtils.getFile value matches one built from a path the moment
     * service reports as still publishing; without that service, every item is kept.
     */
    private suspend fun getDeleteList(): List<MediaInfo> {
        val service = Axis.getService(TeamMomentService::class.java)
        val publishingList = mutableListOf<Any?>()
        service?.getPublishingFiles()?.forEach {
            publishingList.add(FileUtils.getFile(it))
        }
        return mediaList.filter {
            !publishingList.contains(FileUtils.getFile(it.path))
        }.toList()
    }

    fun insertToFirst(mediaInfo: MediaInfo) {
        // Media already in the list, by equality, is ignored and posts nothing; otherwise the
        // wrapper's 0 tells observers where it went.
        val index = mediaList.indexOf(mediaInfo)
        if (index == -1) {
            mediaList.add(0, mediaInfo)
            insertLiveData.postValue(MediaInfoWrapper(0, mediaInfo))
            LogHelper.info(TAG, "insertToFirst mediaInfo = ${mediaInfo.path}")
        }
    }

    fun setMedias(medias: ArrayList<MediaInfo>) {
        mediaList = medias
    }

    /**
     * Any earlier share is cancelled first. The exif time read for the uri goes into the shared
     * bean, progress arrives on the main thread, and a value of exactly 1f counts as success. A
     * null uri leaves no share running.
     */
    fun shareToTeamWhenOnlyHasOneTeam(teamInfo: TeamInfo, mediaInfo: MediaInfo) {
        disposeShare()
        if (mediaInfo.uri == null) {
            return
        }
        shareDisposable = Axis.getService(CameraService::class.java)?.getMediaExif(
            mediaInfo.uri!!, true
        )?.flatMap {
            Axis.getService(AlbumService::class.java)?.shareToTeamDirectly(
                listOf(teamInfo.lTeamId),
                MomentMediaBean(
                    mediaInfo.uri!!, it.time,
                    mediaInfo.isPhoto,
                    PostFrom.EDIT_PIC_SYNC
                )
            )
        }?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
            {
                shareToTeamProgressLiveData.value = it
                if (it == 1f) {
                    shareToTeamResultLiveData.value = LoadStatus.success("", teamInfo to mediaInfo)
                }
            }, {
                shareToTeamResultLiveData.value = LoadStatus.failed(it, mediaInfo)
            }
        )
        // Also kept in disposables so that onCleared stops a share still in progress.
        shareDisposable?.let {
            disposables.add(it)
        }
    }

    // dispose task
    override fun onCleared() {
        super.onCleared()
        // clear disposes every subscription added so far and leaves the container usable.
        disposables.clear()
    }

    // clear task
    suspend fun startClearTask(): List<MediaInfo> {
        val deleteList = getDeleteList()
        if (deleteList.size == 0) {
            // all items are publishing
            if (mediaList.size > 0) {
                val format = RuntimeContext.getApplicationContext()
                    .getString(R.string.album_delete_wait_toast)
                ToastUtils.showText(String.format(Locale.ENGLISH, format, mediaList.size))
            } else {
                ToastUtils.show(R.string.album_delete_finish)
            }
        }
        return deleteList
    }
}
