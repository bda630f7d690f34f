package tv.athena.crash.impl

import tv.athena.annotation.ServiceRegister
import tv.athena.crash.api.ICrashService

/**
 * The implement of the [ICrashService].
 */
@ServiceRegister(serviceInterface = ICrashService::class)
class CrashServiceImpl : ICrashService {

    /**
     * This is a fixed service name, held as an instance property.
     */
    val serviceName = "CrashService"

}
