package com.ai.marki.user.api

import com.ai.marki.user.UdbCookieServiceImpl

import tv.athena.core.axis.AxisProvider

/**
 * Provider the Axis registry calls to build IUdbCookieService. Each buildAxisPoint call creates a
 * new UdbCookieServiceImpl and never returns null.
 */
class `IUdbCookieService$$AxisBinder` : AxisProvider<IUdbCookieService> {
    override fun buildAxisPoint(clazz: Class<IUdbCookieService>): IUdbCookieService? {
        return UdbCookieServiceImpl()
    }
}
