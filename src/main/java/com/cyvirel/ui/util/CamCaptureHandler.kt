/*
 * Stores finished camera captures: a recorded video or a taken photo is copied into the camera
 * folder through AlbumService and saved to the local CameraDatabase with its watermark data and
 * the most recent location. Photos also go further. handleTakePicture saves them, builds one
 * MomentRequest for every checked team and posts it, then hands that request to
 * syncOriginPicToMoment, which may post a second moment built from the origin file. Every service
 * is looked up through Axis on each call, and a missing service only skips its own step. Both
 * suspend handlers do their work on Dispatchers.IO, and loadBitmapFromRaw stands apart from the
 * capture flow.
 */
package com.cyvirel.ui.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.TypedValue
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.R
import com.ai.marki.camera.api.bean.MediaExif
import com.ai.marki.camera.db.CameraDatabase
import com.ai.marki.camera.db.MediaEntity
import com.ai.marki.camera.event.AddTaskEvent
import com.ai.marki.camera.utils.TeamInfoHelper
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.CheckPoint
import com.ai.marki.team.api.bean.MarkInfo
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.PostFrom
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.cyvirel.sdk.bean.RecordVideoResult
import com.cyvirel.sdk.bean.TakePictureResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.encode.Md5Util
import tv.athena.util.toast.ToastUtils

/**
 * Holds no state besides TAG, so the handlers can be called from any coroutine.
 */
object CamCaptureHandler {

    private const val TAG = "CamCaptureHandler"

    /**
     * Decodes a raw image resource at its own density rather than the screen's, so BitmapFactory
     * has no density scaling to apply.
     */
    fun loadBitmapFromRaw(resources: Resources, resId: Int): Bitmap? {
        val value = TypedValue()
        // Called only so that value is filled with the resource's density.
        resources.openRawResource(resId, value)

        val opts = BitmapFactory.Options()
        opts.inTargetDensity = value.density
        return BitmapFactory.decodeResource(resources, resId, opts)
    }

    /**
     * Returns true only when the camera-folder copy exists afterwards. A missing recording returns
     * false before anything is stored. A failed copy or an absent AlbumService also returns false,
     * but the database record is still inserted and points at the recorded file.
     */
    suspend fun handleRecordVideo(recordVideoResult: RecordVideoResult): Boolean {

        return withContext(Dispatchers.IO) {
            val videoFile = recordVideoResult.resultFile
            if (videoFile == null || !videoFile.exists()) {
                LogHelper.warn(
                    TAG,
                    "录制的视频不存在 videoFile=${videoFile?.absolutePath}"
                )
                return@withContext false
            }

            var copyFile: File? = null
            val albumService = Axis.getService(AlbumService::class.java)
            if (albumService != null) {
                val path = albumService.copyVideoToDCIM(
                    RuntimeInfo.getAppContext(),
                    videoFile.absolutePath
                )
                // The answer is the media-store uri ("" when the copy failed); the copy is the
                // file of the same name in the camera folder.
                if (path.isNotEmpty()) copyFile = File(albumService.getCameraDir(), videoFile.name)
            }

            val locationService = Axis.getService(LocationService::class.java)
            // Location is null when the service is absent or has no recent fix; latitude and
            // longitude are then stored as 0.0 and the address as null.
            var location = locationService?.recent()

            val wmMeta = recordVideoResult.wmMeta
            // Is false whenever copyFile was never set, so the recorded file is kept and becomes
            // the stored path.
            val videoExists =
        copyFile?.exists() == true
            val albumVideo = MediaEntity().apply {
                name = videoFile.name
                type = MediaExif.MEDIA_TYPE_VIDEO
                // The DCIM copy is preferred when it exists, because the recorded file is then
                // deleted right after the insert.
                path = copyFile?.takeIf { videoExists }?.absolutePath ?: videoFile.absolutePath
                time = NtpClient.currentTime()
                watermarkMeta = wmMeta?.meta
                watermarkKey = wmMeta?.key ?: ""
                watermarkName = wmMeta?.name ?: ""
                latitude = location?.latitude ?: 0.0
                longitude = location?.longitude ?: 0.0
                address = location?.address
                this.location = location
            }

            // Runs before the delete, so the record exists even when the copy failed.
            CameraDatabase.instance.dao().insert(albumVideo)
            // The recorded file is removed only when the DCIM copy exists on disk. Success is
            // judged only by the copy.
            if (videoExists) videoFile.delete()

            if (videoExists) {
                LogHelper.info(
                    TAG,
                    "视频保存到相册成功 file=${copyFile?.absolutePath}"
                )
            } else {
                LogHelper.info(
                    TAG,
                    "视频保存到相册失败 file=${copyFile?.absolutePath}"
                )
            }

            // The same flag decides both the delete above and the result, so a true result always
            // means the recorded file was replaced by its copy.
            return@withContext videoExists
        }
    }


