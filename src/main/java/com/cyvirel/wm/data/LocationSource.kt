package com.cyvirel.wm.data

import com.cyvirel.wm.IWmLocScene
import com.galvolia.ink.template.LatLng

/**
 * 经纬度数据源：the latest location result's coordinate, else the initial one.
 */
internal class LocationSource(locScene: IWmLocScene, initLatLng: LatLng) :
    BaseDataSource<LatLng>(locScene, initLatLng) {

    override fun loadData(): LatLng {
        val info = locResult?.locInfo ?: return value
        return LatLng(info.latitude, info.longitude)
    }
}
