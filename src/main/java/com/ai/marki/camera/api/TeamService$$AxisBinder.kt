/*
 * Supplies TeamService to AxisProvider by building a new TeamServiceImpl on every buildAxisPoint
 * call.
 */
package com.ai.marki.camera.api

import com.ai.marki.camera.TeamServiceImpl

import tv.athena.core.axis.AxisProvider

class `TeamService$$AxisBinder` : AxisProvider<TeamService> {
    override fun buildAxisPoint(c: Class<TeamService>): TeamService {
        return TeamServiceImpl()
    }
}
