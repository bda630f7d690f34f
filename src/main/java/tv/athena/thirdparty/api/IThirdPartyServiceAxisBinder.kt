/*
 * Supplies IThirdPartyService to the Axis lookup, building a new ThirdPartyService on each
 * buildAxisPoint call.
 */
package tv.athena.thirdparty.api

import tv.athena.core.axis.AxisProvider
import tv.athena.thirdparty.impl.ThirdPartyService

class `IThirdPartyService$$AxisBinder`: AxisProvider<IThirdPartyService> {
    override fun buildAxisPoint(clazz: Class<IThirdPartyService>): IThirdPartyService {
        return ThirdPartyService()
    }
}
