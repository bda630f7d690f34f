package tv.athena.service.api

/** The service channel (long-connection rpc, bind, broadcasts), found through Axis. */
interface ISvcService {
    fun config(): ISvcConfig
}
