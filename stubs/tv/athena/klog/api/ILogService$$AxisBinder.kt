package tv.athena.klog.api

import tv.athena.core.axis.AxisProvider
import tv.athena.klog.hide.LogServiceImpl

/** Axis binder of the klog SDK's log service (the SDK is not served): the LogServiceImpl stand-in. */
class `ILogService$$AxisBinder` : AxisProvider<ILogService> {
    override fun buildAxisPoint(pointCls: Class<ILogService>): ILogService {
        return LogServiceImpl()
    }
}
