/*
 * Singleton that collects connection settings through chained setters, each storing one value and
 * returning the same object. Nothing reaches the service until apply(), which passes every current
 * value to ServiceImpl.start and logs them, so the setters must come first and any later change
 * needs another apply().
 */
package tv.athena.service.impl

import tv.athena.klog.api.KLog
import tv.athena.service.api.ISvcConfig

object SvcConfigImpl : ISvcConfig {
    private var appId: Long = 0
    private var serverIp: String = ""
    /**
     * Port and service code keep these defaults unless their setters are called.
     */
    private var serverPort: Int = 80
    private var areaCode: String = ""
    private var serviceCode: Int = 50230
    private var defaultHeaders: Map<String, String> = mutableMapOf()
    private var defaultRouteArgs: Map<String, String> = mutableMapOf()


    override fun setAreaCode(areaCode: String): SvcConfigImpl {
        this.areaCode = areaCode
        return this
    }

    override fun apply(): Boolean {
        ServiceImpl.start(
            appId,
            areaCode,
            serverIp,
            serverPort,
            defaultHeaders,
            defaultRouteArgs,
            serviceCode
        )
        KLog.i(
            "SvcConfig",
            "service config: appId: $appId serverIp: $serverIp" +
                    "serverPort: $serverPort" +
                    "areaCode: $areaCode" +
                    "sCode: $serviceCode" +
                    "defaultHeaders: $defaultHeaders" +
                    "defaultRouteArgs: $defaultRouteArgs"
        )
        // Returns true on every call; ServiceImpl.start gives no result here.
        return true
    }

    override fun setAppId(appId: Long): ISvcConfig {
        this.appId = appId
        return this
    }

    override fun setDefaultHeaders(headers: Map<String, String>): ISvcConfig {
        // The given map is stored as is, not copied, so later changes by the caller show through
        // at the next apply().
        defaultHeaders = headers
        return this
    }

    override fun setDefaultRouteArgs(routeArgs: Map<String, String>): ISvcConfig {
        defaultRouteArgs = routeArgs
        return this
    }

    override fun setSCode(sCode: Int): ISvcConfig {
        this.serviceCode = sCode
        return this
    }

    override fun setServerIp(serverIp: String): ISvcConfig {
        this.serverIp = serverIp
        return this
    }

    override fun setServerPort(serverPort: Int): ISvcConfig {
        this.serverPort = serverPort
        return this
    }
}
