/*
 * Bottom-sheet dialog listing the user's teams from TeamInfoHelper through TeamSyncAdapter. Sync
 * toggles in the list go through TeamSyncInfoUpdater to TeamInfoHelper. The init block subscribes
 * to Sly events that refresh the list, so the owner must call release to clear the adapter
 * listener and unsubscribe.
 */
package com.ai.marki.camera.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.TeamInfoWrapper
import com.ai.marki.camera.event.SetTeamSyncEvent
import com.ai.marki.camera.event.TeamInfoChange
import com.ai.marki.camera.utils.TeamInfoHelper
import com.ai.marki.camera.view.adapter.TeamSyncAdapter
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.team.flutter.api.TeamFlutterService
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.common.ScreenUtils
import tv.athena.util.toast.ToastUtils

class TeamSyncDialog(activity: Activity) : BaseDialog(activity, 1f) {
    private val adapter = TeamSyncAdapter(TeamInfoHelper.getTeamWrappers(), TeamSyncInfoUpdater())

    init {
        val recyclerView = dialogInstance.findViewById<RecyclerView>(R.id.recycler_view)

        dialogInstance.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.camera_anim_down_to_top)

            val params = attributes
            params?.let {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                val screenHeight = ScreenUtils.getScreenHeight()
                // Truncated toward zero: a 2400-pixel screen gives 2319 pixels, because 2400 ×
                // 0.96666664 is just under 2320.
                it.height = (screenHeight * 0.96666664F).toInt()
                // Assigning the attributes back applies the new width and height to the window.
                this@TeamSyncDialog.dialogInstance.window?.attributes = it
            }
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
        // Tapping a team closes the sheet, opens that team's main tab with its ID as a string, and
        // reports click 90221.
        adapter.setOnItemClickListener { adapter, view, position ->
            val teamInfoWrapper =
                adapter.getItem(position) as? TeamInfoWrapper
            teamInfoWrapper?.let { wrapper ->
                dismiss()
                Axis.getService(TeamFlutterService::class.java)
                    ?.toTeamMainTabFlutter(
                        activity,
                        wrapper?.teamId.toString(),
                        "0"
                    )
                StatisticManager.reportClick("90221")
            }
        }

        // Subscribed for the dialog's whole life; only release undoes it.
        Sly.subscribe(this)
    }

    override val layoutId: Int
        get() = R.layout.camera_dialog_team_sync

    override fun bindViews(context: Activity, dialog: Dialog) {}

    interface TeamSynListener {
        fun updateTeamSyncInfo(teamId: Long, syncMoment: Boolean)
    }

    fun release() {
        adapter.clearSyncListener()
        Sly.unSubscribe(this)
    }

    @MessageBinding(scheduler = 0)
    fun onSetTeamSyncEvent(event: SetTeamSyncEvent) {
        // On a failed sync update, every row is rebound from the adapter's data and a toast is
        // shown.
        if (!event.success) {
            adapter.notifyDataSetChanged()
            ToastUtils.show(com.ai.marki.camera.R.string.set_team_momment_sync)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onTeamInfoChangeEvent(event: TeamInfoChange) {
        // Any team info change rebinds all rows.
        adapter.notifyDataSetChanged()
    }

}
