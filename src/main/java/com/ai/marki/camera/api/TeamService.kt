/*
 * Declares the team sync queries (emptiness, checked count, checked ids) and the sync dialog entry
 * point.
 */
package com.ai.marki.camera.api

import androidx.fragment.app.FragmentActivity

interface TeamService {
    fun isTeamEmpty(): Boolean
    fun getTeamSyncCount(): Int
    fun getTeamSyncIds(): ArrayList<Long>
    fun showTeamSyncDialog(activity: FragmentActivity)
}
