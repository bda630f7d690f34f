/*
 * Gathers the query for a config fetch: caller-supplied bssCode, bssVersion, bssMode, extendInfo
 * and overrides, plus app version, OS, market, network type and model read once at construction.
 * toParamMap flattens these into the string map sent upstream.
 */
package tv.athena.config.manager.data

import android.os.Build
import tv.athena.config.manager.AppConfig
import tv.athena.util.MarketUtils
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.VersionUtil

/**
 * Config Params.
 */
class ConfigRequest(var bssCode:String = AppConfig.getBssCode(),var bssVersion:Long =0, var bssMode: String = "all", var extendInfo:String? ="", var params:Map<String,String>? =null){

    val appVersion: String
    val client: String
    val osVersion: String
    val market: String
    val net: String
    val model: String

    init {
        // Each construction reads the application context, and the non-null assertion throws if it
        // has not been set.
        appVersion = VersionUtil.getVersion(RuntimeInfo.getAppContext()!!).versionName
        client = "android"
        osVersion = Build.VERSION.RELEASE
        market = MarketUtils.getMarket(RuntimeInfo.getAppContext()!!)
        net = NetworkUtils.getNetworkTypeName(RuntimeInfo.getAppContext()!!)
        model = Build.MODEL
    }

    fun toParamMap():Map<String,String>{
        val map = mutableMapOf<String,String>()
        // An entry in params wins over the field: params {"bssMode"="x"} yields bssMode=x. Only
        // these nine keys are emitted, so extendInfo and any other params entries are left out.
        map["bssCode"]= params?.get("bssCode") ?: bssCode
        map["bssVersion"]= params?.get("bssVersion") ?: bssVersion.toString()
        map["bssMode"]= params?.get("bssMode") ?: bssMode
        map["version"]= params?.get("version") ?: appVersion
        map["client"]= params?.get("client") ?: client
        map["osVersion"]= params?.get("osVersion") ?: osVersion
        map["market"]= params?.get("market") ?: market
        map["net"]= params?.get("net") ?: net
        map["model"]= params?.get("model") ?: model
        return map
    }

}
