/*
 * Contract for a network location service: callers start or stop locating, request a timed locate
 * with an optional listener, read or set the latest LocInfo, reverse-geocode coordinates through a
 * callback, and register or unregister listeners for location results.
 */
package com.cyvirel.loc

import com.cyvirel.loc.bean.LocInfo

interface ILocService {
    /**
     * 发起网络定位
     */
    fun startLoc()

    /**
     * 立即停止网络定位工作
     */
    fun stopLoc()

    /**
     * 发起网络定位
     *
     * @param timeout 网络定位超时时长
     */
    fun locate(timeout: Long, listener: ILocResultListener?)

    /**
     * 获取最近一次的定位信息
     */
    fun recent(): LocInfo?

    /**
     * 是否正在定位
     */
    fun isLocating(): Boolean

    /**
     * 设置定位信息
     */
    fun setLocInfo(locInfo: LocInfo?)

    /**
     * 设置网络定位数据
     */
    fun setWebLocation(locInfo: LocInfo)

    /**
     * 通过经纬度获取位置信息
     */
    fun reverseCoding(latitude: Double, longitude: Double, locInfoCallback: (locInfo: LocInfo) -> Unit)

    /**
     * 注册定位结果监听者
     */
    fun registerLocListener(listener: ILocResultListener)

    /**
     * 反注册定位结果监听者
     */
    fun unregisterLocListener(listener: ILocResultListener)


    class LocServiceHelper
}
