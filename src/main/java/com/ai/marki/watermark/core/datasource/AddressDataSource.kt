package com.ai.marki.watermark.core.datasource

object AddressDataSource : KeyedLiveDataSource<LocationRequest2, String>() {
    override fun createLiveData(req: LocationRequest2): MultiLiveData<LocationRequest2, String> = AddressLiveData(this, req)

    /**
     * Same keys as CoordinateDataSource: all FULL requests share one entry regardless of scene.
     */
    override fun getKey(req: LocationRequest2): String {
        return req.toKey()
    }
}
