/*
 * Drives the app's camera screen under Robolectric, from a launcher or notification start through
 * consent to MarkCamActivity, and checks the preview, video recording, the on-screen controls,
 * filters, server-driven dialogs and the QR checkpoint lookup. The top-level helpers prepare the
 * host before each test, start the app up to the screen, and reach into the SDK's camera engine by
 * reflection to read its state or push preview frames. Most tests first wait for the engine to
 * report Previewing and then advance the main looper's clock before tapping. The reflection reads
 * private fields by name (the camera service's lazy delegate, camera, analyzerRegistry, analyzers,
 * analyzer, qrAnalyzerId, checkPoint, text, layout), so renaming any of them breaks these tests.
 */
package com.cyvirel.ui

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.backend.CameraEndpoint
import com.ai.marki.backend.CheckPointEndpoint
import com.ai.marki.camera.view.dialog.AdvertiseDialog
import com.ai.marki.camera.view.dialog.NewAnnouncementDialog
import com.ai.marki.camera.view.dialog.WorkOrderNotificationDialog
import com.ai.marki.camera.R as CameraR
import com.ai.marki.common.app.AppIdProvider
import com.ai.marki.common.util.AboutApp
import com.ai.marki.RefusingMediaStore
import com.ai.marki.team.api.bean.CheckPoint
import android.content.ClipData
import android.content.ClipboardManager
import com.ai.marki.webview.InternalWebViewActivity
import com.cyvirel.cam.bean.AnalyzerConfig
import com.cyvirel.ui.util.CamFilter
import com.cyvirel.ui.widget.FilterPanelDialog
import com.galvolia.ink.WatermarkView
import com.galvolia.ink.render.view.TextNode
import com.galvolia.ink.template.ViewNode
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.PopupWindow
import com.ai.marki.album.ui.activity.ImagePreviewActivity
import com.ai.marki.setting.SettingActivity
import com.cyvirel.cam.ExoFocusView
import com.galvolia.camera.FlashMode
import com.galvolia.camera.LensFacing
import android.os.Looper
import java.time.Duration
import android.view.View
import android.content.Context
import android.graphics.SurfaceTexture
import android.location.LocationManager
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.MarkiApplication
import com.ai.marki.R as AppR
import com.ai.marki.album.api.AlbumService
import com.ai.marki.app.StartActivity
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.backend.UserEndpoint
import com.ai.marki.camera.api.bean.MediaExif
import com.ai.marki.camera.db.CameraDatabase
import com.ai.marki.protobuf.ETeamMemberType
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import com.cyvirel.ntp.NtpManager
import com.cyvirel.ui.bean.MarkCaptureStatus
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.provider.MediaStore
import com.cyvirel.sdk.bean.RecordVideoResult
import com.cyvirel.ui.util.CamCaptureHandler
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import tv.athena.core.axis.Axis
import com.cyvirel.cam.RealMarkCamService
import com.cyvirel.sdk.MarkSdkManager
import com.galvolia.camera.CameraState
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.FakeCameraDevice
import com.galvolia.camera.FakeCameraDevice.idleUntil
import com.galvolia.camera.SurfaceInputCodecShadow
import com.galvolia.camera.installPassThroughRecorder
import com.dralavo.commonutil.util.PrefsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.util.ReflectionHelpers

/** The host as the camera screen needs it: backend, camera device, permissions, free space. */
internal fun installCameraHost() {
    startBackendStandIns()
    // Clearing the preference store means each test starts with no settings stored by an earlier
    // test in the same process.
    PrefsUtil.getStore().clear()
    val app = RuntimeEnvironment.getApplication()
    // The device is installed before any activity is built, because the camera screen opens the
    // camera as soon as it starts.
    FakeCameraDevice.install(app)
    // Granted permissions make checkSelfPermission report granted, so the screen never stops at a
    // runtime permission prompt.
    shadowOf(app).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS
    )
    // Free space for the capture check (1 GB on each volume the check may read).
    for (dir in listOf(Environment.getExternalStorageDirectory(), Environment.getDataDirectory())) {
        // The three counts are total, free and available blocks, all equal, so the volume reads as
        // completely free.
        ShadowStatFs.registerStats(dir, 262_144, 262_144, 262_144)
    }
}

