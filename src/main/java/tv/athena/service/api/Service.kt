package tv.athena.service.api

import tv.athena.service.api.hide.IService

/** Holds the service channel's implementation once it has started. */
object Service {
    @Volatile
    var impl: IService? = null
        private set

    fun setServiceImpl(impl: IService) {
        this.impl = impl
    }
}
