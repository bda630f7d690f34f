/*
 * Runs the post-capture pipeline for photos and videos. It filters and rotates bitmaps, saves the
 * results to app storage and to the album camera folder, records each item in the camera database,
 * and posts photos as moments to the teams the user has checked. handleTakePicture calls
 * renderPicture, writes EXIF, saves the database row, and then posts the effect image. When the
 * origin-sync preference is on, it also posts the original image as a second moment.
 * handleRecordVideo rewrites the rotation metadata with ffmpeg before the album copy and the
 * database insert, and statistics are reported on every path, failures included.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.content.res.Resources
import android.os.Build
import android.os.SystemClock
import android.util.TypedValue
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.R
import com.ai.marki.camera.api.bean.MediaExif
import com.ai.marki.camera.config.Angle
import com.ai.marki.camera.db.CameraDatabase
import com.ai.marki.camera.db.MediaEntity
import com.ai.marki.camera.event.AddTaskEvent
import com.ai.marki.camera.utils.TeamInfoHelper
import com.ai.marki.camera2.biz.config.CameraFilter
import com.ai.marki.camera2.util.FFmpegExecutor
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MarkInfo
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.zalsaza.api.common.BaseImageProcesses
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.encode.Md5Util
import tv.athena.util.toast.ToastUtils

object AfterCaptureHandler {

    private const val TAG = "AfterCaptureHandler"

    /**
     * Holds the files that renderPicture produced. originalPicture is set only when the
     * origin-sync preference is on, and effectPicture is null when saving failed.
     */
    class RenderResult(val originalPicture: File?, val effectPicture: File?)

    /**
     * Returns the same bitmap untouched for the none filter. Otherwise it builds a processing
     * session, runs the single filter through runFilterProcess and releases the session
     * afterwards, so each call pays for its own session.
     */
    suspend fun applyFilter(originalBitmap: Bitmap, filter: CameraFilter): Bitmap {
        LogHelper.info(TAG, "applyFilter begin, filterName=${filter.name} isRecycled=${originalBitmap.isRecycled}")
        if (filter.isNone) return originalBitmap
        val baseImageProcesses = BaseImageProcesses(RuntimeInfo.getAppContext())
        val bitmap = runFilterProcess(originalBitmap, listOf(filter), baseImageProcesses)
        baseImageProcesses.release()
        LogHelper.info(TAG, "applyFilter end, filterName=${filter.name}")
        return bitmap
    }

    /**
     * Registers one filter slot for each filter whose effect file exists on disk and skips the
     * rest. It then hands over the bitmap and suspends until the process listener resumes it with
     * the output bitmap.
     */
    private suspend fun runFilterProcess(
        originalBitmap: Bitmap,
        filters: List<CameraFilter>,
        imageProcesses: BaseImageProcesses
    ): Bitmap {

        // 应用滤镜
        val imageFilterSessionWrapper = imageProcesses.imageFilterSessionWrapper
        filters.forEach { filter ->
            val effectFile = filter.effectFile
            if (effectFile != null && effectFile.exists()) {
                val filterId = imageFilterSessionWrapper.addFilter(8, "-1")

                val iniItemMap = HashMap<Int, Any>()
                iniItemMap[1] = effectFile.absolutePath

                // The path is attached to the slot just added, so each effect file is bound to its
                // own filter id.
                imageFilterSessionWrapper.updateFilterConf(filterId, iniItemMap)
            }
        }

        imageProcesses.setBitmap(originalBitmap)

        return suspendCancellableCoroutine { continuation ->

            imageProcesses.imageProcessListener = ImageProcessCallback2(continuation)

            // The listener is installed before startProcess, so a result delivered during the
            // start call still reaches the continuation.
            imageProcesses.startProcess()
        }
    }

    /**
     * Rotates the bitmap to undo the device angle and recycles the input, so callers must use only
     * the returned bitmap. Scan captures rotate only for 90 and 270, leaving 180 as is; other
     * captures rotate for every angle except 0. Example: ROTATE_90 gives a -90 degree turn, so a
     * 4000x3000 bitmap comes back as 3000x4000.
     */
    private fun correctOrientation(angle: Angle, bitmap: Bitmap, isScan: Boolean): Bitmap {
        LogHelper.info(TAG, "correctOrientation angle=$angle")
        if (isScan) {
            if (!(angle == Angle.ROTATE_90 || angle == Angle.ROTATE_270)) {
                return bitmap
            }
        } else if (angle == Angle.ROTATE_0) {
            return bitmap
        }
        val matrix = Matrix()
        val degree = when (angle) {
            Angle.ROTATE_90 -> -90f
            Angle.ROTATE_270 -> 90f
            Angle.ROTATE_180 -> 180f
            else -> 0f
        }
        matrix.postRotate(degree)
        val rotate = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        bitmap.recycle()
        return rotate
    }

    // 扫描拍摄的图片只纠正方向
    internal suspend fun handleScan(bitmap: Bitmap, angle: Angle) = withContext(Dispatchers.IO) {
        correctOrientation(angle, bitmap, true)
    }

    /**
     * Opening the raw resource fills value with the resource's own density. Using that density as
     * the target makes decodeResource skip density scaling, so the bitmap keeps the pixel size
     * stored in the file.
     */
    internal fun decodeRawResource(resources: Resources, resourceId: Int): Bitmap {
        val value = TypedValue()
        resources.openRawResource(resourceId, value)

        val options = BitmapFactory.Options()
        options.inTargetDensity = value.density

        return BitmapFactory.decodeResource(resources, resourceId, options)
    }

    /**
     * Returns true only when the album copy exists after the database insert. A missing recording
     * returns false before anything is saved. A failed rotation is reported, but the unrotated
     * file is still saved.
     */
    internal suspend fun handleRecordVideo(recordVideoResult: RecordVideoResult) = withContext(Dispatchers.IO) {
        var videoFile = recordVideoResult.videoResult.saveFile
        // 文件不存在，上报异常并return
        if (videoFile == null || !videoFile.exists()) {
            LogHelper.error(TAG, "录制的视频不存在 videoFile=${videoFile?.absolutePath}")
            reportAlbumSaveResult(false, "录制的视频不存在 videoFile=${videoFile?.absolutePath}")
            return@withContext false
        }

        // 处理视频的旋转角度
        val ffmpegCmdAngle = when (recordVideoResult.angle) {
            Angle.ROTATE_0 -> ""
            Angle.ROTATE_90 -> "-metadata:s:v:0 rotate=90"
            Angle.ROTATE_180 -> "-metadata:s:v:0 rotate=180"
            Angle.ROTATE_270 -> "-metadata:s:v:0 rotate=270"
        }
        if (ffmpegCmdAngle.isNotEmpty()) {
            val videoName = videoFile.absolutePath.substringAfterLast(File.separator)
            val tempFile = File(AppCacheFileUtil.getCacheDir("temp"), videoName)

            // -codec copy rewrites only the container metadata without re-encoding. -y lets ffmpeg
            // overwrite a temp file with the same name left by an earlier run.
            val cmd = "ffmpeg -y -i ${videoFile.absolutePath} $ffmpegCmdAngle -codec copy ${tempFile.absolutePath}"

            LogHelper.error(TAG, "开始视频旋转 angle=${recordVideoResult.angle} cmd=$cmd")

            // 执行ffmpeg旋转命令
            val cmdResult = FFmpegExecutor.execute(cmd)
            if (cmdResult.isSuccess) {
                LogHelper.info(TAG, "视频旋转成功 videoFile=${videoFile.absolutePath}")
                // The source is deleted only after ffmpeg succeeds. videoFile then points at the
                // rotated copy in the cache directory, which is the file the later steps copy,
                // record and delete.
                videoFile.delete()
                videoFile = tempFile
            } else {
                LogHelper.error(TAG, "视频旋转失败 videoFile=${videoFile.absolutePath}")
                reportAlbumSaveResult(false, "视频旋转失败 videoFile=${videoFile.absolutePath}")
            }
        }

        // 保存视频到ALBUM
        val albumVideoDst = Axis.getService(AlbumService::class.java)?.let {
            val path = it.copyVideoToDCIM(RuntimeInfo.getAppContext(), videoFile.absolutePath)
            // The answer is the media-store uri ("" when the copy failed); the copy is the file of
            // the same name in the camera folder.
            if (path.isEmpty()) null else File(it.getCameraDir(), videoFile.name)
        }

        val location = Axis.getService(LocationService::class.java)?.recent()
        val watermarkMeta = recordVideoResult.watermarkMeta

        // 保存视频到数据库
        val entity = MediaEntity()
        entity.name = videoFile.name
        entity.type = MediaExif.MEDIA_TYPE_VIDEO
        // Uses the album copy when it is on disk. Otherwise the row points at the local file,
        // which is then kept rather than deleted.
        entity.path = albumVideoDst?.takeIf { it.exists() }?.absolutePath ?: videoFile.absolutePath
        entity.time = NtpClient.currentTime()
        entity.watermarkMeta = watermarkMeta?.meta
        entity.watermarkKey = watermarkMeta?.key ?: ""
        entity.watermarkName = watermarkMeta?.name ?: ""
        entity.latitude = location?.latitude ?: 0.0
        entity.longitude = location?.longitude ?: 0.0
        entity.address = location?.address
        entity.location = location
        CameraDatabase.instance.dao().saveMedia(entity)

        // 删除源视频文件
        if (entity.path != videoFile.absolutePath) videoFile.delete()

        // The return value depends only on the album copy, so a row saved with the local path
        // still yields false.
        if (albumVideoDst != null && albumVideoDst.exists()) {
            LogHelper.info(TAG, "视频保存到相册成功 file=${albumVideoDst.absolutePath}")
            reportAlbumSaveResult(true, "")
            true
        } else {
            LogHelper.info(TAG, "视频保存到相册失败 file=${albumVideoDst?.absolutePath}")
            reportAlbumSaveResult(false, "视频保存到相册失败 file=${albumVideoDst?.absolutePath}")
            false
        }
    }

    /**
     * Returns false only when rendering produced no effect file. Once the row is written, the
     * network check, moment posts and reports all run and the method returns true. SettingService
     * must be registered, because its quality setting is read with !!.
     */
    internal suspend fun handleTakePicture(
        applyFilterDuration: Long,
        takePictureResult: TakePictureResult
    ): Boolean = withContext(Dispatchers.IO) {
        // 渲染图片
        val renderResult = renderPicture(applyFilterDuration, takePictureResult)
        val originalPicture = renderResult.originalPicture
        val effectPicture = renderResult.effectPicture
        if (effectPicture == null) {
            LogHelper.error(TAG, "handleTakePicture 处理图片失败")
            return@withContext false
        }

        val location = Axis.getService(LocationService::class.java)?.recent()
        val watermarkMeta = takePictureResult.watermarkMeta

        // 写入图片信息
        val pictureQuality = Axis.getService(SettingService::class.java)!!.pictureQuality
        // The original gets location and filter data but no watermark key, while the effect image
        // carries the watermark key in its user comment.
        if (originalPicture != null) {
            writeExifInfo(originalPicture.absolutePath, location, null, takePictureResult.filter, pictureQuality)
        }
        writeExifInfo(effectPicture.absolutePath, location, watermarkMeta, takePictureResult.filter, pictureQuality)

        // 将图片文件写入数据库
        val entity = MediaEntity()
        entity.name = effectPicture.name
        entity.type = MediaExif.MEDIA_TYPE_IMAGE
        entity.path = effectPicture.absolutePath
        entity.time = NtpClient.currentTime()
        entity.watermarkMeta = watermarkMeta?.meta
        entity.watermarkKey = watermarkMeta?.key ?: ""
        entity.watermarkName = watermarkMeta?.name ?: ""
        entity.latitude = location?.latitude ?: 0.0
        entity.longitude = location?.longitude ?: 0.0
        entity.address = location?.address
        entity.location = location
        CameraDatabase.instance.dao().saveMedia(entity)

        // A missing network only shows a toast, and the moment is still handed to the team
        // service.
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            withContext(Dispatchers.Main) {
                ToastUtils.showText(RuntimeInfo.getAppContext().getString(R.string.camera_network_error))
            }
        }
        // Moments always get a location: a missing or invalid one becomes zero latitude, longitude
        // and altitude.
        val mLocation = if (location == null || !location.isVail()) Location(.0, .0, .0) else location
        val team = ArrayList<Long>()
        // Only teams the user has checked receive the moment. An empty list is still passed to the
        // builder.
        TeamInfoHelper.getTeamWrappers().forEach { wrapper ->
            if (wrapper.isCheck) {
                team.add(wrapper.teamId)
            }
        }

        // The MD5 is taken after the EXIF write, so it matches the bytes of the file that is
        // posted.
        val md5 = Md5Util.getFileMd5(effectPicture)
        // The checkpoint's md5 field carries the effect file's MD5.
        val autoUploadCheckPoint = takePictureResult.checkPoint?.copy(md5 = md5)

        // The media time and the mark info both use entity.time, which keeps the post, its
        // watermark data and the database row on one timestamp.
        val momentRequest = MomentRequest.Builder(team).apply {
            this.addMedia(
                MomentMedia(
                    1, effectPicture.absolutePath, PostFrom.AUTO_SYNC.value, entity.time,
                    markInfo = MarkInfo(entity.watermarkKey, entity.watermarkName, entity.watermarkMeta ?: "", entity.time),
                    checkPoint = autoUploadCheckPoint
                )
            )
            this.setLocation(mLocation)
        }.build()

        // 同步到所选公会
        val taskId = Axis.getService(TeamMomentService::class.java)?.postMoment(momentRequest)
        // A taskId of -1 is posted when the team service is absent.
        Sly.postMessage(AddTaskEvent(taskId ?: -1))

        // Runs after the effect post and reuses its request, so the original-image moment shares
        // the same teams, location and mark data.
        syncOriginPicToMoment(momentRequest, renderResult)

        // 上报公会选择状态
        reportTeamStatus()

        Axis.getService(WatermarkService::class.java)
            ?.reportWatermarkMeta("90300", watermarkMeta, location, entity.time)

        true
    }

    /**
     * Saves the effect bitmap to dest, copies it to the album and deletes dest once the copy
     * exists, so the returned effect file points into the album camera dir (dest itself when no
     * copy was made). Any exception leaves it null, which makes handleTakePicture return false.
     */
    private fun renderPicture(applyFilterDuration: Long, takePictureResult: TakePictureResult): RenderResult {
        LogHelper.info(TAG, "before render")

        // filterTime moves the clock back by applyFilterDuration, so the reported duration covers
        // both filtering and saving. Example: 120 ms of filtering and 300 ms of saving give a
        // duration of about 420.
        val filterTime = SystemClock.elapsedRealtime() - applyFilterDuration

        val startRenderTime = SystemClock.elapsedRealtime()
        // Both stamps are taken back to back, so drawLogo reports nearly 0 and save2DCIM measures
        // everything from here to finishRenderTime.
        val endRenderTime = SystemClock.elapsedRealtime()

        // Both the bitmap and the save file must be set. A null here throws before the try block
        // and so escapes this method.
        val path = takePictureResult.imageResult.bitmap!!
        val dest = takePictureResult.imageResult.saveFile!!
        if (dest.exists()) {
            dest.delete()
        }
        var effectFile: File? = null
        var originalFile: File? = null

        try {
            // 保存到相册
            val effectedFile = saveToAlbum(dest, path, false)
            // saveToAlbum returns the camera-folder path whether or not the copy happened, so
            // existence decides which file is kept. When the copy exists, the local dest is
            // removed so only one copy remains.
            effectFile = if (effectedFile.exists()) effectedFile else dest

            if (effectFile != dest) FileUtil.deleteRecursively(dest)

            // 同步原图到公会开关
            val isSyncOriginPhoto = PrefsUtil.getBooleanByKey("kye_sync_origin_pic", false)
            // The original is saved only when the origin-sync preference is on;
            // syncOriginPicToMoment reads the same key later.
            if (isSyncOriginPhoto) {
                originalFile = saveSyncOriginFile(takePictureResult.imageResult.originalBitmap)
            }

            reportRenderResult(false, true)
        } catch (e: java.lang.Exception) {
            reportRenderResult(false, false, e.message.toString())
            LogHelper.warn(TAG, e, "Save Render Bitmap Failed!")
        }

        // The rendered bitmap is recycled on both success and failure, so it must not be used
        // after this call.
        path.recycle()

        val finishRenderTime = SystemClock.elapsedRealtime()


        // orientation, drawOrigin and drawMark are always reported as 0.
        val param = mapOf(
            "fileName" to dest.name,
            "duration" to (finishRenderTime - filterTime).toString(),
            "filter" to applyFilterDuration.toString(),
            "orientation" to 0.toString(),
            "drawOrigin" to 0.toString(),
            "drawMark" to 0.toString(),
            "drawLogo" to (endRenderTime - startRenderTime).toString(),
            "save2DCIM" to (finishRenderTime - endRenderTime).toString()
        )

        StatisticManager.reportResult("pictureRender", param)

        LogHelper.error(TAG, "图片渲染统计 $param")

        LogHelper.info(TAG, "after render effectSize=${effectFile?.length() ?: 0} effectPath=${effectFile?.absolutePath}")
        return RenderResult(originalFile, effectFile)
    }

    // 上报渲染图片的保存结果
    fun reportRenderResult(hasOriginalFile: Boolean, isRenderFileSave: Boolean, message: String = "") {
        // Flags are sent as "1" for true and "2" for false, with the message in the third key.
        val param = mapOf(
            "key1" to if (hasOriginalFile) "1" else "2",
            "key2" to if (isRenderFileSave) "1" else "2",
            "key3" to message
        )
        StatisticManager.reportResult("90230", param)
    }

    // 上报视频保存到相册的结果
    private fun reportAlbumSaveResult(success: Boolean, error: String?) {
        val param = mapOf(
            "key1" to if (success) "1" else "2",
            "key2" to (error ?: "")
        )
        StatisticManager.reportResult("90243", param)
    }

    // 上报公会选择状态
    private fun reportTeamStatus() {
        // Logged-in users who have teams but checked none report "3", and other logged-in users
        // report "2". A logged-out user, or a missing user service, reports "4".
        val allTeamCount = TeamInfoHelper.getTeamWrappers().size
        val selectTeamCount = TeamInfoHelper.getCheckedCount()

        val limitFlag = if (Axis.getService(UserService::class.java)?.isLogin() == true) {
            if (selectTeamCount == 0 && allTeamCount > 0) {
                "3" // 有公会但是没选
            } else {
                "2" // 已选公会或没有公会
            }
        } else {
            "4" // 未登录
        }
        StatisticManager.reportResult("90231", mapOf("key1" to limitFlag))
    }



    /**
     * Writes the bitmap to saveFile, asks the album service to copy it, and returns the path of
     * the same name in the camera folder. That path is built without checking the copy, so the
     * returned file may not exist and callers test exists().
     */
    fun saveToAlbum(saveFile: File, bitmap: Bitmap, refreshRecent: Boolean): File {
        BitmapUtils.saveBitmap(saveFile, bitmap)
        Axis.getService(AlbumService::class.java)?.copyImgToDCIM(RuntimeInfo.getAppContext(), saveFile.absolutePath, refreshRecent = refreshRecent)
        val fileName = saveFile.absolutePath.substringAfterLast(File.separator)
        val absolutePath = "${Axis.getService(AlbumService::class.java)?.getCameraDir()?.absolutePath}${File.separator}$fileName"
        return File(absolutePath)
    }


    /**
     * Returns null when there is no external files directory or no bitmap. Otherwise it saves the
     * original under SyncOriginFiles as a JPEG named from NTP time to the second.
     */
    private fun saveSyncOriginFile(originBitmap: Bitmap?): File? {
        // 保存原图到应用外部存储目录
        var synOriginFilePath = ""
        RuntimeInfo.getAppContext().getExternalFilesDir("")?.let {
            synOriginFilePath = it.absolutePath
        }

        if (synOriginFilePath.isNotBlank() && originBitmap != null) {
            val syncOriginPhotoDir = File(synOriginFilePath + File.separator + "SyncOriginFiles")
            try {
                if (!syncOriginPhotoDir.exists()) {
                    syncOriginPhotoDir.mkdirs()
                }
            } catch (e: Exception) {
            }

            // The name uses the same yyyyMMddHHmmss pattern that syncOriginPicToMoment parses
            // back.
            val fileName = SimpleDateFormat("yyyyMMddHHmmss").format(Date(NtpClient.currentTime(TimeAccuracy.HIGH))) + ".jpg"
            val file = File(syncOriginPhotoDir.absolutePath + File.separator + fileName)

            BitmapUtils.saveBitmap(file, originBitmap)

            return file
        }
        return null
    }


    /**
     * Location is written only for valid coordinates. The user comment holds the watermark key or
     * an empty string, and the maker note joins the filter MD5 and the quality name with "|". Any
     * exception is logged, not thrown.
     */
    fun writeExifInfo(path: String, location: Location?, watermarkMeta: WatermarkMeta?, filter: CameraFilter,
                              pictureQuality: PictureQuality) {
        try {
            val exifInterface = ExifInterface(path)
            location?.takeIf { it.isVailCoordinate() }?.let {
                exifInterface.setLatLong(it.latitude, it.longitude)
            }
            exifInterface.setAttribute(ExifInterface.TAG_USER_COMMENT, watermarkMeta?.key ?: "")
            exifInterface.setAttribute(ExifInterface.TAG_ARTIST, "marki")
            exifInterface.setAttribute(ExifInterface.TAG_MODEL, Build.MODEL)
            exifInterface.setAttribute(ExifInterface.TAG_MAKER_NOTE, "${filter.md5}|${pictureQuality.name}")
            exifInterface.saveAttributes()
        } catch (e: Exception) {
            LogHelper.error("pictureHandler", e)
        }
    }

    /**
     * Posts a second moment only when the original file exists and the preference is on. It copies
     * the effect request and swaps only the first media's path, so teams, location, mark info and
     * checkpoint are shared.
     */
    private fun syncOriginPicToMoment(momentRequest: MomentRequest, renderResult: RenderResult) {
        // 同步原图到公会开关
        val isSyncOriginPhoto = PrefsUtil.getBooleanByKey("kye_sync_origin_pic", false)
        if (renderResult.originalPicture != null && renderResult.originalPicture.exists()) {
            if (isSyncOriginPhoto) {
                try {
                    val simpleDate = SimpleDateFormat("yyyyMMddHHmmss")
                    // The file name is parsed back into a time only for this log. A name that does
                    // not parse throws into the catch below, and the original is then not posted.
                    LogHelper.debug(
                        TAG,
                        "syncOriginPicToMoment origin pic file isSyncOriginPhoto true, time ${simpleDate.parse(
                            renderResult.originalPicture.name.replace(".jpg", "")).time}"
                    )

                    val taskId = Axis.getService(TeamMomentService::class.java)?.postMoment(
                        momentRequest.copy(mediaList = listOf(
                            momentRequest.mediaList[0].copy(mediaPath = renderResult.originalPicture.absolutePath)
                        )))

                    Sly.postMessage(AddTaskEvent(taskId ?: -1))
                } catch (e: Exception) {
                }
            }
        } else {
            LogHelper.debug(TAG, "syncOriginPicToMoment origin pic file is null or not exist")
        }
    }
}
