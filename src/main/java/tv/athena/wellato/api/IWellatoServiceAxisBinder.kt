package tv.athena.wellato.api

import wellato.WellatoServiceImpl
import tv.athena.core.axis.AxisProvider

/**
 * Every buildAxisPoint call returns a new WellatoServiceImpl, and pointCls is not consulted.
 */
class `IWellatoService$$AxisBinder` : AxisProvider<IWellatoService> {
    override fun buildAxisPoint(pointCls: Class<IWellatoService>): IWellatoService {
        return WellatoServiceImpl()
    }
}
