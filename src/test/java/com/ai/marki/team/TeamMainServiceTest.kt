/*
 * Follows one signed-in user through the team service. It covers the empty team list and its hint,
 * reading a team code from copied invite text, and joining by code through
 * CopyTokenJoinTeamViewModel. It then covers turning on moment sync, and the camera-screen
 * clipboard check that opens the join dialog and then FlutterTeamActivity. Every step reads or
 * changes the same team records in TeamEndpoint and UserEndpoint, so they run as one test in a
 * fixed order. Sign-in comes before any team call, teams are seeded before the list is read, and
 * the joins come before the sync and hint checks.
 */
package com.ai.marki.team

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.UserEndpoint
import com.ai.marki.team.flutter.FlutterTeamActivity
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.idle
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.main.ui.CopyTokenJoinTeamViewModel
import com.ai.marki.team.main.ui.dialog.CopyTokenJoinTeamDialog
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import tv.athena.auth.api.Auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.athena.core.axis.Axis

/**
 * The team service (Axis) and the copied-token join flow for a signed-in user, against the
 * backend stand-in's teams. A sandbox of its own (the sign-in core is one per sandbox), the sign-in
 * core instrumented as in UserSignedInTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.team"])
class TeamMainServiceTest {

    @Test
    fun teamListJoinByCopiedTokenAndSyncSetting() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        val user = Axis.getService(UserService::class.java)!!
        // Sign-in needs the services that initTasks registers, and the team calls after it need a
        // signed-in user.
        signInWithSms("13800000031")
        assertTrue(user.isLogin())
        // The team store is cleared so only the teams added here exist. Team 502 requires admin
        // approval to join.
        TeamEndpoint.clear()
        TeamEndpoint.addTeam(TeamEndpoint.Team(501, "Site A", admin = 9001))
        TeamEndpoint.addTeam(TeamEndpoint.Team(502, "Site B", admin = 9002, approval = true))
        val teams = Axis.getService(TeamMainService::class.java)!!

        // The user belongs to no team yet, so the list is empty and the service offers a hint.
        assertEquals(emptyList<Long>(), teams.getTeamListObservable().blockingFirst().map { it.lTeamId })
        assertTrue(teams.getTeamHint().blockingFirst().hasHint())

        // the invite text another member shared carries the team code the dialog reads back
        val invite = app.getString(R.string.moment_invite_text, "Site A", 501L, "https://store.example/app")
        assertEquals(501L, CopyTokenJoinTeamDialog.parseTeamIdFromClipText(invite))
        // A number alone is not read as a team code. Only text that matches the invite format
        // yields an id.
        assertNull(CopyTokenJoinTeamDialog.parseTeamIdFromClipText("call me at 501"))

        val join = CopyTokenJoinTeamViewModel(app)
        join.getTeamInfo(501)
        // The join starts only after the team info has arrived.
        assertTrue(waitFor { join.teamInfoLiveData.value != null })
        join.joinTeam(501, "")
        // The wait's result is not asserted; the assertEquals that follows fails if no result
        // arrived.
        waitFor { join.joinTeamResultLiveData.value != null }
        assertEquals(1, join.joinTeamResultLiveData.value)
        // The result is reset to null so that the next wait sees the new join's result, not the
        // previous one.
        join.joinTeamResultLiveData.value = null
        join.joinTeam(501, "") // already a member: to the team's page
        waitFor { join.joinTeamResultLiveData.value != null }
        assertEquals(3, join.joinTeamResultLiveData.value)
        join.joinTeamResultLiveData.value = null
        join.joinTeam(502, "me") // waits for the admin's approval: not a member yet
        waitFor { join.joinTeamResultLiveData.value != null }
        // Code 1 is returned here as for a direct join, so the pending request is confirmed from
        // the endpoint instead.
        assertEquals(1, join.joinTeamResultLiveData.value)
        assertEquals(setOf(user.getUid()), TeamEndpoint.pendingJoins[502L])

        // Only 501 is listed; the pending join to 502 does not add it to the list.
        assertEquals(listOf(501L), teams.getTeamListObservable().blockingFirst().map { it.lTeamId })
        assertFalse(teams.getTeamListObservable().blockingFirst().single().syncMoment)
        assertEquals(0, teams.setUserTeamSync(501, true).blockingFirst().code)
        assertTrue(teams.getTeamListObservable().blockingFirst().single().syncMoment)
        // Sync can be set only for a team the user has joined. Member team 501 answers code 0, and
        // non-member team 502 answers code 1.
        assertEquals(1, teams.setUserTeamSync(502, true).blockingFirst().code)
        // Once the user belongs to a team, the hint is no longer offered.
        assertFalse(teams.getTeamHint().blockingFirst().hasHint())

        // a copied invite seen on the camera screen: the join dialog opens, its button joins
        // and the team's page opens
        TeamEndpoint.addTeam(TeamEndpoint.Team(503, "Site G", admin = 9007))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip uses the same invite format that parseTeamIdFromClipText reads, this time
        // carrying code 503.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", app.getString(R.string.moment_invite_text, "Site G", 503L, "https://store.example/app")))
        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        teams.checkAndShowJoinTeamDialogIfNeed(camera)
        // The dialog's view appears only after the service has read the clip and shown the
        // fragment, so the test waits for it.
        assertTrue(waitFor { camera.supportFragmentManager.findFragmentByTag(CopyTokenJoinTeamDialog.TAG)?.view != null })
        idle()
        camera.supportFragmentManager.findFragmentByTag(CopyTokenJoinTeamDialog.TAG)!!.requireView()
            .findViewById<View>(R.id.copy_token_join_team_btn)!!.performClick()
        // The join shows up as the user's uid under team 503 in the endpoint's membership map.
        assertTrue(waitFor(10_000) { UserEndpoint.teams[503L]?.containsKey(user.getUid()) == true })
        // peekNextStartedActivity leaves the Intent in place, so the next line can still pop and
        // check it.
        assertTrue(waitFor { shadowOf(camera).peekNextStartedActivity() != null })
        assertEquals(FlutterTeamActivity::class.java.name, shadowOf(camera).nextStartedActivity.component!!.className)
    }
}
