package com.ai.marki.camera.view.camera

import android.content.Context
import android.hardware.Camera
import android.location.LocationManager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.MarkiApplication
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.api.CameraService
import com.ai.marki.camera.R
import com.ai.marki.camera.api.bean.MediaExif
import com.ai.marki.camera.view.widget.ExposureView
import com.cyvirel.ui.installCameraHost
import com.cyvirel.ui.record
import com.galvolia.camera.FakeCameraDevice
import com.galvolia.camera.FakeCameraDevice.idleUntil
import com.galvolia.camera.JpegCameraShadow
import com.galvolia.camera.SurfaceInputCodecShadow
import com.galvolia.camera.installPassThroughRecorder
import com.ai.marki.watermark.api.WatermarkService
import com.zalsaza.api.common.CameraSDK
import com.zalsaza.api.videorecord.CameraDataUtils
import com.zalsaza.toolbox.camera.CameraFactory
import com.zalsaza.toolbox.camera.CameraManagerX
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers

import tv.athena.core.axis.Axis

/**
 * The older camera screen, reached the way the app reaches it: CameraService's
 * toEarlyCameraActivity starts CameraActivity, whose recorder opens the preview on the host's
 * camera (the media SDK's toolbox camera on Robolectric's Camera1 device, whose shutter hands over
 * a JPEG: JpegCameraShadow; Robolectric's CameraX answers no still capture); a tap on its shutter
 * takes a photo that is rendered with the watermark, saved to DCIM and recorded in the camera
 * database with its EXIF position. A sandbox of its own; a phone's screen.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    instrumentedPackages = ["com.galvolia.glcore.opengl", "com.ai.marki.camera.view.camera"],
    qualifiers = "w360dp-h780dp-xxhdpi",
    shadows = [JpegCameraShadow::class]
)
class CameraActivityTest {

    @Before
    fun setUp() {
        installCameraHost()
        // The host's camera: a back Camera1 device whose shutter gives a small JPEG, chosen as
        // the media SDK's camera.
        FakeCameraDevice.installEglConstants()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply {
            facing = Camera.CameraInfo.CAMERA_FACING_BACK
            orientation = 90
        })
        val jpeg = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB), "jpg", jpeg)
        JpegCameraShadow.jpeg = jpeg.toByteArray()
        CameraSDK.init(RuntimeEnvironment.getApplication(), false)
        CameraFactory.updateCameraSdk(CameraFactory.Camera1)
        CameraManagerX.release()
    }

    private var screen: ActivityController<CameraActivity>? = null

    /** Closes the screen: its camera, recorder and threads would run on into the next tests. */
    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
    }

    /**
     * Starts the screen as the app does (CameraService.toEarlyCameraActivity, the device's position
     * known) and waits until its recorder has opened the camera and the preview runs.
     */
    private fun openEarlyCameraScreen(): CameraActivity {
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        // The device's position, for the photo's location.
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2305; longitude = 121.4738; time = System.currentTimeMillis()
        })
        app.initTasks()
        Axis.getService(CameraService::class.java)!!.toEarlyCameraActivity(app, "")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(CameraActivity::class.java, next).setup().also { screen = it }.get()
        // The recorder is set up once the preview surface is laid out; the camera then opens and
        // the preview starts.
        assertTrue(idleUntil(30_000) { activity.viewModel.cameraOpened.value == true && activity.previewInit })
        return activity
    }

    @Test
    fun earlyCameraScreenShowsThePreviewAndTakesAPhotoFromItsShutter() {
        val activity = openEarlyCameraScreen()
        assertTrue(activity.captureMediaView!!.isShown)
        // The selected watermark is drawn over the preview, in the bottom-left corner of the
        // preview's watermark view (the view spans the preview).
        val markView = activity.getMarkInfo().markView!!
        assertTrue(idleUntil(10_000) { markView.width == activity.videoWidth && markView.height == activity.videoHeight && drawn(markView).getPixel(100, markView.height - 100) != 0 })
        setDeviceJpegSettings()

        // The host's clock starts near zero: move it past the shutter's 800 ms tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val dcim = Axis.getService(AlbumService::class.java)!!.getCameraDir()!!
        activity.captureMediaView!!.performClick()
        assertTrue(idleUntil(40_000) {
            dcim.listFiles().orEmpty().any { it.name.endsWith(".jpg") && record(it.name) != null }
        })
        val photo = dcim.listFiles()!!.first { it.name.endsWith(".jpg") && record(it.name) != null }
        assertTrue(photo.length() > 0)
        assertEquals(MediaExif.MEDIA_TYPE_IMAGE, record(photo.name)!!.type)
        // Its EXIF holds the device's position and, as the row does, the selected watermark's key.
        val exif = ExifInterface(photo.path)
        assertEquals(31.2305, exif.latLong!![0], 1e-4)
        val key = Axis.getService(WatermarkService::class.java)!!.getScene(1).watermarkCell.key.key
        assertTrue(key.isNotEmpty())
        assertEquals(key, exif.getAttribute(ExifInterface.TAG_USER_COMMENT))
        assertEquals(key, record(photo.name)!!.watermarkKey)
        // The photo carries the watermark where the preview showed it (bottom left) and the plain
        // frame elsewhere (the device's frame is black).
        val picture = BitmapFactory.decodeFile(photo.path)
        assertTrue(brightest(picture, 0.05f, 0.80f, 0.45f, 0.95f) > 100)
        assertTrue(brightest(picture, 0.05f, 0.20f, 0.45f, 0.35f) < 40)
        // The watermark leaves the bottom-right corner free, so the app logo (a blue bar) is drawn there.
        assertTrue(brightest(picture, 0.85f, 0.94f, 0.95f, 0.97f) > 100)
    }

    @Test
    fun theShutterSavesAPhotoAfterOneAndAfterTwoLensSwitches() {
        // A front lens besides the back one, for the switch control to turn to.
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply {
            facing = Camera.CameraInfo.CAMERA_FACING_FRONT
            orientation = 270
        })
        val activity = openEarlyCameraScreen()
        val dcim = Axis.getService(AlbumService::class.java)!!.getCameraDir()!!
        for ((switches, facing) in listOf(1 to CameraDataUtils.CameraFacing.FacingFront, 2 to CameraDataUtils.CameraFacing.FacingBack)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            activity.cameraSwitchIcon!!.performClick()
            assertTrue(idleUntil(30_000) { CameraManagerX.getInstance().cameraFacing == facing && activity.viewModel.cameraOpened.value == true && !activity.previewPaused })
            setDeviceJpegSettings()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            activity.captureMediaView!!.performClick()
            assertTrue(idleUntil(40_000) { dcim.listFiles().orEmpty().count { it.name.endsWith(".jpg") && record(it.name) != null } == switches })
        }
    }

    @Test
    fun aTapOnThePreviewShowsTheFocusViewWhereItWasTapped() {
        val activity = openEarlyCameraScreen()
        val surface = activity.videoSurfaceView!!
        val focus = activity.focusView!!
        // A tap at (300, 700) of the preview; the single tap is confirmed after the double-tap time.
        val time = SystemClock.uptimeMillis()
        surface.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 300f, 700f, 0))
        surface.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 300f, 700f, 0))
        assertTrue(idleUntil(5_000) { focus.isShown })
        // Its focus box is centred on the tap.
        val box = focus.findViewById<View>(R.id.focus)!!
        assertEquals(300f, focus.left + box.left + box.width / 2f, 1f)
        assertEquals(700f, focus.top + box.top + box.height / 2f, 1f)
    }

    @Test
    fun aQuickDragOfTheSunPastTheEndOfItsTrackRedrawsItThere() {
        val activity = openEarlyCameraScreen()
        val surface = activity.videoSurfaceView!!
        val focus = activity.focusView!!
        val time = SystemClock.uptimeMillis()
        surface.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 300f, 700f, 0))
        surface.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 300f, 700f, 0))
        assertTrue(idleUntil(5_000) { focus.isShown })
        // The shown exposure slider: its sun is pressed where it sits (the middle) and dragged in one
        // move well past the bottom of the track.
        val slider = listOf(R.id.left_exposure, R.id.right_exposure).map { focus.findViewById<ExposureView>(it)!! }.single { it.isShown }
        val x = slider.width / 2f
        val middle = slider.height / 2f
        assertTrue(slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_DOWN, x, middle, 0)))
        shadowOf(slider).clearWasInvalidated()
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_MOVE, x, middle + 3 * slider.height, 0))
        // The sun, held at the end, is drawn there.
        assertTrue(shadowOf(slider).wasInvalidated())
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 140, MotionEvent.ACTION_UP, x, middle + 3 * slider.height, 0))
    }

    @Test
    @Config(shadows = [SurfaceInputCodecShadow::class])
    fun theShutterInVideoModeRecordsATakeWithTheWatermark() {
        installPassThroughRecorder()
        val activity = openEarlyCameraScreen()
        assertTrue(idleUntil(10_000) { activity.getMarkInfo().markView?.width ?: 0 > 0 })
        val dcim = Axis.getService(AlbumService::class.java)!!.getCameraDir()!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        activity.findViewById<View>(R.id.switch_video)!!.performClick()
        assertTrue(idleUntil(30_000) { activity.getMode() == activity.MODE_VIDEO && activity.viewModel.cameraOpened.value == true && !activity.isCaptureModeSwitching() })
        activity.captureMediaView!!.performClick()
        // The take starts, the watermark laid over it as the recorder's record effect (type 31).
        assertTrue(idleUntil(30_000) { activity.recording })
        assertTrue(activity.viewModel.videoRecord!!.recordFilterSessionWrapper.filterConfig.contains("\"type\":31"))
        // From here on, the threads the watermark view is drawn on into a picture of its own size,
        // as the take redraws it for the recorder while it runs.
        val markView = activity.getMarkInfo().markView!!
        val markDraws = CopyOnWriteArrayList<Thread>()
        markView.foreground = object : ColorDrawable(Color.TRANSPARENT) {
            override fun draw(canvas: Canvas) {
                if (canvas.width == markView.width && canvas.height == markView.height) markDraws += Thread.currentThread()
            }
        }
        // It runs until its progress shows (and past the shutter's tap guard).
        assertTrue(idleUntil(30_000) { (activity.viewModel.progress.value?.progress ?: 0f) > 0f })
        // The watermark is drawn for the take on the main thread, the one that lays the view out
        // and moves it.
        assertTrue(idleUntil(5_000) { markDraws.isNotEmpty() })
        assertTrue(markDraws.all { it == Looper.getMainLooper().thread })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        activity.captureMediaView!!.performClick()
        // The take is written, copied to DCIM and recorded in the camera database.
        assertTrue(idleUntil(30_000) { dcim.listFiles().orEmpty().any { it.name.endsWith(".mp4") && it.length() > 0 && record(it.name) != null } })
        val take = dcim.listFiles()!!.first { it.name.endsWith(".mp4") && record(it.name) != null }
        assertEquals(MediaExif.MEDIA_TYPE_VIDEO, record(take.name)!!.type)
        assertEquals(take.path, record(take.name)!!.path)
    }

    /** The JPEG settings a device's Camera1 reports (Robolectric's parameters lack them) on the open camera. */
    private fun setDeviceJpegSettings() {
        val dominate = ReflectionHelpers.getField<Any>(CameraManagerX.getInstance(), "mBaseCamera")
        ReflectionHelpers.getField<Camera>(ReflectionHelpers.getField(dominate, "cameraObject"), "mCamera").parameters.apply {
            set("jpeg-thumbnail-width", 160)
            set("jpeg-thumbnail-height", 120)
            set("jpeg-thumbnail-quality", 90)
            set("jpeg-quality", 95)
        }
    }

    /** The view drawn on a bitmap of its size. */
    private fun drawn(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** The brightest channel value in the part of the picture between the fractions given. */
    private fun brightest(picture: Bitmap, left: Float, top: Float, right: Float, bottom: Float): Int {
        var max = 0
        for (y in (picture.height * top).toInt() until (picture.height * bottom).toInt() step 2) {
            for (x in (picture.width * left).toInt() until (picture.width * right).toInt() step 2) {
                val c = picture.getPixel(x, y)
                max = maxOf(max, Color.red(c), Color.green(c), Color.blue(c))
            }
        }
        return max
    }
}