    /**
     * 保存拍照结果到本地库，并同步到选中的团队
     */
    suspend fun handleTakePicture(
        captureResult: TakePictureResult,
        checkPoint: CheckPoint?
    ): Boolean {
        // Returns false only when the rendered file is missing. Past that check every path ends in
        // true, whatever the network state, the team selection or the outcome of posting.
        return withContext(Dispatchers.IO) {
            val instance = CamCaptureHandler
            val renderResult = captureResult
            val saveFile = renderResult.resultFile
            if (saveFile == null || !saveFile.exists()) {
                LogHelper.warn(TAG, "拍照结果文件不存在 file=${saveFile?.absolutePath}")
                return@withContext false
            }

            // The returned File is ignored. The rendered photo refreshes the recent list, while
            // the origin copy below passes false.
            instance.copyToDcim(saveFile, true)
            val settingService = Axis.getService(
                SettingService::class.java
            )

            // Only originBitmap is tested, so originFile must be non-null whenever originBitmap
            // is.
            if (settingService != null && settingService.shouldSaveOriginPhoto()
                && renderResult.originBitmap != null) {
                instance.copyToDcim(renderResult.originFile!!, false)
            }

            val locationService = Axis.getService(
                LocationService::class.java
            )
            var location = locationService?.recent()

            val wmMeta = renderResult.wmMeta
            val photoRecord = MediaEntity().apply {
                name = saveFile.name
                type = MediaExif.MEDIA_TYPE_IMAGE
                path = saveFile.absolutePath
                time = NtpClient.currentTime()
                watermarkMeta = wmMeta?.meta
                watermarkKey = wmMeta?.key ?: ""
                watermarkName = wmMeta?.name ?: ""
                latitude = location?.latitude ?: 0.0
                longitude = location?.longitude ?: 0.0
                address = location?.address
                this.location = location
            }
            // The record keeps the location as fetched, before the (0, 0) substitution further
            // down.
            CameraDatabase.instance.dao().saveMedia(photoRecord)

            val networkAvailable = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
            val mediaTeams = mutableListOf<Long>()

            // A missing network only shows a toast on the main thread; the moment is still built
            // and posted below.
            if (!networkAvailable) {
                val message = RuntimeInfo.getAppContext()
                    .getString(R.string.camera_network_error)
                withContext(Dispatchers.Main) {
                    ToastUtils.showText(message)
                }
            }


            /**
             * 定位失败上报0，0
             */
            if (location == null || !location.isVail()) {
                // Changes only what the moment request carries, because photoRecord was built
                // earlier.
                location = Location(0.0, 0.0)
            }

            // If no team is checked, mediaTeams stays empty and the request is still built and
            // posted.
            for (teamWrapper in TeamInfoHelper.getTeamWrappers()) {
                if (teamWrapper.isCheck) {
                    mediaTeams.add(teamWrapper.teamId)
                }
            }

            // The hash of the rendered file goes into the checkpoint copy. A null checkPoint gives
            // a null newCheckMap.
            val currentMD5 =
                Md5Util.getFileMd5(saveFile)

            var newCheckMap= checkPoint?.copy(
                    md5 = currentMD5
                )

            val requestBuilder =
                MomentRequest.Builder(mediaTeams).apply {
                    val markInfo = MarkInfo(
                        photoRecord.watermarkKey,
                        photoRecord.watermarkName,
                        photoRecord.watermarkMeta ?: "",
                        photoRecord.time
                    )
                    addMedia(
                        MomentMedia(
                            1,
                            saveFile.absolutePath,
                            PostFrom.AUTO_SYNC.value,
                            photoRecord.time,
                            markInfo,
                            checkPoint = newCheckMap
                        )
                    )
                    // Always non-null here, because of the substitution above.
                    setLocation(location)
                }

            val momentRequest = requestBuilder.build()
            val momentService = Axis.getService(
                TeamMomentService::class.java
            )
            val momentId = momentService?.postMoment(momentRequest)

            // A null momentId, for instance when TeamMomentService is absent, is sent as -1.
            Sly.postMessage(AddTaskEvent(momentId ?: -1))
            // Runs after the first post and reuses its request as the template for the origin
            // post.
            instance.syncOriginPicToMoment(momentRequest, renderResult)
            return@withContext true

        }

    }

