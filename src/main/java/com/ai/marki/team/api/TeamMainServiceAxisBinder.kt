/*
 * Maps TeamMainService to TeamMainServiceImpl for axis lookup.
 */
package com.ai.marki.team.api

import com.ai.marki.team.main.TeamMainServiceImpl
import tv.athena.core.axis.AxisProvider

class `TeamMainService$$AxisBinder` : AxisProvider<TeamMainService> {

    override fun buildAxisPoint(clazz: Class<TeamMainService>): TeamMainService {
        // Returns a fresh instance per call; clazz is ignored.
        return TeamMainServiceImpl()
    }

}
