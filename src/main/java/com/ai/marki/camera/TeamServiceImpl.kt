/*
 * Implements TeamService, registered through @ServiceRegister, by delegating the emptiness and
 * checked-count queries to TeamInfoHelper and collecting the ids of checked team wrappers.
 * showTeamSyncDialog builds a TeamSyncDialog, attaches its dismiss and cancel listeners, then
 * shows it. Both listeners call setNavigationBarVisible(false) on the activity, and only dismiss
 * also releases the dialog.
 */
package com.ai.marki.camera

import android.content.DialogInterface

import androidx.fragment.app.FragmentActivity

import com.ai.marki.camera.api.TeamService
import com.ai.marki.camera.utils.TeamInfoHelper
import com.ai.marki.camera.view.dialog.TeamSyncDialog
import com.ai.marki.common.util.setNavigationBarVisible

import tv.athena.annotation.ServiceRegister

@ServiceRegister(serviceInterface = TeamService::class)
internal class TeamServiceImpl : TeamService {

    override fun isTeamEmpty(): Boolean {
        return TeamInfoHelper.isWrapperListEmpty()
    }

    override fun getTeamSyncCount(): Int {
        return TeamInfoHelper.getCheckedCount()
    }

    /**
     * Walks every wrapper in list order and keeps the teamId of each checked one. It returns an
     * empty list when none is checked, and repeated ids stay repeated.
     */
    override fun getTeamSyncIds(): ArrayList<Long> {
        val id = arrayListOf<Long>()
        TeamInfoHelper.getTeamWrappers().forEach {
            if (it.isCheck) {
                id.add(it.teamId)
            }
        }
        return id
    }

    override fun showTeamSyncDialog(
        activity: FragmentActivity
    ) {
        TeamSyncDialog(activity).let {
            // The listeners are attached before show() so they are in place for the first
            // dismissal or cancel.
            it.getDialog().setOnDismissListener { dialogInterface ->
                onTeamSyncDialogDismiss(it, activity, dialogInterface)
            }
            it.getDialog().setOnCancelListener { dialogInterface ->
                onTeamSyncDialogCancel(activity, dialogInterface)
            }
            it.show()
        }
    }

    private fun onTeamSyncDialogDismiss(
        it: TeamSyncDialog,
        activity: FragmentActivity,
        dialogInterface: DialogInterface
    ) {
        it.release()
        activity.setNavigationBarVisible(false)
    }

    private fun onTeamSyncDialogCancel(
        activity: FragmentActivity,
        dialogInterface: DialogInterface
    ) {
        activity.setNavigationBarVisible(false)
    }
}
