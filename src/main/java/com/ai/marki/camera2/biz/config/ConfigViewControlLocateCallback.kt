/*
 * Parses a comma-separated coordinate string and passes both numbers and the address to
 * LocationService.webLocate.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.location.api.LocationService
import tv.athena.core.axis.Axis

/**
 * 定位回调
 */
internal suspend fun ConfigViewControl.locateCallback(latLong: String, address: String) {
    try {
        val latLongArray = latLong.split(",")
        // When no LocationService is registered, the safe call skips the request without any
        // error.
        val locationService = Axis.getService(LocationService::class.java)
        // 调用LocationService::webLocate方法，
        // 参数有latLongArray中的第一个元素转化为double，对应我们常说的纬度
        // 有latLongArray中的第二个元素转化为double，对应我们常说的经度
        // 还有一个地址，用语点位的地址
        locationService?.webLocate(
            latLongArray[0].toDouble(),
            latLongArray[1].toDouble(),
            address
        )
    } catch (exception: IndexOutOfBoundsException) {
        exception.printStackTrace()
    } catch (exception: NullPointerException) {
        exception.printStackTrace()
    } catch (exception: NumberFormatException) {
        exception.printStackTrace()
    }
}
