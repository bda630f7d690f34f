/*
 * Keeps the app config for one bssCode in a single shared ConfigResponse and refreshes it in two
 * stages: first from the local cache, then from the cloud. Each result is merged under a lock,
 * compared with the previous snapshot, and any changed or removed keys are posted on Sly as a
 * ConfigChangedEvent. A status field, read by refreshConfig, decides whether the next refresh
 * starts from the cache, goes straight to the cloud or is skipped. Refreshes run at construction
 * and on every RefreshConfigEvent, and are throttled through lastRefreshTime.
 */
package tv.athena.config.manager.data

import android.os.SystemClock
import java.util.Arrays
import java.util.LinkedList
import tv.athena.annotation.MessageBinding
import tv.athena.config.manager.event.ConfigChangedEvent
import tv.athena.config.manager.event.RefreshConfigEvent
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.TimeUtils

class ConfigDataProvider(@get:JvmName("getBssCode") val bssCode:String,private var statusListener:PullConfigStatusListener?=null){

    companion object{
        private const val TAG = "AppConfig"
    }

    private var status:Int=Status.STATUS_IDLE

    val configResponse= ConfigResponse()

    var lastRefreshTime:Long=0
    var extendInfo:String=""
    var params:Map<String,String>?=null
    private val cacheSource: IDataSource = ConfigCacheSource()
    private val cloudSource:IDataSource=HttpDataSource()


    init {
        // Set before refreshConfig so the response already carries this provider's code before any
        // source answers; subscribing comes after the first refresh.
        configResponse.bssCode=bssCode
        refreshConfig()
        Sly.subscribe(this)
    }



    @Synchronized
    private fun mergeResponse(newConfig:ConfigResponse){
        // The copy constructor duplicates the maps, so the snapshot keeps the old values after the
        // in-place overwrite below.
        val oldConfigResponse=ConfigResponse(configResponse)
        // Every field is replaced, not merged: keys missing from newConfig disappear from configs.
        configResponse.result=newConfig.result
        configResponse.configs=newConfig.configs
        configResponse.deletes=newConfig.deletes
        configResponse.extendInfo=newConfig.extendInfo
        configResponse.bssCode = newConfig.bssCode
        configResponse.bssMode = newConfig.bssMode
        configResponse.bssVersion = newConfig.bssVersion
        notifyConfigChanges(oldConfigResponse,configResponse)
    }




    fun getConfigs():Map<String,String>{
        return configResponse.configs
    }

    @Synchronized
    fun notifyConfigChanges(oldConfigResp:ConfigResponse,newConfigResp:ConfigResponse){

        val newConfigs=newConfigResp.configs
        val oldConfigs=oldConfigResp.configs

        val changedKeys:MutableList<String> = LinkedList()
        for(entry in newConfigs.entries){
            val key=entry.key
            val value=entry.value
            // A key absent from the old map reads as null, so new keys always count as changed.
            if(value!=oldConfigs[key]){
                changedKeys.add(key)
            }
        }

        // This is the live key view of the old map, so removeAll also drops those entries from
        // oldConfigResp.configs. Example: old {a=1,b=2}, new {a=3,c=4} gives changed [a,c],
        // removed [b], and the event carries [a,c,b].
        val deleteKeys=(oldConfigs.keys)
        deleteKeys.removeAll(newConfigs.keys)
        for (key in deleteKeys) {
            KLog.i(TAG, " Config Removed! Key %s ", key)
        }
        changedKeys.addAll(deleteKeys)
        if (changedKeys.isEmpty()) {
            KLog.i(TAG, " Config update! But no configs changed!")
        } else {
            KLog.i(TAG, "Config update! changedKeys  " + Arrays.toString(changedKeys.toTypedArray()))
            val changedEvent = ConfigChangedEvent(bssCode, changedKeys)
            Sly.postMessage(changedEvent)
        }
    }