/**
 * Launches the app as a launcher does (or as a tapped notification does, with its [payload]),
 * agrees to consent and follows on to the camera screen.
 */
internal fun startToCameraScreen(payload: String? = null): MarkCamActivity {
    val app = RuntimeEnvironment.getApplication()
    // The intent has the launcher's action and category, so StartActivity takes the same path as a
    // normal app start.
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, StartActivity::class.java)
    // The extra is added only when a payload is given, so a plain start carries no "payload" key
    // at all.
    payload?.let { launch.putExtra("payload", it) }
    // setup() runs create, start and resume, so StartActivity shows its consent dialog before the
    // wait below begins.
    val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
    // Each poll taps the right button of the latest dialog if it is showing, then reports whether
    // StartActivity is finishing. When no dialog is showing, the safe-call chain yields null and
    // nothing is tapped, so repeated polls do no harm.
    assertTrue(waitFor(10_000) {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(AppR.id.rightBtn)?.performClick()
        start.isFinishing
    })
    // nextStartedActivity removes the intent from the queue. Checking its class first catches a
    // start that went somewhere other than the camera screen.
    val next = shadowOf(app).nextStartedActivity
    assertEquals(MarkCamActivity::class.java.name, next.component!!.className)
    // The activity is built from the intent StartActivity actually sent, so any extras it passed
    // on reach MarkCamActivity.
    return Robolectric.buildActivity(MarkCamActivity::class.java, next).setup().get()
}

internal fun engine(): ExoCamera {
    // Reads the backing field of a Kotlin `by lazy` property, whose compiled name ends in
    // "$delegate".
    val service = ReflectionHelpers.getField<Any>(MarkSdkManager.getSdkHelper(), "cameraServiceLazy\$delegate")
    // Reading value creates the camera service if nothing has asked for it yet.
    val cameraService = (service as Lazy<*>).value as RealMarkCamService
    return ReflectionHelpers.getField(cameraService, "camera")
}

/** What the camera does on a new frame: signals the preview input SurfaceTexture. */
internal fun postPreviewFrame() {
    // Returns without signalling when the preview surface is missing or is not a SurfaceTexture.
    val st = engine().previewStreamProcessor.getSurfaceProvider().surface as? SurfaceTexture ?: return
    // Calling the static postEventFromNative with a weak reference to the texture is the route by
    // which a frame-available callback reaches its listener, so the engine reacts as it would to a
    // camera frame.
    ReflectionHelpers.callStaticMethod<Any>(
        SurfaceTexture::class.java, "postEventFromNative",
        ReflectionHelpers.ClassParameter.from(WeakReference::class.java, WeakReference(st))
    )
}

/**
 * Blocks the calling thread while the DAO runs on the IO dispatcher, and returns null when no row
 * has that name.
 */
internal fun record(name: String) = runBlocking(Dispatchers.IO) { CameraDatabase.instance.dao().findByName(name) }

/**
 * single() fails if the activity holds no MarkCamFragment, or more than one.
 */
internal fun fragment(activity: Activity) =
    (activity as MarkCamActivity).supportFragmentManager.fragments.filterIsInstance<MarkCamFragment>().single()

