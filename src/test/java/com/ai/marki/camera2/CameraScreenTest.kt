package com.ai.marki.camera2

import android.content.Intent
import android.media.MediaFormat
import android.os.Looper
import android.webkit.WebView
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.MarkiApplication
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.biz.capture.CaptureViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.waitFor
import com.ai.marki.watermark.api.WatermarkService
import com.cyvirel.ui.installCameraHost
import com.cyvirel.ui.record
import com.dralavo.commonutil.util.PrefsUtil
import com.galvolia.camera.FakeCameraDevice.idleUntil
import com.galvolia.camera.SurfaceInputCodecShadow
import com.zalsaza.api.videorecord.CameraDataUtils
import com.zalsaza.toolbox.camera.CameraManagerX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.util.ReflectionHelpers
import tv.athena.core.axis.Axis
import java.time.Duration

/**
 * The second-generation camera screen as Camera2Service opens it: MainActivity hosts CameraFragment,
 * whose media SDK preview opens the toolbox camera (CameraX on Robolectric's camera shadows) and
 * whose view controls (capture, config, watermark, permission, team) drive the shutter, the mode
 * tabs, the watermark over the preview, the team button and the hidden location web page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class CameraScreenTest {

    private val app get() = RuntimeEnvironment.getApplication() as MarkiApplication

    @Before
    fun setUp() {
        installCameraHost()
        app.initTasks()
    }

    private var screen: ActivityController<MainActivity>? = null

    /** Closes the screen: its camera, recorder and frame threads would run on into the next tests. */
    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
    }

    private fun openCameraScreen(): CameraFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().also { screen = it }.get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
        assertTrue(idleUntil(30_000) { fragment.preview?.isCameraRunning == true })
        return fragment
    }

    @Test
    fun thePreviewOpensOnTheToolboxCameraWithTheControlsBound() {
        val fragment = openCameraScreen()
        // The team control styles the send button: logged out, cloud saving is off.
        assertEquals(app.getString(R.string.camera_not_open_cloud_save), fragment.binding.syncTeamListTv.text.toString())
        // The video tab switches the mode; the controls hear of it (16:9 preview, tab bold).
        fragment.binding.recordVideoModeTv.performClick()
        assertTrue(idleUntil { fragment.cameraModeValue == CameraMode.RECORD_VIDEO })
        assertEquals("W,16:9", (fragment.binding.previewLayout.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).dimensionRatio)
    }

    @Test
    @Config(shadows = [JpegImageCaptureShadow::class], instrumentedPackages = ["androidx.camera.core"])
    fun theShutterTakesAPhotoWithTheWatermarkAndTheInterstitialAnswersNoFill() {
        // The interstitial after a photo is on for this test (no action needed before it shows).
        PrefsUtil.putString2("key_ad_configs", """{"takePhotoInsert":{"isEnable":true,"minActionTimesOfShow":0,"showLimitTimes":-1}}""")
        val fragment = openCameraScreen()
        val dcim = Axis.getService(AlbumService::class.java)!!.getCameraDir()!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        fragment.binding.captureBtn.performClick()
        assertTrue(idleUntil(30_000) { dcim.listFiles().orEmpty().any { it.name.endsWith(".jpg") && record(it.name) != null } })
        val photo = dcim.listFiles()!!.single { it.name.endsWith(".jpg") }
        assertTrue(photo.length() > 0)
        // The watermark laid over the preview is the mask the SDK's still path draws into the photo.
        assertNotNull(fragment.viewControls.findControl(WatermarkViewControl::class.java)!!.createMarkInfo().markView)
        assertTrue(idleUntil(10_000) { fragment.captureStatus == CaptureStatus.IDLE })
        // The take counts as an action for the interstitial; the ads stand-in filled none, so the
        // capture control holds no ad and no ad screen opened over the camera.
        val capture = fragment.viewControls.findControl(CaptureViewControl::class.java)!!
        assertNull(ReflectionHelpers.getField<Any?>(capture, "interstitialAd"))
        assertNull(shadowOf(fragment.requireActivity()).nextStartedActivity)
    }

    @Test
    fun theLensButtonOpensTheFrontLensAndThePreviewRunsOn() {
        val fragment = openCameraScreen()
        val config = fragment.viewControls.findControl(ConfigViewControl::class.java)!!
        assertEquals(LensFacing.BACK, config.currentLensFacing())
        fragment.binding.lensFacingBtn.performClick()
        // The toolbox camera turns to the front lens, and CameraX opens it on the preview again.
        assertTrue(idleUntil(30_000) { config.currentLensFacing() == LensFacing.FRONT && fragment.preview?.isCameraRunning == true })
        assertEquals(CameraDataUtils.CameraFacing.FacingFront, CameraManagerX.getInstance().cameraFacing)
    }

    @Test
    @Config(shadows = [JpegImageCaptureShadow::class], instrumentedPackages = ["androidx.camera.core"])
    fun thePhotoCarriesTheSelectedWatermarksKeyInItsExifAndRow() {
        val fragment = openCameraScreen()
        val dcim = Axis.getService(AlbumService::class.java)!!.getCameraDir()!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(idleUntil(10_000) { fragment.viewControls.findControl(WatermarkViewControl::class.java)!!.createMarkInfo().markView != null })
        fragment.binding.captureBtn.performClick()
        assertTrue(idleUntil(30_000) { dcim.listFiles().orEmpty().any { it.name.endsWith(".jpg") && record(it.name) != null } })
        val photo = dcim.listFiles()!!.single { it.name.endsWith(".jpg") }
        val key = Axis.getService(WatermarkService::class.java)!!.getScene(1).watermarkCell.key.key
        assertTrue(key.isNotEmpty())
        assertEquals(key, ExifInterface(photo.path).getAttribute(ExifInterface.TAG_USER_COMMENT))
        assertEquals(key, record(photo.name)!!.watermarkKey)
    }

    @Test
    @Config(shadows = [SurfaceInputCodecShadow::class])
    fun theShutterInVideoModeRecordsATake() {
        val passThrough = ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024) { input, output -> output.put(input) }
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, passThrough)
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, passThrough)
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                    Thread.sleep(20)
                    return sizeInBytes
                }
            }
        }
        val fragment = openCameraScreen()
        val dcim = Axis.getService(AlbumService::class.java)!!.getCameraDir()!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        fragment.binding.recordVideoModeTv.performClick()
        assertTrue(idleUntil(30_000) { fragment.cameraModeValue == CameraMode.RECORD_VIDEO && fragment.preview?.isCameraRunning == true })
        fragment.binding.captureBtn.performClick()
        assertTrue(idleUntil(10_000) { fragment.captureStatus == CaptureStatus.RECORD_VIDEO_ING })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        fragment.binding.captureBtn.performClick()
        assertTrue(idleUntil(30_000) { dcim.listFiles().orEmpty().any { it.name.endsWith(".mp4") && record(it.name) != null } })
    }

    @Test
    fun theHiddenWebPageReachesTheScreenThroughItsJsBridge() {
        // The web location page is on; the screen adds it, hidden, and names its bridge "android".
        PrefsUtil.putBooleanByKey("key_is_open_web_location", true)
        val fragment = openCameraScreen()
        assertTrue(waitFor { fragment.binding.webContainer.childCount == 1 })
        val page = fragment.binding.webContainer.getChildAt(0) as WebView
        val bridge = shadowOf(page).getJavascriptInterface("android") as ConfigViewControl
        // As the page does once it has the address, from its own thread.
        val call = Thread { bridge.locateCallback("Bund 1, Shanghai", "31.2305,121.4738", "31.23,121.47") }
        call.start(); call.join()
        assertEquals(true, ReflectionHelpers.getField<Boolean>(bridge, "fetchAddressSuccess"))
    }
}
