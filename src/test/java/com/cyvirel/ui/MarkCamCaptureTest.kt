package com.cyvirel.ui

import android.content.Context
import android.net.Uri
import android.view.View
import com.ai.marki.camera.R as CameraR
import com.ai.marki.camera.api.CameraService
import io.reactivex.schedulers.Schedulers
import android.location.LocationManager
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.MarkiApplication
import com.ai.marki.album.api.AlbumService
import com.ai.marki.backend.CameraEndpoint
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.backend.UserEndpoint
import com.ai.marki.camera.api.bean.MediaExif
import com.ai.marki.protobuf.ETeamMemberType
import com.ai.marki.signInWithSms
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import com.cyvirel.ntp.NtpManager
import com.cyvirel.ui.bean.MarkCaptureStatus
import com.galvolia.camera.CameraState
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tv.athena.core.axis.Axis

/**
 * A photo from the camera screen's shutter: the selected watermark is exported onto it, the file is
 * saved with its EXIF, copied to DCIM, recorded in the camera database and posted to the team whose
 * sync is on; the sync button then opens the team sync dialog. A sandbox of its own, as it signs
 * in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.galvolia.glcore.opengl", "com.yy.platform.loginlite"])
class MarkCamCaptureTest {

    @Before
    fun setUp() = installCameraHost()

    @Test
    fun shutterTakesAPhotoWithItsExifCopiedToDcimRecordedAndPostedToTheSyncedTeam() {
        // The device's position; a signed-in user whose team has sync on.
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2305; longitude = 121.4738; time = System.currentTimeMillis()
        })
        app.initTasks()
        signInWithSms("13800000041")
        val uid = Axis.getService(UserService::class.java)!!.getUid()
        TeamEndpoint.clear()
        TeamEndpoint.addTeam(TeamEndpoint.Team(801, "Site E", admin = 9005))
        UserEndpoint.teams[801L]!![uid] = ETeamMemberType.ETM_MEMBER.number
        TeamEndpoint.syncMoment[uid to 801L] = true
        CameraEndpoint.tips += "HOME" to "BIND_PHONE_GUIDE"
        assertTrue(waitFor(10_000) { Axis.getService(TeamMainService::class.java)!!.getTeamList().isNotEmpty() })

        val fragment = fragment(startToCameraScreen())
        assertTrue(waitFor(30_000) { engine().getCameraState().value == CameraState.Previewing })
        // Signed in with no phone bound: the server's one-time tip, once consumed, asks to bind one;
        // its button opens the binding.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(CameraR.id.tv_bind) != null })
        assertTrue(CameraEndpoint.consumed.any { it.third == "BIND_PHONE_GUIDE" })
        ShadowDialog.getLatestDialog().findViewById<View>(CameraR.id.tv_bind)!!.performClick()
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == "com.ai.marki.user.login.BindPhoneNumActivity" })
        val dcim = Axis.getService(AlbumService::class.java)!!.getCameraDir()!!
        // Robolectric's camera device answers no still capture: the first shot times out (-306)
        // and the engine takes the next one from the preview frames, as after a stalled capture.
        fragment.binding.captureBtn.performClick()
        assertEquals(MarkCaptureStatus.TAKE_PICTURE_ING, fragment.captureUIHelper.status)
        assertTrue(waitFor(20_000) { fragment.captureUIHelper.status == MarkCaptureStatus.IDLE })
        fragment.binding.captureBtn.performClick()

        assertTrue(waitFor(30_000) {
            postPreviewFrame()
            dcim.listFiles().orEmpty().any { it.name.endsWith(".jpg") && record(it.name) != null }
        })
        val copy = dcim.listFiles()!!.single { it.name.endsWith(".jpg") }
        val record = record(copy.name)!!
        // Named by the NTP clock; EXIF holds the position and the selected watermark's key.
        val taken = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).parse(copy.name.substringAfter("_").substringBefore("."))!!
        assertTrue(Math.abs(taken.time - NtpManager.now().time) < 60_000)
        val exif = ExifInterface(record.path)
        assertEquals(31.2305, exif.latLong!![0], 1e-4)
        val key = fragment.watermarkViewModel.wmService.getWmMeta()!!.key
        assertTrue(key.isNotEmpty())
        assertEquals(key, exif.getAttribute(ExifInterface.TAG_USER_COMMENT))
        assertEquals(MediaExif.MEDIA_TYPE_IMAGE, record.type)
        // The camera service answers for the photo with the key and place it was taken with.
        val answer = Axis.getService(CameraService::class.java)!!.getMediaExif(Uri.fromFile(copy), true).subscribeOn(Schedulers.io()).blockingFirst()
        assertEquals(key, answer.watermarkKey)
        assertEquals(31.2305, answer.location!!.latitude, 1e-4)
        assertTrue(waitFor(40_000) { TeamEndpoint.moments.any { it.teamId == 801L } })
        // With a team to sync to, the sync button opens the team sync dialog.
        val shown = ShadowDialog.getShownDialogs().size
        fragment.binding.syncTeamListTv.performClick()
        assertTrue(waitFor { ShadowDialog.getShownDialogs().size > shown && ShadowDialog.getLatestDialog().isShowing })
    }
}
