/*
 * Two tests each sign in, seed one team membership, write a 40×30 JPEG into filesDir, wrap it in a
 * MomentMediaBean and start ShareTeamActivity from a bare activity. Clicking the view with id bg
 * enables the share button, which stands for choosing the team. The first test lets the share run
 * and checks that one moment with a cover reaches TeamEndpoint and the screen finishes. The second
 * closes the dialog that appears after share, then checks no moment arrives within 8 s and share
 * is enabled again.
 */
package com.ai.marki.album

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.ai.marki.MarkiApplication
import com.ai.marki.album.ui.activity.ShareTeamActivity
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.backend.UserEndpoint
import com.ai.marki.idle
import com.ai.marki.protobuf.ETeamMemberType
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import tv.athena.auth.api.Auth
import tv.athena.core.axis.Axis

/**
 * Syncing a photo to a team from the album's share screen: the user picks one of their teams and
 * the photo is posted to it as a moment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.team", "com.ai.marki.album", "com.ai.marki.user"]) // a sandbox of its own: the team tests and ImageHandleActivityTest's team share sign in before it
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareTeamActivityTest {

    @Test
    fun chosenTeamGetsThePhotoAsAMoment() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        val user = Axis.getService(UserService::class.java)!!
        signInWithSms("13800000033")
        TeamEndpoint.clear()
        TeamEndpoint.addTeam(TeamEndpoint.Team(701, "Site D", admin = 9004))
        // The user becomes a member of team 701 by uid, so the app's team list below is non-empty.
        UserEndpoint.teams[701L]!![user.getUid()] = ETeamMemberType.ETM_MEMBER.number
        val teams = Axis.getService(TeamMainService::class.java)!!
        // The screen can only offer teams the app has already loaded, so the test waits for the
        // list.
        assertTrue(waitFor(10_000) { teams.getTeamList().isNotEmpty() })

        val photo = File(app.filesDir, "Marki_share.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The photo goes in by file URI, with the current time, and is marked as coming from
        // EDIT_PIC_SYNC.
        val bean = MomentMediaBean(Uri.fromFile(photo), System.currentTimeMillis(), true, PostFrom.EDIT_PIC_SYNC)
        val album = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShareTeamActivity.startActivity(album, arrayListOf(bean))
        // The screen is built from the intent the bare activity was made to start, as a caller
        // would launch it.
        val screen = Robolectric.buildActivity(ShareTeamActivity::class.java, shadowOf(album).nextStartedActivity)
            .setup().visible().get()
        idle()

        val share = screen.findViewById<View>(R.id.share)!!
        // Share stays disabled until bg is clicked.
        assertTrue(!share.isEnabled)
        screen.findViewById<View>(R.id.bg)!!.performClick()
        assertTrue(share.isEnabled)
        share.performClick()

        assertTrue(waitFor(40_000) { TeamEndpoint.moments.isNotEmpty() })
        // single() also asserts that exactly one moment was posted, and to team 701.
        assertEquals(701L, TeamEndpoint.moments.single().teamId)
        // The posted medium carries a non-empty cover URL.
        assertTrue(TeamEndpoint.moments.single().media.single().image.sCoverUrl.isNotEmpty())
        // The screen finishes itself once the post succeeds.
        assertTrue(waitFor(10_000) { screen.isFinishing })
    }

    @Test
    fun aShareCancelledAtOnceSendsNothing() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        // A different number from the first test, so each test signs in as its own user.
        signInWithSms("13800000034")
        TeamEndpoint.clear()
        TeamEndpoint.addTeam(TeamEndpoint.Team(702, "Site E", admin = 9004))
        UserEndpoint.teams[702L]!![Axis.getService(UserService::class.java)!!.getUid()] = ETeamMemberType.ETM_MEMBER.number
        assertTrue(waitFor(10_000) { Axis.getService(TeamMainService::class.java)!!.getTeamList().isNotEmpty() })
        val photo = File(app.filesDir, "Marki_cancel.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val bean = MomentMediaBean(Uri.fromFile(photo), System.currentTimeMillis(), true, PostFrom.EDIT_PIC_SYNC)
        val album = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShareTeamActivity.startActivity(album, arrayListOf(bean))
        val screen = Robolectric.buildActivity(ShareTeamActivity::class.java, shadowOf(album).nextStartedActivity)
            .setup().visible().get()
        idle()

        screen.findViewById<View>(R.id.bg)!!.performClick()
        screen.findViewById<View>(R.id.share)!!.performClick()
        // Share opens a dialog, and its close button cancels before anything is sent.
        ShadowDialog.getLatestDialog().findViewById<View>(com.ai.marki.common.R.id.closeIv)!!.performClick()

        // past the 4 s wait for a location, after which the share would go ahead
        assertFalse(waitFor(8_000) { TeamEndpoint.moments.isNotEmpty() })
        // After the cancel, share is enabled again, so the user can retry.
        assertTrue(screen.findViewById<View>(R.id.share)!!.isEnabled)
    }
}