    /**
     * Asks AlbumService to copy the image, then rebuilds the expected destination path itself
     * instead of using any result. For example, a.jpg becomes <camera dir>/a.jpg. The returned
     * File is not checked for existence.
     */
    fun copyToDcim(
        saveFile: File,
        refreshRecent: Boolean
    ): File {
        val albumService = Axis.getService(
            AlbumService::class.java
        )
        albumService?.copyImgToDCIM(
            RuntimeInfo.getAppContext(),
            saveFile.absolutePath,
            refreshRecent = refreshRecent
        )
        val cameraDir = Axis.getService(
            AlbumService::class.java
        )?.getCameraDir()?.absolutePath
        val separator = File.separator
        // Gives the same value as saveFile.name.
        val fileName = saveFile.absolutePath.substringAfterLast(separator)
        val path = "$cameraDir$separator$fileName"
        return File(path)
    }

    private fun syncOriginPicToMoment(
        momentRequest: MomentRequest,
        renderResult: TakePictureResult
    ) {
        // Read before the file check, but only consulted after it.
        val isSyncOriginPhoto = PrefsUtil.getBooleanByKey("kye_sync_origin_pic", false)
        val originFile = renderResult.originFile
        if (originFile == null || !originFile.exists()) {
            LogHelper.debug(TAG, "syncOriginPicToMoment origin pic file is null or not exist")
            return
        }
        if (isSyncOriginPhoto) {
            try {
                LogHelper.debug(
                    TAG,
                    "syncOriginPicToMoment origin pic file isSyncOriginPhoto true, time " + originFile.name
                )
                val mediaList = momentRequest.mediaList
                // handleTakePicture makes exactly one addMedia call, so index 0 is the rendered
                // photo. An empty list or a failed cast ends in the catch below.
                var media = mediaList[0] as MomentMedia
                media = media.copy(mediaPath = originFile.absolutePath)
                // The copy keeps the teams, location, watermark and checkpoint of the first
                // request and swaps only the file path.
                val newMomentRequest = momentRequest.copy(mediaList = listOf(media))
                val momentService = Axis.getService(
                    TeamMomentService::class.java
                )
                val momentId = momentService?.postMoment(newMomentRequest)
                // Each post raises its own AddTaskEvent, so a synced origin photo produces two
                // events per capture.
                Sly.postMessage(AddTaskEvent(momentId ?: -1))
            } catch (e: Exception) {
                LogHelper.error(TAG, "syncOriginPicToMoment exception " + e.message)
            }
        }
    }

}
