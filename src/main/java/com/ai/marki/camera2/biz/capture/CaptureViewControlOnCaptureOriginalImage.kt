/*
 * Saves the unprocessed captured bitmap to the album and then writes EXIF metadata onto the saved
 * file. A temporary photo name from AlbumService is passed to saveToAlbum. That call returns the
 * album file, and the temporary file is then deleted. Render success or failure is reported
 * through AfterCaptureHandler. EXIF writing runs only after a successful save, and it uses the
 * latest location, the current filter and the configured picture quality.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.util.FileUtil
import com.ai.marki.location.api.LocationService
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.LogHelper
import java.io.File
import tv.athena.core.axis.Axis

suspend fun CaptureViewControl.onCaptureOriginalImageSuspend(originalBitmap: Bitmap) {
    LogHelper.info("CaptureViewControl", "onCaptureOriginalImage Start")
    // Returns before saving or reporting anything when AlbumService is absent or gives no
    // temporary name.
    val photosTempFile =
        Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let { File(it) } ?: return
    val saveOriginal: File = try {
        val saved = AfterCaptureHandler.saveToAlbum(photosTempFile, originalBitmap, false)
        // The temporary file is deleted only after saveToAlbum has returned the album file.
        FileUtil.deleteRecursively(photosTempFile)
        AfterCaptureHandler.reportRenderResult(true, true)
        saved
    } catch (e: Exception) {
        AfterCaptureHandler.reportRenderResult(true, false, e.message.toString())
        LogHelper.warn("CaptureViewControl", e, "Save Original Bitmap Failed!")
        // Returns early, so no EXIF write is attempted when the save fails.
        return
    }
    //写入 exif 信息
    val lastLocation = Axis.getService(LocationService::class.java)?.recent()
    val settingService = Axis.getService(SettingService::class.java)
    // Throws if SettingService is not registered, and by this point the photo is already saved.
    val pictureQuality = settingService!!.pictureQuality
    AfterCaptureHandler.writeExifInfo(
        saveOriginal.absolutePath,
        lastLocation,
        null,
        currentFilter(),
        pictureQuality
    )
    LogHelper.info("CaptureViewControl", "onCaptureOriginalImage Save Success ${saveOriginal.absolutePath}")
}
