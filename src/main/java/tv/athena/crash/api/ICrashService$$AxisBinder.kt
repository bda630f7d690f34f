/*
 * Lets AxisCenter build ICrashService: each call returns a new CrashServiceImpl, ignoring
 * pointCls.
 */
package tv.athena.crash.api

import tv.athena.core.axis.AxisProvider
import tv.athena.crash.impl.CrashServiceImpl

class `ICrashService$$AxisBinder` : AxisProvider<ICrashService> {
    override fun buildAxisPoint(pointCls: Class<ICrashService>): ICrashService {
        return CrashServiceImpl()
    }
}
