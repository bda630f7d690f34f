/*
 * Gives each start source a fixed integer value, 1 or 2.
 */
package com.ai.marki.team.api.bean

enum class StartUserMomentFrom(val value: Int) {

    FROM_MOMENT(1),

    FROM_ATTENDANCE(2),
}
