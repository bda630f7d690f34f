package com.ai.marki.watermark.core.datasource

/**
 * Caches one MultiLiveData per key, so requests whose getKey matches share a single instance until
 * it is evicted.
 */
abstract class KeyedLiveDataSource<Req, Rsp : Any> {
    private val cache = mutableMapOf<String, MultiLiveData<Req, Rsp>>()

    fun evict(req: Req) {
        val key = getKey(req)
        cache.remove(key)
    }

    /**
     * Creates the instance only on the first lookup for a key and reuses it afterwards.
     */
    fun getLiveData(req: Req): MultiLiveData<Req, Rsp> {
        val key = getKey(req)
        var liveData = cache[key]
        if (liveData == null) {
            liveData = createLiveData(req)
            cache[key] = liveData
        }
        return liveData
    }

    abstract fun getKey(req: Req): String
    abstract fun createLiveData(req: Req): MultiLiveData<Req, Rsp>

}
