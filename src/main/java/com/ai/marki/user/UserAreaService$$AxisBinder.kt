/*
 * Axis provider that returns a new UserAreaServiceImpl each time the UserAreaService axis point is
 * built.
 */
package com.ai.marki.user

import tv.athena.core.axis.AxisProvider

class `UserAreaService$$AxisBinder` : AxisProvider<UserAreaService> {

    override fun buildAxisPoint(axisPoint: Class<UserAreaService>): UserAreaService {
        return UserAreaServiceImpl()
    }
}
