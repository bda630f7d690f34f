/*
 * Serves the camera feature's settings, screen launching and per-file media metadata. Metadata
 * lookups go by file name: a record saved in the local database is used first, and for images
 * only, the file's EXIF data is read when no record exists. The Rx path in getMediaExif also turns
 * valid coordinates that have no address into an address through LocationService. setMediaExif
 * writes a record to the database, and that record then takes precedence over file EXIF on later
 * reads. The constructor sends YYLog output into LogAdapter.
 */
package com.ai.marki.camera

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Size

import androidx.exifinterface.media.ExifInterface

import com.ai.marki.camera.api.CameraService
import com.ai.marki.camera.api.bean.MediaExif
import com.ai.marki.camera.db.CameraDatabase
import com.ai.marki.camera.db.MediaEntity
import com.ai.marki.common.util.CoordinateTransform
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.commonutil.util.FileUtil
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.cyvirel.ui.NewCameraService
import com.zalsaza.toolbox.log.YYLog

import io.reactivex.Observable

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = CameraService::class)
class CameraServiceImpl : CameraService {

    /**
     * Sends YYLog output through LogAdapter into LogHelper, with saving to file turned off and
     * debug output following the app's debuggable flag.
     */
    init {
        YYLog.setSaveToFile(false)
        YYLog.setDebug(RuntimeInfo.isDebuggable)
        YYLog.registerLogger(LogAdapter())
    }

    /**
     * Reads the saved ratio preference and returns it as width by height. For example,
     * "RATIO_16_9" gives Size(16,9), while a missing or unknown value falls back to Size(4,3).
     */
    override fun getCameraPictureRatio(): Size {
        return when(PrefsUtil.getStringByKey("camera-ratio","RATIO_4_3")){
            "RATIO_4_3"-> Size(4,3)
            "RATIO_16_9"-> Size(16,9)
            else ->Size(4,3)
        }
    }

    /**
     * Hands off to NewCameraService. If Axis has no such service registered, nothing happens.
     */
    override fun toCameraActivity(context: Context, action: String, uri: Uri?) {
        val newCameraService = Axis.getService(NewCameraService::class.java)
        newCameraService?.toNewCameraActivity(context, action, uri)
    }

