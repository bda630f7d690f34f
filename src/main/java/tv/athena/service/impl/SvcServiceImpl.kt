/*
 * Registers the ISvcService implementation through @ServiceRegister; init and unInit do nothing,
 * and config() returns the shared SvcConfigImpl singleton, so every caller edits the same
 * settings.
 */
package tv.athena.service.impl

import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.AxisLifecycle
import tv.athena.service.api.ISvcConfig
import tv.athena.service.api.ISvcService

@ServiceRegister(serviceInterface = ISvcService::class)
class SvcServiceImpl : ISvcService, AxisLifecycle {
    override fun init() {

    }

    override fun unInit() {

    }

    override fun config(): ISvcConfig {
        return SvcConfigImpl
    }

}
