/*
 * Supplies TeamCloudServiceImpl whenever the axis framework requests TeamCloudService.
 */
package com.ai.marki.team.api

import com.ai.marki.team.cloud.TeamCloudServiceImpl
import tv.athena.core.axis.AxisProvider

class `TeamCloudService$$AxisBinder` : AxisProvider<TeamCloudService> {

    override fun buildAxisPoint(clazz: Class<TeamCloudService>): TeamCloudService {
        // Creates a new instance on each call; the clazz argument is unused.
        return TeamCloudServiceImpl()
    }

}
