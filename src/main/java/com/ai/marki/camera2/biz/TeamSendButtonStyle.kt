package com.ai.marki.camera2.biz

import android.graphics.Color
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.ai.marki.camera.utils.TeamInfoHelper
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.team.TeamViewControl
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.user.api.UserService
import tv.athena.core.axis.Axis

/**
 * The camera screen's "send to teams" button: its text says where a take goes (cloud saving off
 * when logged out or in no team; otherwise none, one or the count of the checked teams), its look
 * follows the panel under it (dark text on the white 4:3 panel, white text over the preview).
 */
object TeamSendButtonStyle {

    fun applyStyle(control: TeamViewControl, textView: TextView, selectCount: Int, isLightTheme: Boolean) {
        val resources = textView.resources
        val userService = Axis.getService(UserService::class.java)
        if (userService?.isLogin() != true || TeamInfoHelper.isWrapperListEmpty()) {
            textView.text = resources.getString(R.string.camera_not_open_cloud_save)
            StatisticManager.reportShow("90216")
        } else {
            textView.text = when (selectCount) {
                0 -> resources.getString(R.string.mark_ui_send_to_teams_disable)
                1 -> resources.getString(R.string.mark_ui_send_to_team)
                else -> String.format(resources.getString(R.string.mark_ui_send_to_teams), selectCount)
            }
        }
        if (isLightTheme) {
            textView.setTextColor(Color.parseColor("#FF50607A"))
            textView.setBackgroundResource(R.drawable.mark_ui_shape_send_teams_white_bg)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                textView, 0, 0, R.drawable.mark_ui_team_sync_icon_right_arrow, 0
            )
        } else {
            textView.setTextColor(Color.WHITE)
            textView.setBackgroundResource(R.drawable.mark_ui_shape_send_teams_trans_bg)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                textView, 0, 0, R.drawable.mark_ui_svg_right_white_arrow, 0
            )
        }
    }
}
