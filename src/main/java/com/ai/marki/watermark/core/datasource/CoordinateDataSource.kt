package com.ai.marki.watermark.core.datasource

import com.ai.marki.watermark.core.bean.Coordinate

object CoordinateDataSource : KeyedLiveDataSource<LocationRequest2, Coordinate>() {
    override fun createLiveData(req: LocationRequest2): MultiLiveData<LocationRequest2, Coordinate> = CoordinateLiveData(this, req)

    /**
     * Equal keys share one CoordinateLiveData; FULL requests ignore scene.
     */
    override fun getKey(req: LocationRequest2): String {
        return req.toKey()
    }
}
