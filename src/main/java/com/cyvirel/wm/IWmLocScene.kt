/*
 * Public contract for a location scene identified by an Int, so that each scene holds its own
 * location data; callers set LocInfo, read the latest value and register listeners for changes.
 */
package com.cyvirel.wm

import com.cyvirel.loc.ILocResultListener
import com.cyvirel.loc.bean.LocInfo

/**
 * 定位场景
 * 用于管理不同操作场景下的定位数据共享隔离性
 */
interface IWmLocScene {

    fun getLocScene(): Int

    /**
     * 通知定位信息回调
     */
    fun notifyLocChange()

    /**
     * 获取最近一次的定位数据
     */
    fun recent() : LocInfo?

    /**
     * 注册定位信息变化监听器
     */
    fun registerLocListener(listener: ILocResultListener)

    /**
     * 设置定位数据
     */
    fun setLocInfo(locInfo: LocInfo?)

    /**
     * 解注册定位信息变化监听器
     */
    fun unregisterLocListener(listener: ILocResultListener)

}
