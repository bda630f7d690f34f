/*
 * Parcelize record of the clicked photo's name and the selection map keyed by string. The selected
 * type defaults to null.
 */
package com.ai.marki.album.bean

import android.os.Parcelable

import com.ai.marki.album.api.bean.MediaInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoClickedInfo(
    val curClickedPhotoName: String?,
    val selectedPhotoMap: Map<String, MediaInfo>? = emptyMap(),
    // true：photo  false：video
    val isSelectedTypePhoto: Boolean? = null,
) : Parcelable