    override fun toEarlyCameraActivity(context: Context, action: String) {
        // The older camera screen is started by name (as CameraActivity.Launcher.start builds it).
        val intent = Intent().setClassName(context, "com.ai.marki.camera.view.camera.CameraActivity")
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // An empty action adds no "action" extra, so the screen sees none at all.
        if (action.isNotEmpty()) intent.putExtra("action", action)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogHelper.warn("CameraServiceImpl", "no screen for the older camera")
        }
    }

    /**
     * result keeps the resolved record so that the map step can merge the looked-up location into
     * it. If the address lookup fails, onErrorReturn hands back that record without the address.
     */
    override fun getMediaExif(mediaUri: Uri, isImage: Boolean): Observable<MediaExif> {
        var result: MediaExif? = null
        return Observable.fromCallable {
            resolveMediaExif(mediaUri, this, isImage)
        }.flatMap {
            result = it
            // Asks for an address only when the coordinates pass isVailCoordinate and
            // isVailAddressDesc does not pass. Otherwise the existing location goes through
            // unchanged, or an empty Location when there is none.
            if (it.location?.isVailCoordinate() == true && it.location?.isVailAddressDesc() != true) {
                val latitude: Double = it.location?.latitude!!
                val longitude: Double = it.location?.longitude!!
                Axis.getService(LocationService::class.java)?.reversCoding(
                    latitude,
                    longitude
                )
            } else {
                Observable.just(it.location ?: Location())
            }

        }.map {
            // Only the location field is replaced. Every other field comes from the database
            // record or from the file.
            result!!.copy(location = it)
        }.onErrorReturn {
            result!!
        }
    }

    /**
     * Works on a temp copy of the uri. A video with no stored record gets an empty MediaExif,
     * because file EXIF is only read for images.
     */
    private fun resolveMediaExif(mediaUri: Uri, impl: CameraServiceImpl, isImage: Boolean): MediaExif {
        val file = FileUtil.copyUriToTempFile(RuntimeInfo.sApp, mediaUri)!!
        var exif = impl.queryStoredExif(file)
        if (exif == null && isImage) {
            exif = impl.readMediaExif(file, isImage)
        }
        return exif ?: MediaExif()
    }

    override suspend fun getMediaExifSuspend(mediaUri: Uri, isImage: Boolean): MediaExif {
        return withContext(Dispatchers.IO) {
            try {
                // A file uri is read in place, while any other scheme is copied to a temp file
                // first. An IOException from either step yields an empty MediaExif.
                val src = if (mediaUri.scheme?.equals("file", true) == true) {
                    File(mediaUri.path)
                } else {
                    FileUtil.copyUriToTempFile(RuntimeInfo.sApp, mediaUri)!!
                }
                getMediaExifSuspend(src, isImage)
            } catch (ex: IOException) {
                MediaExif()
            }
        }
    }

    override suspend fun getMediaExifSuspend(mediaFile: File, isImage: Boolean): MediaExif {
        return withContext(Dispatchers.IO) {
            try {
                // Same order as resolveMediaExif: the stored record first, then the file's EXIF
                // for images only. The work runs on the IO dispatcher.
                var exif = queryStoredExif(mediaFile)
                if(exif == null) {
                    if (isImage) {
                        //在本地数据库找不到数据，则从文件中读取一次
                        exif = readMediaExif(mediaFile, isImage)
                    }
                }
                exif?.let {
                    exif
                }?: MediaExif()
            } catch (ex: IOException) {
                MediaExif()
            }
        }
    }


    /**
     * Matches the first MediaStore image whose display name equals fileName. DATE_ADDED is in
     * seconds and is multiplied by 1000, so 1500 becomes 1500000. Returns null when nothing
     * matches or the query throws.
     */
    fun queryDateAdded(fileName: String): Long? {
        var dateAdded: Long? = null
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        val projection = arrayOf(MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_ADDED)
        val selectionArgs = arrayOf(fileName)
        var cursor: Cursor? = null
        try {
            cursor = RuntimeInfo.sApp.contentResolver.query(uri,
                projection,
                "${MediaStore.MediaColumns.DISPLAY_NAME}=?",
                selectionArgs,
                null)
            if (cursor != null && cursor.moveToFirst()) {
                dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)) * 1000
            }
        } catch (e: Exception) {
            LogHelper.error("CameraService", e, "query fail")
        } finally {
            // An error while closing is logged and not thrown, so dateAdded is still returned.
            try {
                cursor?.close()
            } catch (e: Exception) {
                LogHelper.error("CameraService", e, "close fail")
            }
        }
        return dateAdded
    }

    fun readMediaExif(mediaFile: File, isImage: Boolean): MediaExif {
        val name = mediaFile.name
        val exif = ExifInterface(mediaFile.absolutePath)
        var watermarkMeta = exif.getAttribute(ExifInterface.TAG_USER_COMMENT) ?: ""
        // The user comment is kept only when WatermarkKey.from recognises it. Otherwise
        // watermarkMeta stays empty.
        if (watermarkMeta.isEmpty() || WatermarkKey.from(watermarkMeta) == null) {
            watermarkMeta = ""
        }
        // The time comes from MediaStore by file name and is 0 when no image matches.
        val time = (queryDateAdded(name) ?: 0L)
        val app = exif.getAttribute(ExifInterface.TAG_ARTIST)
        val latlon = exif.latLong.let {
            // Coordinates go through CoordinateTransform.wgs84ToBd09 unless the EXIF artist is
            // "marki", in which case they are kept as they are.
            if (it != null && it.size > 1 && app != "marki") {
                CoordinateTransform.wgs84ToBd09(it[0], it[1])
            } else {
                it
            }
        }
        // 360.0 lies outside every valid latitude and longitude, so it marks a missing coordinate.
        val latitude = latlon?.get(0) ?: 360.0
        val longitude = latlon?.get(1) ?: 360.0
        val type = if (isImage) {
            MediaExif.MEDIA_TYPE_IMAGE
        } else {
            MediaExif.MEDIA_TYPE_VIDEO
        }
        val location = Location(latitude, longitude)
        return MediaExif(name, type, mediaFile.absolutePath, time, "", location, watermarkMeta)
    }

    /**
     * Looks up by file name alone, so two files with the same name share one stored record.
     */
    fun queryStoredExif(mediaFile: File): MediaExif? {
        val name = mediaFile.name
        val dao = CameraDatabase.instance.dao()
        val entity = dao.findByName(name)
        return if (entity != null) {
            val watermarkMeta = (entity.watermarkMeta ?: "")
            MediaExif(entity.name,
                entity.type,
                entity.path,
                entity.time,
                watermarkMeta,
                entity.location,
                entity.watermarkKey,
                entity.watermarkName)
        } else {
            null
        }
    }

    /**
     * Any exception thrown while saving becomes false instead of an error event.
     */
    override fun setMediaExif(mediaExif: MediaExif): Observable<Boolean> {
        return Observable.fromCallable {
            saveMediaExifToDb(mediaExif)
        }.onErrorReturn {
            false
        }
    }

    /**
     * The location is stored twice, as separate latitude, longitude and address fields and as the
     * whole object. The method returns true once saveMedia returns.
     */
    private fun saveMediaExifToDb(mediaExif: MediaExif): Boolean {
        val entity = MediaEntity()
        entity.name = mediaExif.name
        entity.type = mediaExif.type
        entity.path = mediaExif.path
        entity.time = mediaExif.time
        entity.watermarkMeta = mediaExif.watermarkMeta
         entity.latitude = mediaExif.location?.latitude
         entity.longitude =  mediaExif.location?.longitude
         entity.address =  mediaExif.location?.address
        entity.watermarkKey = mediaExif.watermarkKey
        entity.watermarkName = mediaExif.watermarkName
        entity.location = mediaExif.location
        val dao = CameraDatabase.instance.dao()
        dao.saveMedia(entity)
        return true
    }
}
