/*
 * Renders a captured picture, tags the output with location and watermark data, saves it locally
 * and posts it to teams. handle drives this on an IO coroutine: PictureRender returns one or two
 * paths, getLocation suspends until a location or null arrives, and the watermark meta is read on
 * the main thread. writeExif then stamps each file. The same location, meta and time fill both the
 * MediaEntity saved through CameraDatabase and the MomentRequest sent through TeamMomentService,
 * whose id goes out as an AddTaskEvent.
 */
package com.ai.marki.camera.utils.picture

import android.Manifest
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera.R
import com.ai.marki.camera.api.bean.MediaExif
import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.db.CameraDatabase
import com.ai.marki.camera.db.MediaEntity
import com.ai.marki.camera.event.AddTaskEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.log.LogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.EasyPermissions
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.toast.ToastUtils
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 处理影像的 正片、影像渲染、上传底片
 */
object PictureHandler {
    /**
     * Returns null at once unless both location permissions are granted, and returns a cached fine
     * location directly if it passes isVail. Otherwise it waits for the LocationService.locate
     * callback and reports the outcome under statistic id 10651.
     */
    suspend fun getLocation(activity: FragmentActivity): Location? = suspendCoroutine { con ->

        var resumed = false

        var location: Location? = null
        if (EasyPermissions.hasPermissions(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            location = Axis.getService(LocationService::class.java)?.getScene()
                ?.getLocation(LocationAccurate.Fine)
            if (location?.isVail() == true) {
                con.resume(location)
            } else {
                val service = Axis.getService(LocationService::class.java)
                // With no LocationService there is nothing to wait for, so the caller gets null
                // and the safe call below does nothing.
                if (service == null) con.resume(null)
                service?.locate(3 * 1000L) {
                    if (it.isSuccess()) {
                        if (!resumed) {
                            // A successful locate whose location fails isVail is still handed
                            // back; only the reported key1 value differs (1 versus 2).
                            if (it.location?.isVail() == true) {
                                con.resume(it.location)
                                StatisticManager.reportResult(
                                    "10651", mapOf("key1" to "1")
                                )
                            } else {
                                con.resume(it.location)
                                StatisticManager.reportResult(
                                    "10651", mapOf(
                                        "key1" to "2", "key2" to "全部失败"
                                    )
                                )
                            }
                            resumed = true
                        }
                    } else {
                        // A failed locate resumes with null instead of throwing, so handle carries
                        // on without coordinates.
                        con.resume(null)
                        resumed = true
                        StatisticManager.reportResult(
                            "10651", mapOf("key1" to "2", "key2" to "全部失败")
                        )
                    }
                }

            }
        } else {
            con.resume(null)
            resumed = true
        }
    }

    /**
     * Returns immediately and does all work in a new IO coroutine, so no result or error reaches
     * the caller.
     */
    fun handle(
        activity: FragmentActivity,
        orgPicPath: String,
        effectPath: String,
        markInfo: MarkInfo,
        teamIdList: List<Long>,
        canEditLocation: Boolean
    ) {
        @Suppress("DeferredResultUnused")
        CoroutineScope(Dispatchers.IO).launch {
            // paths[0] must name an existing file, and paths[1] must too when it is non-empty. Any
            // failed check ends the coroutine silently, with nothing saved or posted.
            val paths =
                PictureRender(activity, orgPicPath, effectPath, markInfo).startRender()
            if (paths.size < 2 || paths[0].isNullOrEmpty()) {
                return@launch
            }
            val file = File(paths[0])
            if (!file.exists()) {
                return@launch
            }
            if (!paths[1].isNullOrEmpty()) {
                val originFile = File(paths[1])
                if (!originFile.exists()) {
                    return@launch
                }
            }

            // Runs after rendering, and a null result still lets the picture be saved.
            val location: Location? = getLocation(activity)

            Log.e(
                "PictureHandler",
                "getLocation = " + System.currentTimeMillis() + "," + Thread.currentThread().name
            )

            var view: WatermarkMeta? = null
            // Reads the meta from markView on the main thread. view stays null when there is no
            // markView or no WatermarkService.
            withContext(Dispatchers.Main) {
                val watermarkView = markInfo.markView
                if (watermarkView != null) {
                    Axis.getService(WatermarkService::class.java)?.let {
                        view = it.getWatermarkMeta(watermarkView)
                        Log.e("PictureHandler", "getWatermarkMeta = " + System.currentTimeMillis())
                    }
                }
            }
            // Both files get identical EXIF data. writeExif catches its own errors, so a failed
            // write never blocks the save below.
            writeExif(paths[0], location, view)
            if (!paths[1].isNullOrEmpty()) {
                writeExif(paths[1], location, view)
            }

            Log.e("PictureHandler", "finish render = " + System.currentTimeMillis())


            val entity = MediaEntity()
            entity.name = file.name
            entity.type = MediaExif.MEDIA_TYPE_IMAGE
            entity.path = file.absolutePath
            // This single time value is reused for the moment, so both records match.
            entity.time = NtpClient.currentTime()
            entity.watermarkMeta = view?.meta
            entity.watermarkKey = view?.key ?: ""
            entity.watermarkName = view?.name ?: ""
            // With no location, for example when permission is denied, the row stores 0.0, 0.0 and
            // a null address.
            entity.latitude = location?.latitude ?: 0.0
            entity.longitude = location?.longitude ?: 0.0
            entity.address = location?.address
            entity.location = location
            // Saved before the network check, so the picture is kept locally even when offline.
            CameraDatabase.instance.dao().saveMedia(entity)
            // Being offline only triggers a toast; the moment is still built and posted.
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showText(activity.getString(R.string.camera_network_error))
                }
            }
            val momentMarkInfo = com.ai.marki.team.api.bean.MarkInfo(
                entity.watermarkKey,
                entity.watermarkName,
                entity.watermarkMeta ?: "",
                entity.time
            )
            val moment = MomentRequest.Builder(teamIdList).apply {
                addImage(
                    paths[0],
                    PostFrom.AUTO_SYNC.value,
                    entity.time,
                    momentMarkInfo
                )
                // A missing location is sent as a default Location() rather than null.
                setLocation(location ?: Location())
            }
            val request = moment.build()
            // -1L stands for an unavailable TeamMomentService; the event is posted either way.
            val momentId = Axis.getService(TeamMomentService::class.java)
                ?.postMoment(request)
                ?: -1L

            Sly.postMessage(AddTaskEvent(momentId))
        }
    }

    /**
     * Sets GPS tags only when isVailCoordinate holds, and stores the watermark key (or empty text)
     * as the user comment plus a fixed artist. It saves back into the file at path, and any
     * exception is logged and ignored.
     */
    private fun writeExif(path: String, location: Location?, view: WatermarkMeta?) {
        try {
            val exifInterface = ExifInterface(path)
            if (location?.isVailCoordinate() == true) {
                exifInterface.setLatLong(location.latitude, location.longitude)
            }
            val imageDescription: String = view?.key ?: ""
            exifInterface.setAttribute(ExifInterface.TAG_USER_COMMENT, imageDescription)
            exifInterface.setAttribute(ExifInterface.TAG_ARTIST, "marki")
            exifInterface.saveAttributes()
        } catch (e: Exception) {
            LogHelper.error("pictureHandler", e)
        }
    }
}
