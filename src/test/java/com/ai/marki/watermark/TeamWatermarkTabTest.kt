package com.ai.marki.watermark

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.backend.WatermarkEndpoint
import com.ai.marki.idle
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.ui.TeamListAdapter
import com.ai.marki.watermark.ui.TeamWatermarkFragment
import com.ai.marki.watermark.ui.WatermarkMainFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.athena.core.axis.Axis

/**
 * The selector's team tab (TeamWatermarkFragment) for a signed-in team admin: the team's
 * watermarks from the backend stand-in, and picking one makes it the scene's watermark once its
 * package is in. A sandbox of its own (the sign-in core is one per sandbox), the sign-in core
 * instrumented as in UserSignedInTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.watermark", "com.ai.marki.team.api"])
class TeamWatermarkTabTest {

    @Test
    fun pickingATeamWatermarkMakesItTheScenesWatermark() {
        startBackendStandIns()
        WatermarkEndpoint.reset()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        signInWithSms("13800000071")
        TeamEndpoint.clear()
        TeamEndpoint.addTeam(TeamEndpoint.Team(701, "Site E", admin = Axis.getService(UserService::class.java)!!.getUid()))
        Axis.getService(TeamMainService::class.java)!!.getTeamListObservable().blockingFirst()
        WatermarkEndpoint.team.add(WatermarkEndpoint.Item(9001, "Site E log", "official_time", teamId = 701))
        val service = Axis.getService(WatermarkService::class.java)!!

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        service.showWatermarkSelector(activity, WatermarkCommon())
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("WatermarkMainFragment") as WatermarkMainFragment
        sheet.binding.viewPager.currentItem = 0 // the team tab comes first
        layOut(sheet.binding.viewPager)
        assertTrue(waitFor(15_000) { sheet.childFragmentManager.fragments.any { it is TeamWatermarkFragment && it.view != null } })
        val tab = sheet.childFragmentManager.fragments.filterIsInstance<TeamWatermarkFragment>().first()
        // the team row: the base entry and the user's team; the user picks the team
        val teams = tab.requireView().findViewById<RecyclerView>(R.id.team_list)!!
        assertTrue(waitFor(15_000) { (teams.adapter as? TeamListAdapter)?.data?.any { it.teamInfo.lTeamId == 701L } == true })
        layOut(teams)
        val team = (teams.adapter as TeamListAdapter).data.indexOfFirst { it.teamInfo.lTeamId == 701L }
        teams.findViewHolderForAdapterPosition(team)!!.itemView.performClick()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.template_list)!!
        // the admin's create tile, then the team's watermark
        assertTrue(waitFor(15_000) { (list.adapter?.itemCount ?: 0) == 2 })
        layOut(list)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(waitFor(20_000) { service.getScene(1).watermarkCell.key == WatermarkKey(KeyKind.TEAM, 9001) })
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1200)
    }
}
