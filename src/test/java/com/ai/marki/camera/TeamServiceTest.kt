package com.ai.marki.camera

import androidx.fragment.app.FragmentActivity
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.backend.UserEndpoint
import com.ai.marki.camera.api.TeamService
import com.ai.marki.camera.utils.TeamInfoHelper
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tv.athena.core.axis.Axis

/**
 * The camera's TeamService through Axis for a signed-in member of two teams, one of them synced:
 * what it answers from TeamInfoHelper's list, and its sync dialog. The sign-in core instrumented as
 * in TeamMainServiceTest, in a sandbox of its own (the sign-in core is one per sandbox).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.camera.utils"]) // a sandbox of its own: the team tests sign in before it
class TeamServiceTest {

    @Test
    fun answersTheSyncedTeamsAndShowsTheSyncDialog() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        signInWithSms("13800000061")
        val uid = Axis.getService(UserService::class.java)!!.getUid()
        TeamEndpoint.clear()
        TeamEndpoint.addTeam(TeamEndpoint.Team(611, "Site E", admin = 9011))
        TeamEndpoint.addTeam(TeamEndpoint.Team(612, "Site F", admin = 9012))
        UserEndpoint.teams.getOrPut(611L) { mutableMapOf() }[uid] = 2
        UserEndpoint.teams.getOrPut(612L) { mutableMapOf() }[uid] = 2
        TeamEndpoint.syncMoment[uid to 612L] = true

        // the team part's list as the backend answers it (TeamInfoHelper reads the one it holds)
        val teams = Axis.getService(TeamMainService::class.java)!!.getTeamListObservable().blockingFirst()
        assertEquals(listOf(611L, 612L), teams.map { it.lTeamId })
        val service = Axis.getService(TeamService::class.java)!!
        assertTrue(waitFor(20_000) {
            TeamInfoHelper.loadTeamList()
            TeamInfoHelper.getTeamWrappers().size == 2
        })
        assertFalse(service.isTeamEmpty())
        assertEquals(1, service.getTeamSyncCount())
        assertEquals(arrayListOf(612L), service.getTeamSyncIds())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        service.showTeamSyncDialog(activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        assertFalse(dialog.isShowing)
    }
}
