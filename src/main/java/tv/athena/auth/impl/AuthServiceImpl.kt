/*
 * Registers itself as the IAuthService implementation and returns AuthConfigImpl as its
 * configuration; its lifecycle hooks do nothing.
 */
package tv.athena.auth.impl

import tv.athena.annotation.ServiceRegister
import tv.athena.auth.api.IAuthConfig
import tv.athena.auth.api.IAuthService
import tv.athena.core.axis.AxisLifecycle

@ServiceRegister(serviceInterface = IAuthService::class)
class AuthServiceImpl : IAuthService, AxisLifecycle {
    override fun config(): IAuthConfig {
        return AuthConfigImpl
    }

    override fun init() {}

    override fun unInit() {}
}
