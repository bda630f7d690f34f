/*
 * Internal contract for a location store that keeps a LocInfo, returns the latest one and manages
 * ILocResultListener registrations.
 */
package com.cyvirel.wm

import com.cyvirel.loc.ILocResultListener
import com.cyvirel.loc.bean.LocInfo

internal interface ILocSceneDataSource {

    fun notifyLocChange()

    fun recent(): LocInfo?

    fun registerLocListener(listener: ILocResultListener)

    fun setLocInfo(locInfo: LocInfo?)

    fun unregisterLocListener(listener: ILocResultListener)

}
