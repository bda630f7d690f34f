/*
 * Serves string and long config values from the current ConfigMgr's map and runs per-key callbacks
 * when a ConfigChangedEvent reports a change for this bssCode. init must run first: until then
 * every lookup returns the default. init also registers the base URL with the HTTP service and
 * subscribes this object to Sly.
 */
package tv.athena.config.manager

import java.util.concurrent.ConcurrentHashMap
import tv.athena.annotation.MessageBinding
import tv.athena.config.manager.event.ConfigChangedEvent
import tv.athena.config.manager.event.ConfigKeyChangedCallBack
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.http.api.IHttpService
import tv.athena.klog.api.KLog

object AppConfig {

    private var configMgr: ConfigMgr? = null
    private var bssCode: String = ""
    /**
     * Each value is a MutableList of callbacks for that key. Both writers hold the class lock, so
     * creating a list and appending to it never interleave.
     */
    private val keyCallbacks = ConcurrentHashMap<String, Any>()
    fun getString(key: String, defVal: String): String {
        return configMgr?.getConfigMap()?.get(key) ?: defVal
    }

    fun getLong(key: String, defVal: Long): Long {
        return try {
            // A missing key gives "", which fails toLong, so an absent value and a non-numeric one
            // such as "12a" both return defVal.
            getString(key, "").toLong()
        } catch (t: Throwable) {
            defVal
        }
    }

    fun getBssCode() = bssCode

    fun init(bssCode: String, baseUrl: String) {
        AppConfig.bssCode = bssCode
        Axis.getService(IHttpService::class.java)!!
            .config()
            .putBaseUrlMapping("AppConfig_EnvHost_Key", baseUrl)
            .apply()
        configMgr = ConfigMgr(bssCode)
        Sly.subscribe(this)
    }

    fun addKeyChangedCallBack(key: String, callBack: ConfigKeyChangedCallBack) {
        synchronized(AppConfig::class.java) {
            if (keyCallbacks[key] == null) {
                val list = arrayListOf<ConfigKeyChangedCallBack>()
                list.add(callBack)
                keyCallbacks[key] = list
            } else {
                val list = keyCallbacks[key] as MutableList<ConfigKeyChangedCallBack>?
                list?.add(callBack)
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onRefreshConfigEvent(changedEvent: ConfigChangedEvent) {
        KLog.d("AppConfig", "${::onRefreshConfigEvent.name}")
        synchronized(AppConfig::class.java) {
            // Each callback receives the key's current value, or "" if the key is no longer in the
            // map.
            keyCallbacks.keys.forEach { k ->
                if (changedEvent.hadChanged(bssCode, k)) {
                    val list = keyCallbacks[k] as MutableList<ConfigKeyChangedCallBack>?
                    list?.forEach { callback ->
                        callback?.keyChanged(getString(k, ""))
                    }
                }
            }
        }
    }

}
