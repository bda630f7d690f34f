/*
 * Keeps album selection state in LiveData: a map from name to MediaInfo and a flag for selection
 * mode. Each change edits the same map in place and then assigns it back to value so observers are
 * notified. LiveData requires that assignment on the main thread. The map is created on the first
 * add or select. clearSelectedPhotos empties it only while the selection-mode flag is true.
 */
package com.ai.marki.album.ui.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.bean.MediaInfo
import com.dralavo.log.LogHelper

class ImageHandleViewModel(application: Application) : AndroidViewModel(application) {
    //选中的图片
    val mSelectPhotosLiveData by lazy { MutableLiveData<MutableMap<String, MediaInfo>>() }

    //是否进入选择模式
    val mInSelectStatusLiveData by lazy { MutableLiveData<Boolean>() }

    fun getSelectionLiveData(): MutableLiveData<MutableMap<String, MediaInfo>> {
        return mSelectPhotosLiveData
    }

    fun getSelectStatusLiveData(): MutableLiveData<Boolean> {
        return mInSelectStatusLiveData
    }

    fun getSelectedPhotos(): Map<String, MediaInfo>? {
        return mSelectPhotosLiveData.value
    }

    /**
     * True only when the map exists and has at least one entry.
     */
    fun hasSelectedPhotos(): Boolean {
        return !mSelectPhotosLiveData.value.isNullOrEmpty()
    }

    /**
     * Entries are keyed by name, so a duplicate name overwrites the earlier entry, and a null name
     * throws. Observers are notified even when the list is empty.
     */
    fun addAllPhotos(photoList: List<MediaInfo>) {
        val value = mSelectPhotosLiveData.value ?: HashMap()
        photoList.forEach {
            value[it.name!!] = it
        }
        mSelectPhotosLiveData.value = value
        LogHelper.i(TAG, "add all photo to be selected")
    }

    /**
     * The caller supplies the key. An existing key keeps the first MediaInfo and sends no
     * notification.
     */
    fun selectPhoto(photoName: String, mediaInfo: MediaInfo) {
        val value = mSelectPhotosLiveData.value ?: HashMap()
        if (value.containsKey(photoName)) {
            // 已经选中了
            return
        }

        value[photoName] = mediaInfo
        mSelectPhotosLiveData.value = value
        LogHelper.i(TAG, "select a photo, photoId is ${mediaInfo.id}")
    }

    fun deleteSelectPhoto(photoName: String) {
        // With no map yet, or no entry for the name, it returns without notifying observers.
        val value = mSelectPhotosLiveData.value ?: return
        if (!value.containsKey(photoName)) {
            return
        }
        value.remove(photoName)
        mSelectPhotosLiveData.value = value
        LogHelper.i(TAG, "delete a select photo, photoId is $photoName")
    }

    fun clearSelectedPhotos() {
        val value = mSelectPhotosLiveData.value ?: return
        // Outside selection mode the selection is left untouched.
        if (isInSelectStatus()) {
            value.clear()
            mSelectPhotosLiveData.value = value
            LogHelper.i(TAG, "delete all select photo")
        }
    }

    fun isInSelectStatus(): Boolean {
        // Reads as false until the flag is first set.
        return mInSelectStatusLiveData.value ?: false
    }

    fun setInSelectStatus(isActive: Boolean) {
        mInSelectStatusLiveData.value = isActive
    }

    companion object {
        private const val TAG = "ImageHandleViewModel"
    }
}
