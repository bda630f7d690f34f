/*
 * The service locator uses this provider to build a new LabServiceImpl for ILabService.
 */
package com.ai.marki.setting.api

import com.ai.marki.setting.LabServiceImpl
import tv.athena.core.axis.AxisProvider

class `ILabService$$AxisBinder` : AxisProvider<ILabService> {
    override fun buildAxisPoint(clazz: Class<ILabService>) = LabServiceImpl()
}
