/*
 * Supplies IAuthService to the axis lookup; every buildAxisPoint call returns a new
 * AuthServiceImpl.
 */
package tv.athena.auth.api

import tv.athena.auth.impl.AuthServiceImpl
import tv.athena.core.axis.AxisProvider

class `IAuthService$$AxisBinder` : AxisProvider<IAuthService> {
    override fun buildAxisPoint(c: Class<IAuthService>): IAuthService {
        return  AuthServiceImpl()
    }
}
