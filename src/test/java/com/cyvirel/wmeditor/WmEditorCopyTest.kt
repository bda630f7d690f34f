package com.cyvirel.wmeditor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.backend.WatermarkEndpoint
import com.ai.marki.idle
import com.ai.marki.signInWithSms
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import com.cyvirel.wm.bean.WmCell
import com.cyvirel.wm.bean.WmKey
import com.cyvirel.wm.bean.WmKeyKind
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tv.athena.core.axis.Axis

/**
 * The editor's copy to teams (the header's copy row, EditorConfigTeamFragment, WmEditorViewModel →
 * WatermarkService.addTeamWatermark) against the backend stand-in. A sandbox of its own (the
 * sign-in core is one per sandbox), the sign-in core instrumented as in UserSignedInTest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.watermark", "com.cyvirel.wm.bean", "com.cyvirel.wmeditor"]) // not WmEditorTest's sandbox: both sign in
class WmEditorCopyTest {

    /** Copying to another team the user runs adds the watermark, with its inputs, to that team. */
    @Test
    fun copyingToAnotherTeamAddsItThere() {
        startTheAppForTheEditor()
        signInWithSms("13800000061")
        TeamEndpoint.clear()
        val uid = Axis.getService(UserService::class.java)!!.getUid()
        TeamEndpoint.addTeam(TeamEndpoint.Team(601, "Site C", admin = uid))
        TeamEndpoint.addTeam(TeamEndpoint.Team(602, "Site D", admin = uid))
        Axis.getService(TeamMainService::class.java)!!.getTeamListObservable().blockingFirst()
        // an admin editing team 601's watermark copies it to the other team
        val (activity, _) = openEditor(WmCell(WmKey(WmKeyKind.TEAM, 5), "Team", "watermarkRes.zip", teamId = 601))
        assertTrue(waitFor { activity.findViewById<View>(R.id.wmEditorCopyItem) != null })
        activity.findViewById<View>(R.id.wmEditorCopyItem)!!.performClick()
        idle()
        val teams = activity.supportFragmentManager.findFragmentByTag("EditorConfigTeamFragment")!!.requireView()
        val list = teams.findViewById<RecyclerView>(R.id.list)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1200)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bg)!!.performClick()
        teams.findViewById<View>(R.id.share)!!.performClick()

        assertTrue(waitFor(10_000) { WatermarkEndpoint.team.isNotEmpty() })
        val copy = WatermarkEndpoint.team.single()
        assertEquals(602L, copy.teamId)
        assertEquals(setOf("1", "2", "3", "4", "5", "6", "7", "8"), JsonParser.parseString(copy.itemConf).asJsonObject.keySet())
        assertTrue(waitFor { activity.isFinishing })
    }
}
