/*
 * Builds a new SvcServiceImpl on every buildAxisPoint call, without reading pointCls.
 */
package tv.athena.service.api

import tv.athena.core.axis.AxisProvider
import tv.athena.service.impl.SvcServiceImpl

class `ISvcService$$AxisBinder` : AxisProvider<ISvcService> {
    override fun buildAxisPoint(pointCls: Class<ISvcService>): ISvcService {
        return SvcServiceImpl()
    }
}
