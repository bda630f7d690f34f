/*
 * Holds the current team member type and name as mutable global state.
 */
package com.ai.marki.team.moment

object TeamMomentState {
    var memberType = TeamMemberType.MEMBER
    var teamName: String = ""
}
