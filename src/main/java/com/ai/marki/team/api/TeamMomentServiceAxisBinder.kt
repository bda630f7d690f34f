/*
 * Maps TeamMomentService to TeamMomentServiceImpl for axis lookups.
 */
package com.ai.marki.team.api

import com.ai.marki.team.moment.TeamMomentServiceImpl
import tv.athena.core.axis.AxisProvider

class `TeamMomentService$$AxisBinder` : AxisProvider<TeamMomentService> {

    override fun buildAxisPoint(clazz: Class<TeamMomentService>): TeamMomentService {
        // Constructs a new instance on each call; clazz is ignored.
        return TeamMomentServiceImpl()
    }

}