/**
 * The camera screen as the app's start reaches it: StartActivity (consent agreed) hands on through
 * CameraService and NewCameraService to MarkCamActivity, whose fragment opens the preview on the
 * host's camera device (Robolectric's camera shadows). Needs the watermark part's WatermarkService
 * (the screen's watermark view model asks Axis for it).
 * The video test records from the shutter in video mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.galvolia.glcore.opengl", "com.cyvirel.ui"]) // a sandbox of its own: the engine tests before it leave the pinch without zoom
class MarkCamScreenTest {

    @Before
    fun setUp() = installCameraHost()

    @Test
    fun startReachesTheCameraScreenWithThePreviewOpen() {
        val activity = startToCameraScreen()
        val fragment = fragment(activity)
        assertTrue(fragment.binding.captureBtn.isShown)
        // Polls for up to 30 s until the engine reaches Previewing, since the camera opens
        // asynchronously after the activity is set up.
        assertTrue(waitFor(30_000) { engine().getCameraState().value == CameraState.Previewing })
        // No weather yet: the default watermark's weather item shows no "null".
        fun weather() = shownTexts(fragment.binding.watermarkView).filter { it.contains("°C") }
        // The message shows the weather texts found when the check fails. The check passes only if
        // at least one "°C" text appears within 10 s and none of them contains "null".
        assertTrue(weather().toString(), waitFor(10_000) { weather().isNotEmpty() } && weather().none { it.contains("null") })
    }

    @Test
    fun startFromANotificationFollowsItsRoute() {
        val app = RuntimeEnvironment.getApplication()
        // The payload is JSON whose skip link points at team_main/msg for team 7, with a push id,
        // and it is delivered the way a tapped notification delivers it.
        startToCameraScreen("""{"yypushskiplink":"marki://open?action=team_main/msg&teamId=7","pushId":55}""")
        // No native or Flutter page takes team_main/msg in this host: the Router opens its web page.
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(InternalWebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(shadows = [SurfaceInputCodecShadow::class])
    fun shutterInVideoModeRecordsAClipCopiedToDcimAndRecorded() {
        // The host's encoders pass data through; the microphone gives silence.
        installPassThroughRecorder()
        val fragment = fragment(startToCameraScreen())
        assertTrue(waitFor(30_000) { engine().getCameraState().value == CameraState.Previewing })
        // The host's clock starts near zero: it is moved past the screen's tap guards (300 ms
        // between mode switches, 1 s between record taps), as a device's uptime is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Video mode previews at 16:9.
        fragment.binding.recordVideoModeTv.performClick()
        assertTrue(idleUntil(30_000) {
            val size = engine().getCameraInfo()?.pictureSize
            // Tests for 16:9 by cross-multiplying in integers, so float rounding plays no part.
            // For example, 1920×1080 gives 1920*9 = 17280 and 1080*16 = 17280. Taking max and min
            // lets the size pass whichever side the engine reports as the width.
            engine().getCameraState().value == CameraState.Previewing && size != null && maxOf(size.width, size.height) * 9 == minOf(size.width, size.height) * 16
        })
        // The album's camera directory is resolved before recording starts, so the wait below
        // checks the folder the finished clip is copied into.
        val dcim = Axis.getService(AlbumService::class.java)!!.getCameraDir()!!
        fragment.binding.captureBtn.performClick()
        // The status is checked immediately after the tap, so recording must be marked as started
        // on the same call.
        assertEquals(MarkCaptureStatus.RECORD_VIDEO_ING, fragment.captureUIHelper.status)
        // Every idle pass posts a frame, so the encoder receives input and the on-screen timer
        // keeps advancing until it shows two seconds.
        assertTrue(idleUntil(30_000) { postPreviewFrame(); fragment.binding.recordTimeTv.text == "00:02" })
        fragment.binding.captureBtn.performClick()

        // The wait needs both an .mp4 in DCIM and a database row named after it, since the copy
        // and the row are written separately.
        assertTrue(idleUntil(30_000) {
            postPreviewFrame()
            dcim.listFiles().orEmpty().any { it.name.endsWith(".mp4") && record(it.name) != null }
        })
        // single() also asserts that exactly one clip was written.
        val copy = dcim.listFiles()!!.single { it.name.endsWith(".mp4") }
        assertTrue(copy.length() > 0)
        assertEquals(MediaExif.MEDIA_TYPE_VIDEO, record(copy.name)!!.type)
        // The row names the DCIM copy (the copy's answer is a media-store uri, not a path).
        assertEquals(copy.absolutePath, record(copy.name)!!.path)
        // After the second tap and the save, the capture UI must be back at IDLE, ready for the
        // next tap.
        assertEquals(MarkCaptureStatus.IDLE, fragment.captureUIHelper.status)
    }

    @Test
    fun aVideoTheMediaStoreRefusesStaysRecordedWhereItWas() {
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        // Registers RefusingMediaStore under the MediaStore authority, so every media-store call
        // the save makes goes to that provider.
        Robolectric.setupContentProvider(RefusingMediaStore::class.java, MediaStore.AUTHORITY)
        // The 16 bytes give the file some content on disk before the save is attempted.
        val video = File(Axis.getService(AlbumService::class.java)!!.createRecordVideoName()!!).apply { writeBytes(ByteArray(16)) }

        // handleRecordVideo reports false here, meaning the media-store copy did not succeed.
        assertFalse(runBlocking { CamCaptureHandler.handleRecordVideo(RecordVideoResult(true, video, null)) })

        // The database row still points at a file that exists, which is the original video left
        // where it was recorded.
        assertTrue(File(record(video.name)!!.path).exists())
    }

    /** A touch on the preview: one finger (x moving by dx) or two fingers spreading apart by spread. */
    private fun touch(view: View, dx: Float = 0f, spread: Float = 0f) {
        // Every event carries the same down time t, so the whole gesture has zero duration.
        val t = SystemClock.uptimeMillis()
        val fingers = if (spread > 0f) 2 else 1
        // Both pointer slots are always filled. obtain reads only the first count entries, so
        // one-finger events use pointer 0 alone.
        val props = Array(2) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun event(action: Int, count: Int, step: Float) = MotionEvent.obtain(t, t, action, count, props,
            Array(2) { i -> MotionEvent.PointerCoords().apply { x = 150f + i * (100f + spread * step); y = 200f + dx * step } }, 0, 0, 1f, 1f, 0, 0, 0, 0)
        // The down event places pointer 0 at (150, 200). The dx argument shifts every pointer's y,
        // not x, by dx*step, so dx = 300 ends the gesture at y = 500.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 1, 0f))
        // The second finger's index, 1, goes into the action's pointer-index bits. At step 0 it
        // sits 100 px to the right of the first finger.
        if (fingers == 2) view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 0f))
        // Four moves at steps 0.25, 0.5, 0.75 and 1. With spread = 300, the gap between the
        // fingers grows from 100 to 400 px (second finger at x = 550).
        for (step in 1..4) view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, fingers, step / 4f))
        // The second finger lifts at full spread before the final ACTION_UP ends the gesture.
        if (fingers == 2) view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 1f))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 1, 1f))
    }

    @Test
    fun controlsReachTheCameraAndOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        val activity = startToCameraScreen()
        val fragment = fragment(activity)
        val b = fragment.binding
        assertTrue(waitFor(30_000) { engine().getCameraState().value == CameraState.Previewing })
        // Clears the same 1 s and 300 ms tap guards as in the video test before any control is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        fun info() = engine().getCameraInfo()

        // Focus and exposure: a tap shows the focus ring, a drag moves the exposure.
        touch(b.previewView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Looks only at the preview's direct children and requires exactly one ExoFocusView among
        // them.
        val ring = (0 until b.previewView.childCount).map { b.previewView.getChildAt(it) }.filterIsInstance<ExoFocusView>().single()
        assertEquals(View.VISIBLE, ring.visibility)
        touch(b.previewView, dx = 300f)
        // A 300 px drag must move the exposure compensation index away from 0.
        assertTrue(idleUntil { info()?.exposureCompensationIndex != 0 })
        // Zoom: two fingers spreading apart.
        touch(b.previewView, spread = 300f)
        // A missing zoom ratio counts as 1, so the wait lasts until the engine reports real zoom
        // above 1.
        assertTrue(idleUntil { (info()?.zoomRatio ?: 1f) > 1f })

        // The settings popup: flash, timer, ratio, filter panel, settings screen.
        b.moreBtnOverSea.performClick()
        // The popup is looked up after the tap, and its content view is kept for all of the menu
        // taps below.
        val popup = shadowOf(app).latestPopupWindow as PopupWindow
        assertTrue(popup.isShowing)
        val menu = popup.contentView!!
        menu.findViewById<View>(R.id.flash)!!.performClick()
        assertTrue(idleUntil { info()?.flashMode != FlashMode.Off })
        menu.findViewById<View>(R.id.delay)!!.performClick()
        // Only checks that the delayed-capture flag was switched on.
        assertTrue(waitFor { fragment.captureUIHelper.delayCapture })
        menu.findViewById<View>(R.id.ratio)!!.performClick()
        // The same integer 16:9 check as in the video test, here reached through the ratio item.
        assertTrue(idleUntil(30_000) { info()?.pictureSize?.let { maxOf(it.width, it.height) * 9 == minOf(it.width, it.height) * 16 } == true })
        b.moreBtnOverSea.performClick()
        // Counting the dialogs before the tap lets the wait below tell a newly shown dialog from
        // an earlier one.
        val dialogs = ShadowDialog.getShownDialogs().size
        menu.findViewById<View>(R.id.filter)!!.performClick()
        assertTrue(waitFor { ShadowDialog.getShownDialogs().size > dialogs && ShadowDialog.getLatestDialog().isShowing })
        // The panel lists the original and the built-in default filter; a tap on the default applies it.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(CameraR.id.recycler_view)!!
        // The list must be measured and laid out before findViewHolderForAdapterPosition can
        // return a bound row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        // The adapter must hold exactly the original and the default filter, in that order.
        assertEquals(listOf(CamFilter.NONE, CamFilter.DEFAULT), (list.adapter as FilterPanelDialog.FilterAdapter2).data)
        // Position 1 is CamFilter.DEFAULT, matching the order checked above.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(CameraR.id.filter_effect)!!.performClick()
        // A non-negative filterId is the sign that the default filter was actually applied.
        assertTrue(idleUntil { fragment.captureViewModel.appliedFilter?.let { it.filter == CamFilter.DEFAULT && it.filterId >= 0 } == true })
        ShadowDialog.getLatestDialog().dismiss()
        b.moreBtnOverSea.performClick()
        menu.findViewById<View>(R.id.setting)!!.performClick()
        // Taking the started intent here also removes it, so the album check below reads its own
        // intent.
        assertEquals(SettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Lens switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        b.lensFacingBtnOversea.performClick()
        // A lens switch reopens the camera, so the test waits for both the front lens and
        // Previewing again.
        assertTrue(idleUntil(30_000) { info()?.lensFacing == LensFacing.Front && engine().getCameraState().value == CameraState.Previewing })

        // The album and the watermark selector.
        b.albumBtn.performClick()
        assertEquals(ImagePreviewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        b.watermarkBtn.performClick()
        // The watermark selector is a fragment added to the activity under its tag, not a separate
        // activity.
        assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag("WatermarkMainFragment") != null })

        // Team dialogs: logged out, the sync button offers to create a team.
        val shown = ShadowDialog.getShownDialogs().size
        b.syncTeamListTv.performClick()
        // A logged-out tap must show a dialog that was not showing before.
        assertTrue(waitFor { ShadowDialog.getShownDialogs().size > shown && ShadowDialog.getLatestDialog().isShowing })
    }

    @Test
    fun aFilterChosenAgainAfterOneWithoutItsPackageIsApplied() {
        val filters = fragment(startToCameraScreen()).captureViewModel
        assertTrue(waitFor(30_000) { engine().getCameraState().value == CameraState.Previewing })
        // Waits until the default filter's effect file is available before applying it.
        assertTrue(idleUntil { CamFilter.DEFAULT.getEffectFile() != null })
        // This first apply's result is not checked. It only sets a filter to switch away from.
        filters.applyFilter(CamFilter.DEFAULT)
        // A filter the server lists whose package is not downloaded yet.
        assertFalse(filters.applyFilter(CamFilter("Autumn", "https://cdn.example/filters/autumn.png", "0f1e2d3c4b5a69788796a5b4c3d2e1f0")))
        // Re-selecting the default after the failed apply must succeed.
        assertTrue(filters.applyFilter(CamFilter.DEFAULT))
        // The applied filter must hold a real effect id, not a negative one.
        assertTrue(filters.appliedFilter!!.filterId >= 0)
    }

    @Test
    @Config(instrumentedPackages = ["com.yy.platform.loginlite"]) // signs in: a sandbox of its own
    fun aSignedInStartShowsTheServersAdvertiseTheTeamsNewAnnouncementAndTheUsersWorkOrderAndBindsTheCopiedCode() {
        // The server returns this popup to the camera screen, and the AdvertiseDialog check below
        // waits for it.
        CameraEndpoint.popups += CameraEndpoint.PopupItem("autumn", "https://promo.example/autumn.png", "https://promo.example/autumn")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("", "Get the camera app, 特权码EF56GH78"))
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        // Signs in with this number before the camera screen starts, so the screen starts signed
        // in.
        signInWithSms("13800000073")
        val uid = Axis.getService(UserService::class.java)!!.getUid()
        TeamEndpoint.addTeam(TeamEndpoint.Team(9102, "Site L", admin = 7002))
        // Makes the signed-in user an ordinary member of team 9102, whose admin is user 7002.
        UserEndpoint.teams[9102]!![uid] = ETeamMemberType.ETM_MEMBER.number
        TeamEndpoint.announcements += TeamEndpoint.Announcement(2, 9102, 7002, "Meeting at 10")
        // The work order is addressed to the signed-in user, so it reaches this user's start.
        TeamEndpoint.workOrders += TeamEndpoint.WorkOrder(78, 9102, uid, "Fix the fence")
        // The finally block clears CameraEndpoint even when an assertion fails inside the try.
        try {
            val fragments = startToCameraScreen().supportFragmentManager
            val dialogs = listOf(AdvertiseDialog::class.java, NewAnnouncementDialog::class.java, WorkOrderNotificationDialog::class.java)
            // Passes once an instance of each of the three dialog classes is among the activity's
            // fragments.
            assertTrue(waitFor(10_000) { dialogs.all { type -> fragments.fragments.any { type.isInstance(it) } } })
            // the copied invite code is bound to this device, then cleared from the clipboard
            assertTrue(waitFor { CameraEndpoint.bindings[AboutApp.guid] == "EF56GH78" && !clipboard.hasPrimaryClip() })
        } finally {
            CameraEndpoint.clear()
        }
    }

    @Test
    fun scannedCheckpointIsNamedByTheServer() {
        val fragment = fragment(startToCameraScreen())
        assertTrue(waitFor(30_000) { engine().getCameraState().value == CameraState.Previewing })
        // A checkpoint renamed on the server after its code was printed.
        val code = CheckPointEndpoint.addCheckPoint(31, 801, "Gate A", AppIdProvider.appId)
        // toBuilder copies the stored checkpoint with only its name changed, so the printed code
        // now points to a renamed record.
        CheckPointEndpoint.checkPoints[31] = CheckPointEndpoint.checkPoints[31]!!.toBuilder().setName("Gate A north").build()
        fragment.watermarkUIHelper.startQrAnalyzerDelayed()
        // The analyzer is registered after a delay, so the looper is idled until the helper has
        // stored its id.
        assertTrue(idleUntil { ReflectionHelpers.getField<Int?>(fragment.watermarkUIHelper, "qrAnalyzerId") != null })

        // The camera hands the QR analyser a frame showing the code.
        val id = ReflectionHelpers.getField<Int>(fragment.watermarkUIHelper, "qrAnalyzerId")
        val cameraService = (ReflectionHelpers.getField<Any>(MarkSdkManager.getSdkHelper(), "cameraServiceLazy\$delegate") as Lazy<*>).value
        val analyzers = ReflectionHelpers.getField<Map<Int, Any>>(ReflectionHelpers.getField(cameraService, "analyzerRegistry"), "analyzers")
        // The QR image goes straight to the registered analyzer's callback, as if the camera had
        // produced that frame.
        ReflectionHelpers.getField<AnalyzerConfig>(analyzers[id], "analyzer").callback(qrBitmap(code), 0)
        // The panel must show the server's current name, "Gate A north", not the name the code was
        // made with.
        assertTrue(idleUntil(20_000) { fragment.binding.tvQrResult.text.contains("Gate A north") })
    }

    @Test
    fun thePanelsPhotoButtonStillWorksAfterACodeThatIsNoCheckpoint() {
        val fragment = fragment(startToCameraScreen())
        assertTrue(waitFor(30_000) { engine().getCameraState().value == CameraState.Previewing })
        val code = CheckPointEndpoint.addCheckPoint(32, 801, "Gate B", AppIdProvider.appId)
        fragment.watermarkUIHelper.startQrAnalyzerDelayed()
        assertTrue(idleUntil { ReflectionHelpers.getField<Int?>(fragment.watermarkUIHelper, "qrAnalyzerId") != null })
        val id = ReflectionHelpers.getField<Int>(fragment.watermarkUIHelper, "qrAnalyzerId")
        val cameraService = (ReflectionHelpers.getField<Any>(MarkSdkManager.getSdkHelper(), "cameraServiceLazy\$delegate") as Lazy<*>).value
        val analyzers = ReflectionHelpers.getField<Map<Int, Any>>(ReflectionHelpers.getField(cameraService, "analyzerRegistry"), "analyzers")
        val analyzer = ReflectionHelpers.getField<AnalyzerConfig>(analyzers[id], "analyzer")
        // Same route as in the previous test: the checkpoint's code reaches the analyzer as a
        // frame.
        analyzer.callback(qrBitmap(code), 0)
        assertTrue(idleUntil(20_000) { fragment.binding.tvQrResult.text.contains("Gate B") })

        // A shop's code comes into view while the panel still shows Gate B; then the panel's photo button.
        analyzer.callback(qrBitmap("https://shop.example/item/7"), 0)
        // Passes once the helper's checkpoint is null or has any name other than "Gate B".
        assertTrue(idleUntil(20_000) { ReflectionHelpers.getField<CheckPoint?>(fragment.watermarkUIHelper, "checkPoint")?.name != "Gate B" })
        // performClick returns true only if the button still has a click listener attached.
        assertTrue(fragment.binding.qrIvTakePhoto.performClick())
    }

    /** The texts the watermark view draws (its text nodes, depth first). */
    private fun shownTexts(view: WatermarkView): List<String> {
        fun walk(node: ViewNode): List<String> =
            listOfNotNull((node.layout as? TextNode)?.let { ReflectionHelpers.getField<String>(it, "text") }) + node.children.orEmpty().flatMap { walk(it) }
        // Returns an empty list when the view has no core or its core has no layout.
        return view.mCore?.let { ReflectionHelpers.getField<ViewNode?>(it, "layout") }?.let { walk(it) }.orEmpty()
    }

    private fun qrBitmap(text: String, size: Int = 400): Bitmap {
        // Encodes the text into a size×size bit matrix, 400×400 by default.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Fills the pixels in row-major order, with x = it % size and y = it / size. For example,
        // index 401 at size 400 is x = 1, y = 1.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        // A stride of size matches the row-major array filled above.
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, size, 0, 0, size, size) }
    }
}
