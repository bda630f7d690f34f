/*
 * Loads the album's media on the IO dispatcher, keeps the list, and later deletes exactly that
 * list, reporting each phase through loadStatus and deleteStatus. loadMediaList has to run before
 * startDeleteTask. Without a load, or after a finished delete, the list is empty and a delete
 * reports success with a count of 0.
 */
package com.ai.marki.setting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.setting.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

/**
 * Clearing the app's photos and videos from the settings screen: loadMediaList counts them
 * (the count is the success status's tag), startDeleteTask deletes what was counted, reporting
 * progress from 0 to 1.
 */
class ClearMediaViewModel(application: Application) : AndroidViewModel(application) {

    val loadStatus = MutableLiveData<LoadStatus>()
    val deleteStatus = MutableLiveData<LoadStatus>()

    /**
     * Shared by both tasks: a load sets it, a delete reads it, and a finished delete empties it.
     */
    private var mediaList: List<MediaInfo> = emptyList()

    fun loadMediaList() {
        loadStatus.value = LoadStatus.STATUS_START
        viewModelScope.launch(Dispatchers.IO) {
            val album = Axis.getService(AlbumService::class.java)
            // Axis may return no AlbumService; in that case the load fails with a message and the
            // list keeps its earlier contents.
            if (album == null) {
                loadStatus.postValue(LoadStatus.failed(getApplication<Application>().getString(R.string.setting_album_load_failed)))
                return@launch
            }
            mediaList = album.getMediaList()
            loadStatus.postValue(LoadStatus.success(null, mediaList.size))
        }
    }

    fun startDeleteTask() {
        deleteStatus.value = LoadStatus.STATUS_START
        // Taken as a snapshot, so a load that finishes during deletion changes neither what is
        // deleted nor the progress total.
        val list = mediaList
        viewModelScope.launch(Dispatchers.IO) {
            val album = Axis.getService(AlbumService::class.java)
            var deleted = 0
            // Progress is (index + 1) / size, so four items post 0.25, 0.5, 0.75 and 1.0. An empty
            // list never reaches the division, and a missing AlbumService counts every item as
            // failed.
            list.forEachIndexed { index, media ->
                if (album?.deleteMedia(getApplication(), media) == true) deleted++
                deleteStatus.postValue(LoadStatus.loading((index + 1f) / list.size))
            }
            mediaList = emptyList()
            val app = getApplication<Application>()
            deleteStatus.postValue(
                if (deleted == list.size) LoadStatus.success(app.getString(R.string.setting_album_delete_finish, deleted))
                else LoadStatus.failed(app.getString(R.string.setting_album_delete_failed, list.size - deleted))
            )
        }
    }
}
