/*
 * Shows each camera dialog on a bare FragmentActivity and checks what its button does. Team routes
 * are read from the FlutterTeamActivity intent the dialog starts, through the initial-route extra.
 * The ad opens InternalWebViewActivity with its url extra. NewTeamWatermarkDialog calls back with
 * its cell and team only from the right button, and FilterDialog reports the tapped position to
 * its listener. Dialogs shown through a fragment manager need idle() before their views exist, and
 * isAdded turning false shows they closed.
 */
package com.ai.marki.camera

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.camera.bean.Filter
import com.ai.marki.camera.view.dialog.AdvertiseDialog
import com.ai.marki.camera.view.dialog.FilterDialog
import com.ai.marki.camera.view.dialog.NewAnnouncementDialog
import com.ai.marki.camera.view.dialog.NewTeamWatermarkDialog
import com.ai.marki.camera.view.dialog.WorkOrderNotificationDialog
import com.ai.marki.idle
import com.ai.marki.protobuf.TeamAnnouncementInfo
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.protobuf.WorkOrderPopupInfo
import com.ai.marki.team.flutter.FlutterTeamActivity
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.webview.InternalWebViewActivity
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.waitFor
import io.flutter.embedding.android.FlutterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The camera screen's dialogs as its jobs show them: each one shown on an activity, then its
 * button's effect (the team page it opens, the watermark it hands back, the filter it selects).
 */
@RunWith(RobolectricTestRunner::class)
class CameraDialogsTest {

    /**
     * One team shared by every test: its id 21 appears in the expected routes and its name in the
     * announcement title.
     */
    private val team: TeamInfo = TeamInfo.newBuilder().setLTeamId(21).setSName("Site K").setSIconColor("#3A7BD5").build()

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Consumes the next started intent, so each call sees only the starts after the previous one.
     * It returns null when nothing was started and fails on any start that is not
     * FlutterTeamActivity.
     */
    private fun nextRoute(activity: FragmentActivity): String? {
        val next = shadowOf(activity).nextStartedActivity ?: return null
        assertEquals(FlutterTeamActivity::class.java.name, next.component!!.className)
        return next.getStringExtra(FlutterActivity.EXTRA_INITIAL_ROUTE)
    }

    @Test
    fun announcementOpensTheTeamsAnnouncementPage() {
        val activity = activity()
        val info = TeamAnnouncementInfo.newBuilder().setTeamID(21).setTeamInfo(team).setContent("Meeting at 9").build()
        val dialog = NewAnnouncementDialog.newInstance(activity, info)
        dialog.show(activity.supportFragmentManager, "announcement")
        // Runs the pending fragment transaction so requireView has a view.
        idle()
        val view = dialog.requireView()
        assertEquals("Site K", view.requireViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("Meeting at 9", view.requireViewById<TextView>(R.id.contentTv).text.toString())

        view.requireViewById<TextView>(R.id.readTv).performClick()
        idle()
        assertEquals("/team/announce?teamId=21", nextRoute(activity))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun workOrderOpensItsDetailOrTheNoticeListWhenThereAreSeveral() {
        val activity = activity()
        val info = WorkOrderPopupInfo.newBuilder().setWorkOrderId(77).setTeamInfo(team).setTitle("Fix the gate").build()
        // With num 1 the dialog opens work order 77's detail with from=3; with 3 it opens the
        // notice list. Both passes share one activity, and nextRoute consumes each start, so the
        // second pass reads only its own.
        for ((num, route) in listOf(1 to "/team/workOrderDetail?workerOrderId=77&from=3", 3 to "/notice")) {
            val dialog = WorkOrderNotificationDialog.newInstance(activity, info, num)
            dialog.show(activity.supportFragmentManager, "work order")
            idle()
            assertEquals("Fix the gate", dialog.requireView().requireViewById<TextView>(R.id.contentTitleTv).text.toString())
            dialog.requireView().requireViewById<TextView>(R.id.readTv).performClick()
            idle()
            assertEquals(route, nextRoute(activity))
            assertFalse(dialog.isAdded)
        }
    }

    @Test
    fun advertiseOpensItsLinkFromTheImage() {
        val activity = activity()
        val dialog = AdvertiseDialog.newInstance(null, "https://promo.example/spring")
        dialog.show(activity.supportFragmentManager, "ad")
        idle()
        dialog.requireView().requireViewById<ImageView>(R.id.iv_ad_img).performClick()
        // The image click starts the page asynchronously; peek polls without taking the intent,
        // which the next line consumes.
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(InternalWebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://promo.example/spring", page.getStringExtra("url"))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun newTeamWatermarkHandsTheCellBackOnlyOnUse() {
        val activity = activity()
        // teamId 21 matches the team; the modifier name and the cell name are what the content
        // text has to mention.
        val cell = WatermarkCell(WatermarkKey(KeyKind.TEAM, 5), "Patrol", "", teamId = 21, modifierName = "Lee")
        var used: Pair<WatermarkCell, TeamInfo>? = null
        val pause = NewTeamWatermarkDialog(activity, cell, team) { c, t -> used = c to t }
        pause.show()
        assertTrue(pause.isShowing())
        // The left button only dismisses and used stays null; the right button needs a second
        // dialog because this one is closed.
        pause.getDialog().requireViewById<TextView>(R.id.leftBtn).performClick()
        assertFalse(pause.isShowing())
        assertNull(used)

        val use = NewTeamWatermarkDialog(activity, cell, team) { c, t -> used = c to t }
        use.show()
        val content = use.getDialog().requireViewById<TextView>(R.id.contentTv).text.toString()
        assertTrue(content, content.contains("Lee") && content.contains("Patrol"))
        use.getDialog().requireViewById<TextView>(R.id.rightBtn).performClick()
        assertFalse(use.isShowing())
        // assertSame: the callback gets the very cell and team passed in, not equal copies.
        assertSame(cell, used!!.first)
        assertSame(team, used!!.second)
    }

    @Test
    fun filterSelectionMovesTheCheckAndTellsTheListener() {
        val activity = activity()
        // Filter 0 starts checked; position 2 is tapped below.
        val filters = listOf(Filter("Original", isCheck = true), Filter("Warm"), Filter("Cold"))
        val picked = mutableListOf<Int>()
        val dialog = FilterDialog(activity, filters, object : FilterDialog.FilterListener {
            override fun onUpdateFilterStatus(position: Int) {
                picked += position
            }
        })
        dialog.show()
        assertSame(dialog.getDialog(), ShadowDialog.getLatestDialog())
        val list = dialog.getDialog().requireViewById<RecyclerView>(R.id.recycler_view)
        // Measuring and laying out a 1080×400 area makes the RecyclerView bind its rows; with no
        // layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 400)
        idle()
        list.findViewHolderForAdapterPosition(2)!!.itemView.requireViewById<android.view.View>(R.id.filter_effect).performClick()
        // The listener got position 2 exactly once.
        assertEquals(listOf(2), picked)
        // the others are unchecked here; the listener (the screen) checks the picked one
        assertEquals(listOf(false, false, false), filters.map { it.isCheck })
    }
}
