/*
 * Parses a comma-separated latitude and longitude from a webview callback and passes both numbers,
 * with the address, to the location service; malformed input is only logged.
 */
package com.cyvirel.ui.util

import com.ai.marki.location.api.LocationService
import tv.athena.core.axis.Axis

/**
 * webview回调地理位置
 * @param latLong 回调的经纬度字符串，以逗号分隔
 * @param address Address，回调的地址详情
 */
internal fun ConfigUIHelper.configUIHelperLocateCallback(latLong: String, address: String){
    try {
        val latLongArray = latLong.split(",")
        // Only the first two parts are read, so "30.5,120.1,9" still works, while "30.5" throws
        // IndexOutOfBoundsException and is logged.
        Axis.getService(LocationService::class.java)?.webLocate(latLongArray[0].toDouble(), latLongArray[1].toDouble(), address)
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    } catch (e: NullPointerException) {
        e.printStackTrace()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
    }
}
