/*
 * Keeps one AddressLiveData per LocationRequest key and reuses it for any request whose key
 * matches.
 */
package com.ai.marki.watermark.core.datasource

object AddressDataSource : KeyedLiveDataSource<LocationRequest, String>() {
    override fun createLiveData(req: LocationRequest): MultiLiveData<LocationRequest, String> = AddressLiveData(this, req)

    override fun getKey(req: LocationRequest): String {
        return req.toKey()
    }
}
