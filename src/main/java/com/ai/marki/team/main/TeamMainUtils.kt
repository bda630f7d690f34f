package com.ai.marki.team.main

/**
 * Holds the preference key written when a clipboard team id is found.
 */
class TeamMainUtils {

    companion object {
        /**
         * Preference key set once a team id has been read from the clipboard.
         */
        const val TEAM_ID_IN_CLIP_DATA = "teamIdInClipData"
    }
}
