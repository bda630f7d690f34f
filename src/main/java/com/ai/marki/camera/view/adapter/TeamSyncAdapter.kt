/*
 * Shows one row per TeamInfoWrapper with a tinted letter avatar, the team name and a switch, and
 * reports each switch toggle to a TeamSynListener. Toggling flips isCheck on the wrapped item
 * itself, so the list data matches the switch before the listener is told.
 */
package com.ai.marki.camera.view.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.TeamInfoWrapper
import com.ai.marki.camera.view.dialog.TeamSyncDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TeamSyncAdapter(data: MutableList<TeamInfoWrapper>, var teamSyncListener: TeamSyncDialog.TeamSynListener?) : BaseQuickAdapter<TeamInfoWrapper, TeamSyncAdapter.ViewHolder>(R.layout.camera_item_team_sync, data) {
    override fun convert(holder: ViewHolder, item: TeamInfoWrapper?) {
        item?:return
        holder.teamName?.text = item.teamInfo?.sName
        holder.checkSwitch?.isChecked = item.isCheck
        holder.checkSwitch?.setOnClickListener {
            // The listener gets teamId and the value after the flip. For example, a row at false
            // becomes true and updateTeamSyncInfo(teamId, true) is called.
            item.isCheck = !item.isCheck
            teamSyncListener?.updateTeamSyncInfo(item.teamId, item.isCheck)
        }


        // The avatar letter is the first character of the team name. A null team or null name
        // leaves the text null.
        holder.avatarName?.text = item.teamInfo?.sName?.subSequence(0, 1)
        item.teamInfo?.sIconColor?.let { setAvatarTint(holder.avatar, it) }
    }

    fun clearSyncListener() {
        teamSyncListener = null
    }

    /**
     * A missing avatar view makes this a no-op. Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse.
     */
    private fun setAvatarTint(imageViewAvatar: ImageView?, color: String) {
        imageViewAvatar ?: return
        val coloer = Color.parseColor(color)
        imageViewAvatar.imageTintList = ColorStateList.valueOf(coloer)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        var avatar: ImageView? = null
        var avatarName: TextView? = null
        var teamName: TextView? = null
        var checkSwitch: Switch? = null

        init {
            avatar = view.findViewById(R.id.avatar)
            avatarName = view.findViewById(R.id.avatar_name)
            teamName = view.findViewById(R.id.team_name)
            checkSwitch = view.findViewById(R.id.check_switch)
        }
    }

}
