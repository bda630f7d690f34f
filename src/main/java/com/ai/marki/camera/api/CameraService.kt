package com.ai.marki.camera.api

import android.content.Context
import android.net.Uri
import android.util.Size

import com.ai.marki.camera.api.bean.MediaExif

import io.reactivex.Observable

import java.io.File

interface CameraService {
    fun toCameraActivity(context: Context, action: String, uri: Uri? = null)

    fun toEarlyCameraActivity(context: Context, action: String)

    fun getCameraPictureRatio(): Size

    /**
     * Exif comes either through the returned Observable or through the suspend overloads, which may
     * return null.
     */
    fun getMediaExif(mediaUri: Uri, isImage: Boolean): Observable<MediaExif>
    /**
     * The overloads differ only in taking a File or a Uri.
     */
    suspend fun getMediaExifSuspend(mediaFile: File, isImage: Boolean): MediaExif?
    suspend fun getMediaExifSuspend(mediaUri: Uri, isImage: Boolean): MediaExif?

    fun setMediaExif(mediaExif: MediaExif): Observable<Boolean>
}
