/*
 * Keeps an in-memory list of the device's photos and videos, turns it into date-grouped rows,
 * deletes entries and shares media to a team, reporting each through its own LiveData.
 * loadMediaList fills mediaList, and getSortMediaList must run after it, since it posts an empty
 * list while mediaList is empty; countByType relies on the video count from that run. Capture
 * events delivered through the SlyBinder either add the new file at index 0 or trigger a full
 * load. Single and batch deletes remove files from storage first and update mediaList only for the
 * ones that succeeded. Team shares keep one live subscription at a time, and onCleared clears them
 * all.
 */
package com.ai.marki.album.ui.activity

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.R
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.MediaType
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.bean.PhotoSelectedBean
import com.ai.marki.album.bean.PhotoSelectedHeader
import com.ai.marki.album.bean.PhotoSelectedInfo
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera.api.bean.MediaExif
import com.ai.marki.camera.event.CaptureMediaSuccessEvent
import com.ai.marki.common.app.isOversea
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.NtpClient
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.user.api.UserService
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.LogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.util.common.FileUtils
import tv.athena.util.toast.ToastUtils

class ImagePreviewViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "ImagePreviewViewModel"
    }

    /**
     * Number of non-photo items seen by the last getSortMediaList run; countByType gives the photo
     * count as mediaList.size minus this, so it is stale until the list is sorted again.
     */
    private var videoCount: Int = 0
    /**
     * Mutated by load, insert, single delete and batch delete; index 0 is treated as the most
     * recent item.
     */
    private var mediaList: MutableList<MediaInfo> = arrayListOf()

    /**
     * Gets START and then SUCCESS around each loadMediaList query.
     */
    private val mediaLoadStatus: MutableLiveData<LoadStatus> = MutableLiveData()
    private val sortedMediaList: MutableLiveData<List<PhotoSelectedBean>> = MutableLiveData()

    // 删除文件
    private val deleteStatus = MutableLiveData<LoadStatus>()

    // 删除的文件position
    private val deletePosition: MutableLiveData<Int> = MutableLiveData()

    // 添加的文件MediaInfo
    private val insertedMedia: MutableLiveData<MediaInfoWrapper> = MutableLiveData()

    /**
     * Holds every share subscription so that onCleared can drop them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Only the latest share; each new share disposes it before starting.
     */
    private var shareDisposable: Disposable? = null

    /**
     * The LiveData objects are created on first access through the getters below.
     */
    private val shareToTeamProgressLazy = lazy { MutableLiveData<Float>() }
    private val shareToTeamResultLazy = lazy { MutableLiveData<LoadStatus>() }

    val shareToTeamProgressLiveData: MutableLiveData<Float>
        get() = shareToTeamProgressLazy.value

    val shareToTeamResultLiveData: MutableLiveData<LoadStatus>
        get() = shareToTeamResultLazy.value

    /**
     * Posts header rows plus item rows, grouped by day label and ordered newest first. selectedMap
     * keys are media names; when selectMediaType is not null, only items of that kind (true for
     * photos) become active and selectable.
     */
    fun getSortMediaList(selectedMap: Map<String, MediaInfo>?, selectMediaType: Boolean?) {
        viewModelScope.launch(Dispatchers.Main) {
            videoCount = 0
            if (mediaList.isEmpty()) {
                // 查询的媒体文件为空
                sortedMediaList.postValue(emptyList())
                return@launch
            }
            // The loop works on this copy, so later changes to mediaList do not affect it.
            val snapshot = mediaList.copyList()
            withContext(Dispatchers.IO) {
                //按时间顺序存放本地文件夹下的照片数据
                val headerBeans: MutableList<PhotoSelectedHeader> = ArrayList()
                val photoSelectBeans: MutableList<PhotoSelectedInfo> =
                    ArrayList<PhotoSelectedInfo>()
                //将查询的所有照片视频按修改时间做排序
                snapshot.forEach { media ->

                    val modifyTime = if (media.lastModify == -1L) {
                        FileUtils.getFileLastModified(media.path)
                    } else {
                        media.lastModify * 1000
                    }
                    val modifyDate = formatDate(modifyTime)
                    var hasHeader = false

                    // Linear search by day label; a match only raises that header's count, so each
                    // label gets exactly one header.
                    for (index in headerBeans.indices) {
                        val photoBean = headerBeans[index]

                        if (photoBean.modifyData == modifyDate) {
                            photoBean.mediaFileCount =
                                photoBean.mediaFileCount + 1
                            hasHeader = true
                            break
                        }
                    }

                    //如果不存在 创建新的日期分割 加入headerBeans中
                    if (!hasHeader) {
                        //创建日期分割item
                        val header: PhotoSelectedHeader = PhotoSelectedHeader()
                        // The header takes the time of the first item seen for its day, and that
                        // timestamp decides where it lands after sorting.
                        header.timestamp = modifyTime
                        header.modifyData = formatDate(modifyTime)
                        header.mediaFileCount = 1
                        headerBeans.add(header)
                    }

                    val photoBean: PhotoSelectedInfo = PhotoSelectedInfo()
                    photoBean.photoInfo = media
                    photoBean.timestamp = modifyTime
                    photoBean.modifyData = modifyDate
                    if (!media.isPhoto) {
                        videoCount++
                    }
                    // Flags are set only for a non-empty map and a media with a name; otherwise
                    // isActive and isSelected keep their defaults.
                    selectedMap?.let { selectMap ->
                        if (selectMap.isEmpty()) {
                            return@let
                        }
                        val name = media.name ?: return@let
                        selectMediaType?.let {
                            photoBean.isActive = selectMediaType == media.isPhoto
                        }
                        // Selected needs both an active item and its name present as a key in the
                        // map.
                        photoBean.isSelected = photoBean.isActive && selectMap.containsKey(name)
                    }
                    photoSelectBeans.add(photoBean)
                }

                val photoList: MutableList<PhotoSelectedBean> = ArrayList()
                photoList.clear()
                photoList.addAll(headerBeans)
                photoList.addAll(photoSelectBeans)
                // Headers and items are sorted together, newest first; sortWith is stable and
                // headers were added first, so on equal timestamps a header stays above its item.
                if (photoList.size > 1) {
                    photoList.sortWith(TimestampComparator())
                }
                // postValue is used because this runs on the IO dispatcher.
                sortedMediaList.postValue(photoList)
            }
        }
    }

    /**
     * 插入一条media
     * 插入数据源 & 通知前台插入新数据,加载到第一个位置
     */
    fun insertToFirst(mediaInfo: MediaInfo) {
        // Duplicates are found by MediaInfo equality; an entry already present is neither moved
        // nor reported.
        val index = mediaList.indexOf(mediaInfo)
        if (index == -1) {
            mediaList.add(0, mediaInfo)
            insertedMedia.postValue(MediaInfoWrapper(0, mediaInfo))
            LogHelper.info(TAG, "insertToFirst mediaInfo = ${mediaInfo.path}")
        }
    }

    // 从本地查询所有的照片视频
    fun loadMediaList() {
        viewModelScope.launch(Dispatchers.Main) {
            mediaLoadStatus.postValue(LoadStatus.STATUS_START)
            // Replaces the list object as a whole rather than refilling it.
            mediaList = MediaUtils.getMediaList(MediaType.ALL)
            mediaLoadStatus.postValue(LoadStatus.STATUS_SUCCESS)
        }
    }

    /**
     * Shares several media to one team. Progress values are pushed as they arrive, and only a
     * value of exactly 1f posts success with the team and the first media. An empty list logs and
     * returns, after the previous share has already been disposed.
     */
    fun shareMultiToTeamWhenOnlyHasOneTeam(
        teamInfo: TeamInfo,
        mediaInfoList: List<MediaInfo>,
        isPhoto: Boolean
    ) {
        disposeShareTask()

        if (mediaInfoList.isEmpty()) {
            LogHelper.warn(TAG, "share more media files failed, size = 0")
            return
        }

        // When AlbumService is not available, the safe calls yield null and nothing is shared or
        // posted.
        shareDisposable = Axis.getService(AlbumService::class.java)
            ?.shareMultiToTeamDirectly(listOf(teamInfo.lTeamId), toMomentMediaList(mediaInfoList))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(Consumer { process ->
                shareToTeamProgressLiveData.value = process
                if (process == 1f) {
                    LogHelper.info(TAG, "shareMultiToTeamDirectly process $process")
                    shareToTeamResultLiveData.value = LoadStatus.success("", teamInfo to mediaInfoList[0])
                }
            }, Consumer {
                // Here the failure carries the team; the single-media share passes the media
                // instead.
                shareToTeamResultLiveData.value = LoadStatus.failed(it, teamInfo)
            })

        shareDisposable?.let(disposables::add)
    }

    /**
     * Shares one media to one team. It returns silently when the media has no uri, subscribes on
     * the io scheduler and takes the capture time from mediaExif.
     */
    fun shareToTeamWhenOnlyHasOneTeam(
        teamInfo: TeamInfo,
        mediaInfo: MediaInfo,
        mediaExif: MediaExif
    ) {
        disposeShareTask()

        val uri = mediaInfo.uri ?: return

        shareDisposable = Axis.getService(AlbumService::class.java)
            ?.shareToTeamDirectly(
                listOf(teamInfo.lTeamId),
                MomentMediaBean(
                    uri,
                    mediaExif.time,
                    mediaInfo.isPhoto,
                    PostFrom.EDIT_PIC_SYNC
                )
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(Consumer { process ->
                shareToTeamProgressLiveData.value = process
                if (process == 1f) {
                    LogHelper.info(TAG, "shareToTeamDirectly process $process")
                    shareToTeamResultLiveData.value = LoadStatus.success("", teamInfo to mediaInfo)
                }
            }, Consumer {
                shareToTeamResultLiveData.value = LoadStatus.failed(it, mediaInfo)
            })

        shareDisposable?.let(disposables::add)
    }

    /**
     * Falls back to parsing the path when uri is null, and gives every item the current NtpClient
     * time instead of a time of its own.
     */
    private fun toMomentMediaList(mediaInfoList: List<MediaInfo>): List<MomentMediaBean> {
        val result = ArrayList<MomentMediaBean>()
        mediaInfoList.forEach {
            result.add(
                MomentMediaBean(
                    it.uri ?: Uri.parse(it.path),
                    NtpClient.currentTime(),
                    it.isPhoto,
                    PostFrom.EDIT_PIC_SYNC
                )
            )
        }
        return result
    }

    /**
     * The disposed subscription stays inside disposables until it is cleared.
     */
    fun disposeShareTask() {
        shareDisposable?.dispose()
    }

    /**
     * With no list loaded yet, the whole library is queried. Otherwise a MediaInfo is built from
     * the captured file's uri, path, name and length, its photo flag is taken from event.type, and
     * it is put at the front.
     */
    @MessageBinding
    fun onCaptureMediaSuccess(event: CaptureMediaSuccessEvent) {
        if (mediaList.isEmpty()) {
            loadMediaList()
        } else {
            val mediaInfo = MediaInfo(
                0,
                Uri.fromFile(event.file),
                event.file.absolutePath,
                event.file.name,
                event.file.length(),
                0L,
                event.type == MediaExif.MEDIA_TYPE_IMAGE
            )
            insertToFirst(mediaInfo)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any running share subscriptions when the ViewModel goes away.
        disposables.clear()
    }

    /**
     * Shallow copy: a new list holding the same MediaInfo objects.
     */
    fun List<MediaInfo>.copyList(): List<MediaInfo> {
        val listCopy = ArrayList<MediaInfo>()
        listCopy.addAll(this)
        return listCopy
    }

    /**
     * Removes the item at position from storage and, on success, from mediaList, then posts the
     * position. It returns false for a position past the end, a failed delete or any exception; a
     * negative position throws inside the try and also gives false.
     */
    suspend fun delete(position: Int) = withContext(Dispatchers.IO) {
        var result = false
        try {
            if (mediaList.size > position) {
                val mediaInfo = mediaList[position]
                result = MediaUtils
                    .deleteMedia(RuntimeContext.getApplicationContext(), mediaInfo)

                if (result) {
                    mediaList.removeAt(position)
                    deletePosition.postValue(position)
                    //如果删除的是位于第一的文件,需要刷新FileList
                    if (position == 0) {
                        if (mediaList.size > 0) {
                            MediaUtils.getRecentUriLiveData().postValue(mediaList[0].uri)
                        } else {
                            MediaUtils.getRecentUriLiveData().postValue(null)
                        }
                    }
                    LogHelper.info(TAG, "delete success,media = ${mediaInfo.path}")
                } else {
                    LogHelper.error(TAG, "delete error,mediaInfo = ${mediaInfo.path}")
                }
            }
        } catch (ignore: Exception) {
        }
        result
    }

    /**
     * Returns mediaList minus the files the moment service is publishing or waiting to publish.
     * Matching is by file name only, so a same-named file in another folder is also held back;
     * with no service, nothing is filtered.
     */
    private suspend fun getDeleteList(): List<MediaInfo> {
        //获取到Moment的待发送文件以及发送中的文件
        val momentService = Axis.getService(TeamMomentService::class.java)
        var sendingFiles = momentService?.getPublishingFiles()
        val filterList: ArrayList<MediaInfo> = ArrayList()
        val fileNames = java.util.ArrayList<String>()
        if (sendingFiles != null) {
            for (mediaPath in sendingFiles) {
                fileNames.add(FileUtils.getFileName(mediaPath))
            }
        }
        //过滤掉待发送文件以及正在发送中的文件
        for (mediaInfo: MediaInfo in mediaList) {
            val fileName = FileUtils.getFileName(mediaInfo.path)
            if (!fileNames.contains(fileName)) {
                filterList.add(mediaInfo)
            }
        }
        return filterList.toList()
    }


    /**
     * 获取可删除的媒体文件列表,列表为空时提示用户
     */
    suspend fun startClearTask(): List<MediaInfo> {
        // An empty result either means every file is still waiting to be sent, and the toast gives
        // that count, or the list is empty and the toast reports deletion as finished.
        val deleteList = getDeleteList()

        if (deleteList.size == 0) {
            if (mediaList.size > 0) {
                val waitDeleteCount =
                    String.format(
                        Locale.ENGLISH,
                        RuntimeContext.getApplicationContext().getString(R.string.album_delete_wait_toast),
                        mediaList.size
                    )
                ToastUtils.showText(waitDeleteCount)
            } else {
                ToastUtils.show(R.string.album_delete_finish)
            }
        }
        return deleteList
    }

    /**
     * Deletes every listed item, posting START, then loading fractions, then one final status.
     * mediaList is rebuilt without the paths that were deleted.
     */
    fun startDeleteTask(deleteList: List<MediaInfo>) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                deleteStatus.postValue(LoadStatus.STATUS_START)
                val successDelList = ArrayList<MediaInfo>()
                withContext(Dispatchers.IO) {
                    deleteList.forEachIndexed { index, mediaInfo ->
                        if (MediaUtils
                                .deleteMedia(RuntimeContext.getApplicationContext(), mediaInfo)
                        ) {
                            // The fraction uses the index of the item just deleted, e.g. item 3 of
                            // 4 gives 0.75; failed items post nothing, so progress can jump.
                            deleteStatus.postValue(LoadStatus.loading((index + 1) / deleteList.size.toFloat()))
                            successDelList.add(mediaInfo)
                        }
                    }
                }
                val failDeleteFileCount = deleteList.size - successDelList.size
                // mediaList is refilled in place, so the reference returned by getMediaList stays
                // the same object.
                val list = mediaList.copyList()
                // 删除成功,刷新list
                mediaList.clear()
                val deletePaths = successDelList.map { it.path }
                val filterList: ArrayList<MediaInfo> = ArrayList()
                list.forEach {
                    if (!deletePaths.contains(it.path)) {
                        filterList.add(it)
                    }
                }
                mediaList.addAll(filterList)

                MediaUtils.getMediaList(MediaType.ALL, true)
                // Counts the pre-delete list minus all requested items, whether or not they were
                // deleted; e.g. 10 listed and 4 requested gives 6. Any positive value takes
                // priority over the failure branches below.
                val leftCount = list.size - deleteList.size
                if (leftCount > 0) {
                    val waitDeleteCount =
                        String.format(
                            Locale.ENGLISH,
                            RuntimeContext.getApplicationContext().getString(R.string.album_delete_wait_toast),
                            leftCount
                        )
                    deleteStatus.postValue(LoadStatus.success(waitDeleteCount))
                } else if (failDeleteFileCount == deleteList.size) {
                    deleteStatus.postValue(
                        LoadStatus.failed(
                            RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail)
                        )
                    )
                } else if (failDeleteFileCount > 0) {
                    val failDeleteCount =
                        String.format(
                            Locale.ENGLISH,
                            RuntimeContext.getApplicationContext()
                                .getString(R.string.album_delete_success_count),
                            deleteList.size - failDeleteFileCount
                        )
                    deleteStatus.postValue(LoadStatus.success(failDeleteCount))
                } else {
                    deleteStatus.postValue(
                        LoadStatus.success(
                            RuntimeContext.getApplicationContext().getString(R.string.album_delete_finish)
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception thrown in the steps above ends the task with the generic failure
                // text.
                deleteStatus.postValue(
                    LoadStatus.failed(RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail))
                )
            }
        }
    }

    fun getDeleteStatus(): MutableLiveData<LoadStatus> = deleteStatus

    fun getDeletePosition(): MutableLiveData<Int> = deletePosition

    fun getInsertedMedia(): MutableLiveData<MediaInfoWrapper> = insertedMedia

    /**
     * Returns the live list itself, not a copy.
     */
    fun getMediaList() = mediaList

    fun getMediaLoadStatus() = mediaLoadStatus

    fun getSortedMediaList() = sortedMediaList

    /**
     * 根据媒体类型统计数量
     * @param isPhoto 媒体类型 true-图片 false-视频
     */
    fun countByType(isPhoto: Boolean) =
        if (isPhoto) mediaList.size - videoCount else videoCount

    /**
     * Turns epoch milliseconds into a day label: today or yesterday strings, a month-day pattern
     * for other days of the current year, and a full pattern with the year otherwise. Overseas
     * builds use the user's format from UserService (default MM-dd-yyyy), while other builds use
     * fixed patterns.
     */
    fun formatDate(timeStamp: Long): String {
        val curDate = Calendar.getInstance()
        val dataDate = Calendar.getInstance()
        val local = Locale.getDefault()
        val dateFormatZh =
            if ("zh" == local.language) "MM\u6708dd\u65e5" else "MM\u6708dd\u65e5"
        // A Chinese default locale formats with Locale.US, any other locale with itself.
        val dateFormat = if ("zh" == local.language) Locale.US else local
        LogHelper.debug(
            TAG,
            "getPhotoLastModifyData local Language $dateFormat"
        )

        var userDateFormat = Axis.getService(UserService::class.java)?.getUserDateFormat() ?: "MM-dd-yyyy"
        dataDate.timeInMillis = timeStamp
        if (curDate[Calendar.YEAR] == dataDate[Calendar.YEAR]) {
            // 同一年
            val diff = curDate[Calendar.DAY_OF_YEAR] - dataDate[Calendar.DAY_OF_YEAR]
            return if (diff == 0) { // 同一天
                RuntimeContext.getApplicationContext().getString(R.string.common_date_today)
            } else if (diff == 1) { // 昨天
                RuntimeContext.getApplicationContext().getString(R.string.common_date_yesterday)
            } else {
                // Removes the year from the user format, e.g. MM-dd-yyyy becomes MM-dd and
                // yyyy-MM-dd becomes MM-dd.
                userDateFormat = userDateFormat.replace("yyyy-", "")
                userDateFormat = userDateFormat.replace("-yyyy", "")
                val text =
                    SimpleDateFormat(
                        if (isOversea()) userDateFormat else dateFormatZh,
                        dateFormat
                    )
                text.format(Date(timeStamp))
            }
        }
        val dateFormatFull = "yyyy\u5e74MM\u6708dd\u65e5"
        val text = SimpleDateFormat(
            if (isOversea()) userDateFormat else dateFormatFull,
            dateFormat
        )
        return text.format(Date(timeStamp))
    }
}
