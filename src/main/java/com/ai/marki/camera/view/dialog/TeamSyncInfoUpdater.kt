/*
 * Forwards each sync toggle from the team list to TeamInfoHelper.setUserTeamSync, keyed by team
 * ID.
 */
package com.ai.marki.camera.view.dialog

import com.ai.marki.camera.utils.TeamInfoHelper

class TeamSyncInfoUpdater : TeamSyncDialog.TeamSynListener {
    override fun updateTeamSyncInfo(teamId: Long, syncMoment: Boolean) {
        TeamInfoHelper.setUserTeamSync(teamId, syncMoment)
    }

}
