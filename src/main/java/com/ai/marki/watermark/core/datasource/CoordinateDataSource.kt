/*
 * Keeps one CoordinateLiveData per LocationRequest key, creating it on demand and reusing it for
 * equal keys.
 */
package com.ai.marki.watermark.core.datasource

import com.ai.marki.watermark.core.bean.Coordinate

object CoordinateDataSource : KeyedLiveDataSource<LocationRequest, Coordinate>() {
    override fun createLiveData(req: LocationRequest): MultiLiveData<LocationRequest, Coordinate> = CoordinateLiveData(this, req)

    override fun getKey(req: LocationRequest): String {
        return req.toKey()
    }
}
