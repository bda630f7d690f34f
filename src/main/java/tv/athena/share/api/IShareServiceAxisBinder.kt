/*
 * Axis provider that answers each IShareService request by building a new ShareService2.
 */
package tv.athena.share.api

import tv.athena.core.axis.AxisProvider
import tv.athena.share.impl.ShareService2

class `IShareService$$AxisBinder`: AxisProvider<IShareService> {
    override fun buildAxisPoint(clazz: Class<IShareService>): IShareService {
        return ShareService2()
    }
}