    internal fun refreshConfig() {
        // 距上次刷新时间过短则不更新数据 否则太频繁
        if (TimeUtils.Interval.toMillis(1L) > SystemClock.elapsedRealtime() - lastRefreshTime) {
            KLog.i(TAG, "refresh too frequently! ")
            return
        }
        // Stamped before the status check, so even a refresh skipped as "requesting" restarts the
        // throttle window.
        lastRefreshTime = SystemClock.elapsedRealtime()
        when {
            status == Status.STATUS_IDLE -> {
                requestCacheConfig()
            }
            // Only SUCCESS (5) and REQUEST_FINISHED (6) pass this test; states 1 to 4 mean a
            // request is still running and the refresh is skipped.
            status > Status.STATUS_REQUESTING -> {
                requestCloudConfig("all")
            }
            else -> {
                KLog.i(TAG, "state invalid! is requesting, Status: $status")
            }
        }
    }

    private fun requestCacheConfig() {
        KLog.i(TAG,"request Cache config Start: $bssCode")
        status = Status.STATUS_CACHE_REQUESTING
        val configRequest=ConfigRequest()
        configRequest.bssCode=bssCode
        // The cache request always asks for version 0, whatever is already held.
        configRequest.bssVersion=0
        configRequest.extendInfo=extendInfo
        configRequest.params=params
        cacheSource.getConfigs(configRequest,{ configMsg ->
            mergeResponse(configMsg)
            updateStatus(Status.STATUS_CACHE_SUCCESS)
            KLog.d("AppConfig","request cache config Success: $bssCode ")
            // After a cache hit, the cloud fetch is chained, starting from the cached bssVersion.
            requestCloudConfig("all")
        },{ err ->
            KLog.d("AppConfig","request cache config Failed: $bssCode  ${err?:""}")
            // A cache miss is reported to the listener as REQUEST_FAILED (3), and the cloud is
            // still queried.
            onCacheRequestFailed()
        })

    }

    private fun onCacheRequestFailed() {
        requestAllConfigs()
    }

    private fun requestAllConfigs() {
        updateStatus(Status.STATUS_REQUEST_FAILED)
        requestCloudConfig("all")
    }

    private fun requestCloudConfig(bssMode:String) {
        KLog.i(TAG,"request cloud config Start: $bssCode Mode: $bssMode")
        // Sends the version currently held, which after a cache load is the cached one.
        val bssVersion=configResponse.bssVersion
        val configRequest=ConfigRequest()
        configRequest.extendInfo=extendInfo
        configRequest.params=params
        configRequest.bssCode=bssCode
        configRequest.bssVersion=bssVersion
        configRequest.bssMode=bssMode
        status = Status.STATUS_REQUESTING
        cloudSource.getConfigs(configRequest,{ configMsg ->
            mergeResponse(configMsg)
            // 只更新Cache缓存
            cacheSource.updateConfigs(configResponse)
            updateStatus(Status.STATUS_SUCCESS)
            KLog.d("AppConfig","request cloud config Success: $bssCode ")
        },{ e ->
            KLog.d("AppConfig","request cloud config Failed: ${e?:""}")
            // Clearing lastRefreshTime and moving to REQUEST_FINISHED lets the next refresh go
            // straight to the cloud without waiting out the throttle.
            onCloudRequestFailed()
        })
    }

    @MessageBinding
    fun onRefreshConfigEvent(refreshConfigEvent:RefreshConfigEvent){
        KLog.i(TAG, "receive RefreshConfigEvent! ")
        refreshConfig()
    }


    private fun onCloudRequestFailed() {
        resetRefreshState()
    }

    private fun resetRefreshState() {
        lastRefreshTime = 0
        updateStatus(Status.STATUS_REQUEST_FINISHED)
    }

    // 更新状态并通知监听者
    private fun updateStatus(status:Int) {
        // Direct assignments elsewhere (CACHE_REQUESTING, REQUESTING) bypass this method, so the
        // listener only ever sees states 2, 3, 5 and 6.
        this.status=status
        statusListener?.onConfigUpdate(status)
    }

    /**
     * Source-only marker; the constants are plain ints whose numeric order matters for the
     * comparison in refreshConfig.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Status {
        companion object {
            const val STATUS_IDLE = 0
            const val STATUS_CACHE_REQUESTING = 1
            const val STATUS_CACHE_SUCCESS = 2
            const val STATUS_REQUEST_FAILED = 3
            const val STATUS_REQUESTING = 4
            const val STATUS_SUCCESS = 5
            const val STATUS_REQUEST_FINISHED = 6
        }
    }

    interface PullConfigStatusListener{
        fun onConfigUpdate(status: Int)
    }


}
