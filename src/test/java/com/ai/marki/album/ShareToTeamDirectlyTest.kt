/*
 * Drives a member's photo from the album to a team's moment feed inside Robolectric, against the
 * local backend endpoints. Each test starts those endpoints, runs the app's init tasks and signs
 * in by SMS. It then seeds TeamEndpoint with one team, makes the user a member of it through
 * UserEndpoint and saves a JPEG into DCIM with AlbumService. The first test reaches the share
 * screen through the Flutter puzzle page's moment channel; the second calls
 * AlbumService.shareToTeamDirectlyActivity itself. Both build the started
 * ShareToTeamDirectlyActivity by hand and poll until TeamEndpoint holds one moment for that team
 * and the screen is finishing.
 */
package com.ai.marki.album

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import com.ai.marki.MarkiApplication
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.ui.activity.ShareToTeamDirectlyActivity
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.backend.UserEndpoint
import com.ai.marki.protobuf.ETeamMemberType
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.FlutterTeamActivity
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import com.dralavo.imageselector.FakeMediaStore
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tv.athena.core.axis.Axis

/**
 * A collage published from the Flutter puzzle page by a member of one team: the moment channel
 * opens ShareToTeamDirectlyActivity, which posts the photo to that team and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.album"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareToTeamDirectlyTest {

    @Test
    fun aCollagePublishedFromThePuzzlePageReachesTheOnlyTeam() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        // Registers FakeMediaStore under the media authority, so MediaStore requests made while
        // saving resolve to it.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        // Location permission is granted and GPS enabled with a simulated position, so a locate
        // made while posting has an answer.
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(location).simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2304; longitude = 121.4737; time = System.currentTimeMillis()
        })
        val user = Axis.getService(UserService::class.java)!!
        signInWithSms("13800000035")
        TeamEndpoint.clear()
        TeamEndpoint.addTeam(TeamEndpoint.Team(901, "Site F", admin = 9006))
        // Writes the member role straight into the endpoint's membership map; the !! throws if no
        // entry for team 901 exists at this point.
        UserEndpoint.teams[901L]!![user.getUid()] = ETeamMemberType.ETM_MEMBER.number
        // Polls for up to 10 s until TeamMainService lists exactly one team, the membership just
        // written.
        assertTrue(waitFor(10_000) { Axis.getService(TeamMainService::class.java)!!.getTeamList().size == 1 })

        // the collage the puzzle page saved into the album
        val collage = File(app.cacheDir, "Marki_collage.jpg")
        collage.outputStream().use {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // saved is the DCIM copy's path string, which becomes the Dart call's path argument below.
        val saved = Axis.getService(AlbumService::class.java)!!.copyImgToDCIM(app, collage.absolutePath)
        Axis.getService(TeamFlutterService::class.java)!!.toPuzzleFlutter(app)
        // toPuzzleFlutter only records a start on the application; the activity is built from that
        // intent. After setup its engine must be in FlutterEngineCache under ENGINE_ID, else the
        // !! below throws.
        val page = Robolectric.buildActivity(FlutterTeamActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val engine = FlutterEngineCache.getInstance().get(FlutterTeamActivity.ENGINE_ID)!!
        // Acts as the Dart side: a publishMoment call is encoded with the JSON codec and delivered
        // on the momentPublish channel as if sent from Dart, and the empty reply callback ignores
        // the answer.
        engine.dartExecutor.handleMessageFromDart(
            "com.ai.marki/momentPublish",
            JSONMethodCodec.INSTANCE.encodeMethodCall(MethodCall("publishMoment", mapOf("path" to saved)))
        ) {}
        // Robolectric keeps the started intent on the page's shadow instead of launching it, so
        // the share screen is built from it by hand.
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(ShareToTeamDirectlyActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ShareToTeamDirectlyActivity::class.java, intent).setup().get()

        // Polls for up to 40 s; single() then also fails if more than one moment was posted.
        assertTrue(waitFor(40_000) { TeamEndpoint.moments.isNotEmpty() })
        assertEquals(901L, TeamEndpoint.moments.single().teamId)
        assertTrue(waitFor(10_000) { screen.isFinishing })
    }

    /**
     * No permission is granted and no position simulated here, so the post has to go ahead without
     * a location.
     */
    @Test
    @Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.album", "com.ai.marki.location"]) // no fix yet: a sandbox of its own
    fun withoutALocationFixThePhotoStillReachesTheTeam() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        signInWithSms("13800000036")
        TeamEndpoint.clear()
        TeamEndpoint.addTeam(TeamEndpoint.Team(902, "Site H", admin = 9007))
        UserEndpoint.teams[902L]!![Axis.getService(UserService::class.java)!!.getUid()] = ETeamMemberType.ETM_MEMBER.number

        val photo = File(app.cacheDir, "Marki_nofix.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.CYAN) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val album = Axis.getService(AlbumService::class.java)!!
        val saved = album.copyImgToDCIM(app, photo.absolutePath)
        // A plain Activity plays the puzzle page; the share screen is started from it for team 902
        // with the saved photo's URI, and the intent is read back from its shadow.
        val puzzle = Robolectric.buildActivity(Activity::class.java).setup().get()
        album.shareToTeamDirectlyActivity(puzzle, listOf(902L), listOf(Uri.parse(saved)), true)
        val screen = Robolectric.buildActivity(ShareToTeamDirectlyActivity::class.java, shadowOf(puzzle).nextStartedActivity).setup().get()

        // the locate gives up after its 3 s timeout (the main looper's clock is moved on)
        assertTrue(waitFor(40_000) {
            // Each poll moves the main looper's clock by 100 ms and runs what falls due, so about
            // 30 polls cover the 3 s timeout.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            TeamEndpoint.moments.isNotEmpty()
        })
        assertEquals(902L, TeamEndpoint.moments.single().teamId)
        // After posting, the share screen closes itself; up to 10 s more is allowed.
        assertTrue(waitFor(10_000) { screen.isFinishing })
    }
}
