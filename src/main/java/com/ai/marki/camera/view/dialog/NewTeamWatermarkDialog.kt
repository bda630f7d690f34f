/*
 * Offers to start using a team watermark. The init block fills the dialog's views from the team
 * info and the watermark cell. The right button dismisses and passes both to useCallback, while
 * the left button only dismisses. All setup runs in init through getDialog, and bindViews stays
 * empty, so the views must already exist when the constructor body runs; otherwise requireViewById
 * throws.
 */
package com.ai.marki.camera.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.ai.marki.camera.R
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.common.widget.TeamLogoView
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.watermark.api.bean.WatermarkCell

class NewTeamWatermarkDialog(
    activity: Activity,
    private val cell: WatermarkCell,
    private val teamInfo: TeamInfo,
    private val useCallback: (WatermarkCell, TeamInfo) -> Unit
) : BaseDialog(activity, 0.83f) {

    init {
        getDialog().run {
            requireViewById<TeamLogoView>(R.id.teamIcon).run {
                // An empty team name hides the logo. Otherwise the logo shows the name on a
                // background parsed from sIconColor, and an unparsable string falls back to blue.
                if (teamInfo.sName.firstOrNull() == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    setTextContent(teamInfo.sName)
                    val color = try {
                        Color.parseColor(teamInfo.sIconColor)
                    } catch (e: Exception) {
                        Color.BLUE
                    }
                    setBgColor(color)
                }
            }
            requireViewById<TextView>(R.id.titleTv).setText(teamInfo.sName)
            // The label is needed because run has made the dialog the receiver. The tip text
            // formats the cell's modifier name, then its name.
            requireViewById<TextView>(R.id.contentTv).text = this@NewTeamWatermarkDialog.activity.getString(
                R.string.camera_team_watermark_add_tips,
                cell.modifierName,
                cell.name
            )
            requireViewById<TextView>(R.id.leftBtn).run {
                setText(R.string.camera_new_team_watermark_pause)
                setOnClickListener {
                    dismiss()
                }
            }
            requireViewById<TextView>(R.id.rightBtn).run {
                setText(R.string.camera_new_team_watermark_use)
                setOnClickListener {
                    dismiss()
                    useCallback(cell, teamInfo)
                }
            }
        }
    }

    override val layoutId get() = R.layout.camera_dialog_new_team_watermark

    override fun bindViews(context: Activity, dialog: Dialog) {
    }
}
