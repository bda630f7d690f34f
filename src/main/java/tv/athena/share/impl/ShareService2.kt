/*
 * Registered as the IShareService implementation; config() hands out the shared ShareConfigImpl,
 * and the init and unInit lifecycle hooks do nothing.
 */
package tv.athena.share.impl

import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.AxisLifecycle
import tv.athena.share.api.IShareConfig
import tv.athena.share.api.IShareService

@ServiceRegister(serviceInterface = IShareService::class)
class ShareService2 : IShareService, AxisLifecycle{

    override fun config(): IShareConfig {
        return ShareConfigImpl
    }

    override fun init() {
    }

    override fun unInit() {
    }
}
