package com.ai.marki.camera2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.MarkiApplication
import com.ai.marki.album.api.AlbumService
import com.ai.marki.backend.CameraEndpoint
import com.ai.marki.backend.FilterEndpoint
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.backend.UserEndpoint
import com.ai.marki.backend.WatermarkEndpoint
import com.ai.marki.camera.view.dialog.AdvertiseDialog
import com.ai.marki.camera.view.dialog.NewAnnouncementDialog
import com.ai.marki.camera.view.dialog.WorkOrderNotificationDialog
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.biz.capture.CaptureViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.biz.config.CameraFilter
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.config.CameraSettings
import com.ai.marki.common.util.AboutApp
import com.ai.marki.protobuf.ETeamMemberType
import com.ai.marki.signInWithSms
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.CheckPoint
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.installedOfficialWatermark
import com.ai.marki.watermark.officialWatermarkWithTwoSavedConfigs
import com.ai.marki.camera2.core.LensFacing
import com.cyvirel.ui.installCameraHost
import com.cyvirel.ui.record
import com.dralavo.commonutil.util.PrefsUtil
import com.galvolia.camera.FakeCameraDevice.idleUntil
import com.galvolia.camera.SurfaceInputCodecShadow
import com.galvolia.camera.installPassThroughRecorder
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zalsaza.api.videorecord.CameraDataUtils
import com.zalsaza.toolbox.camera.CameraManagerX
import com.zalsaza.toolbox.camera.core.ICameraDataCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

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
        PrefsUtil.putStringByKey("key_ad_configs", """{"takePhotoInsert":{"isEnable":true,"minActionTimesOfShow":0,"showLimitTimes":-1}}""")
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePhotoCarriesTheSelectedWatermarkAndItsKeyInItsExifAndRow() {
        val fragment = openCameraScreen()
        val dcim = Axis.getService(AlbumService::class.java)!!.getCameraDir()!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // The selected watermark shows over the preview, in its bottom-left corner.
        val watermark = fragment.viewControls.findControl(WatermarkViewControl::class.java)!!
        assertTrue(idleUntil(10_000) {
            val view = watermark.createMarkInfo().markView
            view != null && view.height > 100 && Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                .also { view.draw(Canvas(it)) }.getPixel(100, view.height - 100) != 0
        })
        fragment.binding.captureBtn.performClick()
        assertTrue(idleUntil(30_000) { dcim.listFiles().orEmpty().any { it.name.endsWith(".jpg") && record(it.name) != null } })
        val photo = dcim.listFiles()!!.single { it.name.endsWith(".jpg") }
        val key = Axis.getService(WatermarkService::class.java)!!.getScene(1).watermarkCell.key.key
        assertTrue(key.isNotEmpty())
        assertEquals(key, ExifInterface(photo.path).getAttribute(ExifInterface.TAG_USER_COMMENT))
        assertEquals(key, record(photo.name)!!.watermarkKey)
        // The photo carries the watermark where the preview shows it (the served template's blue
        // block, in the bottom-left quarter) and the plain grey sensor frame elsewhere.
        val picture = BitmapFactory.decodeFile(photo.path)
        fun bluish(left: Int, top: Int, right: Int, bottom: Int) =
            (top until bottom).flatMap { y -> (left until right).map { x -> picture.getPixel(x, y) } }.filter { Color.blue(it) - Color.red(it) > 40 }
        assertTrue(bluish(0, picture.height * 3 / 4, picture.width / 2, picture.height).isNotEmpty())
        assertTrue(bluish(0, 0, picture.width, picture.height / 2).isEmpty())
    }

    @Test
    @Config(shadows = [SurfaceInputCodecShadow::class])
    fun theShutterInVideoModeRecordsATake() {
        installPassThroughRecorder()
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

    /** A watermark with saved configs offers them here as on the main camera screen: the switch text opens their list. */
    @Test
    fun aWatermarkWithSavedConfigsOffersThemToSwitch() {
        val cell = officialWatermarkWithTwoSavedConfigs()
        val scene = Axis.getService(WatermarkService::class.java)!!.getScene(1)
        // picked once the scene has read the stored choice (in the background), as a user picks
        assertTrue(waitFor { scene.watermarkCell != WatermarkCell.NONE })
        scene.watermarkCell = cell
        val fragment = openCameraScreen()
        val multiConfig = fragment.binding.multiConfigTv
        assertTrue(waitFor(10_000) { multiConfig.visibility == View.VISIBLE })
        assertEquals("Switch site", multiConfig.text.toString())
        multiConfig.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        assertEquals(listOf("Site", "Site A", "Site B", "New site"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(com.ai.marki.watermark.R.id.wm_multi_config_title)!!.text.toString() })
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

    @Test
    fun theStartShowsTheServersAdvertiseAndSignInTipBindsTheCopiedCodeAndFetchesTheFilters() {
        CameraEndpoint.clear()
        CameraEndpoint.popups += CameraEndpoint.PopupItem("spring", "https://promo.example/spring.png", "https://promo.example/spring")
        CameraEndpoint.tips += "HOME" to "REG_GUIDE"
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", "Get the camera app, 特权码AB12CD34"))
        // the filter server lists a filter the device does not have yet: its package is downloaded
        val pkg = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("ofeffect.ofeffect")); it.write(byteArrayOf(1, 2)); it.closeEntry() }
        }.toByteArray()
        FilterEndpoint.filters += FilterEndpoint.Filter("Warm", "", "warm-0001", pkg)

        try {
            val fragment = openCameraScreen()
            val activity = fragment.requireActivity()
            assertTrue(waitFor(10_000) { activity.supportFragmentManager.fragments.any { it is AdvertiseDialog } })
            // the one-time sign-in tip (a signed-out user)
            assertTrue(waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<android.view.View>(com.ai.marki.camera.R.id.create_tv) != null } })
            // the copied invite code is bound to this device, then cleared from the clipboard
            assertTrue(waitFor { CameraEndpoint.bindings[AboutApp.guid] == "AB12CD34" && !clipboard.hasPrimaryClip() })
            assertTrue(waitFor(15_000) { CameraFilter("Warm", "", "warm-0001").effectFile?.exists() == true })
        } finally {
            CameraEndpoint.clear()
            FilterEndpoint.filters.clear()
        }
    }

    @Test
    @Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.camera2.biz"]) // signs in: a sandbox of its own
    fun aSignedInStartShowsTheTeamsNewAnnouncementAndTheUsersWorkOrder() {
        signInWithSms("13800000071")
        val uid = Axis.getService(UserService::class.java)!!.getUid()
        TeamEndpoint.addTeam(TeamEndpoint.Team(9101, "Site K", admin = 7001))
        UserEndpoint.teams[9101]!![uid] = ETeamMemberType.ETM_MEMBER.number
        TeamEndpoint.announcements += TeamEndpoint.Announcement(1, 9101, 7001, "Meeting at 9")
        TeamEndpoint.workOrders += TeamEndpoint.WorkOrder(77, 9101, uid, "Fix the gate")

        val fragments = openCameraScreen().requireActivity().supportFragmentManager
        assertTrue(waitFor(10_000) { fragments.fragments.any { it is NewAnnouncementDialog } && fragments.fragments.any { it is WorkOrderNotificationDialog } })
        val announcement = fragments.fragments.filterIsInstance<NewAnnouncementDialog>().single().requireView()
        assertEquals("Site K", announcement.requireViewById<android.widget.TextView>(com.ai.marki.camera.R.id.titleTv).text.toString())
        assertEquals("Meeting at 9", announcement.requireViewById<android.widget.TextView>(com.ai.marki.camera.R.id.contentTv).text.toString())
        val workOrder = fragments.fragments.filterIsInstance<WorkOrderNotificationDialog>().single().requireView()
        assertEquals("Fix the gate", workOrder.requireViewById<android.widget.TextView>(com.ai.marki.camera.R.id.contentTitleTv).text.toString())
    }

    @Test
    @Config(shadows = [JpegImageCaptureShadow::class], instrumentedPackages = ["androidx.camera.core", "com.yy.platform.loginlite"])
    fun aCheckPointShotWithTheSelfTimerGoesOutWithThePhoto() {
        signInWithSms("13800000072")
        val uid = Axis.getService(UserService::class.java)!!.getUid()
        TeamEndpoint.addTeam(TeamEndpoint.Team(9102, "Site L", admin = 7002))
        UserEndpoint.teams[9102]!![uid] = ETeamMemberType.ETM_MEMBER.number
        TeamEndpoint.syncMoment[uid to 9102L] = true
        assertTrue(waitFor(10_000) { Axis.getService(TeamMainService::class.java)!!.getTeamList().isNotEmpty() })
        CameraSettings.setDelay(true)
        openCameraScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

        // A scanned check point takes the photo, here after the self-timer's countdown.
        Sly.postMessage(CheckPoint(5, 9102, "Gate 3"))

        assertTrue(idleUntil(40_000) { TeamEndpoint.moments.any { it.teamId == 9102L } })
        assertEquals(5L, TeamEndpoint.moments.first { it.teamId == 9102L }.media.single().checkPointId)
    }

    @Test
    fun aQrCodeShownToTheCameraIsDecodedAndItsCheckPointShown() {
        // The selected watermark has a QR input (the served template with a ScanQRCode input): the
        // screen showing it starts its scan.
        val template = ZipInputStream(WatermarkEndpoint.templateZip("Gate", "HH:mm").inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.associate { it.name to zip.readBytes().toString(Charsets.UTF_8) }
        }
        val qrPackage = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                for ((name, text) in template) {
                    zip.putNextEntry(ZipEntry(name))
                    zip.write((if (name == "config.json") text.replace("""{"inputs":[""", """{"inputs":[{"type":"ScanQRCode","id":3,"title":"Check point"},""") else text).toByteArray())
                    zip.closeEntry()
                }
            }
        }.toByteArray()
        val cell = installedOfficialWatermark(1003, "Gate", qrPackage)
        val scene = Axis.getService(WatermarkService::class.java)!!.getScene(1)
        assertTrue(waitFor { scene.watermarkCell != WatermarkCell.NONE })
        scene.watermarkCell = cell
        val fragment = openCameraScreen()

        // A preview frame holding the check point's code, as the camera's analysis hands it on
        // (luminance plane, then the chroma), from the camera's own thread.
        val width = 640
        val height = 480
        val code = QRCodeWriter().encode("""{"id":5,"teamId":21,"name":"Gate 3"}""", BarcodeFormat.QR_CODE, 320, 320)
        val frame = ByteArray(width * height * 2) { 128.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            val inCode = x - 160 in 0 until 320 && y - 80 in 0 until 320 && code[x - 160, y - 80]
            frame[y * width + x] = (if (inCode) 0 else 255).toByte()
        }
        assertFalse(fragment.binding.clQrPanel.isShown)
        val camera = ReflectionHelpers.callInstanceMethod<Any>(ReflectionHelpers.getField<Any>(CameraManagerX.getInstance(), "mBaseCamera"), "getCamera")
        assertTrue(idleUntil(15_000) {
            val frames = ReflectionHelpers.getField<WeakReference<ICameraDataCallback>>(camera, "mCameraDataCallbackRef").get()
            Thread { frames?.onCameraData(frame, CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1, false, width, height) }.apply { start(); join() }
            fragment.binding.clQrPanel.isShown
        })
        assertEquals(app.getString(R.string.scan_successful_result, "Gate 3"), fragment.binding.tvQrResult.text.toString())
    }
}
