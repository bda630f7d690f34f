/*
 * The service locator uses this provider to build a SettingServiceImpl when SettingService is
 * requested.
 */
package com.ai.marki.setting.api

import com.ai.marki.setting.SettingServiceImpl
import tv.athena.core.axis.AxisProvider

class `SettingService$$AxisBinder` : AxisProvider<SettingService> {
    override fun buildAxisPoint(clazz: Class<SettingService>) = SettingServiceImpl()
}
