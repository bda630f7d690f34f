package tv.athena.thirdparty.impl

import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.AxisLifecycle
import tv.athena.thirdparty.api.IThirdPartyConfig
import tv.athena.thirdparty.api.IThirdPartyService

@ServiceRegister(serviceInterface = IThirdPartyService::class)
class ThirdPartyService : IThirdPartyService, AxisLifecycle {
    override fun config(): IThirdPartyConfig {
        // Returns the shared ThirdPartyConfigImpl on every call instead of building a new
        // config.
        return ThirdPartyConfigImpl
    }

    override fun init() {
    }

    override fun unInit() {
    }
}
