/*
 * Implements a location scene with two WmLocSceneDataSource channels, one per LocAccurate level.
 * Reads, writes and listener calls are routed to the channel picked by the fixed locShowType. FULL
 * maps to Fine and REGION to Coarse, so a scene only ever uses one channel for data, while
 * notifyLocChange reaches both.
 */
package com.cyvirel.wm

import app.location.LocServiceAdapter
import com.cyvirel.loc.ILocResultListener
import com.cyvirel.loc.bean.LocAccurate
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.wm.bean.LocShowType

internal class WmLocSceneImpl(private val locService: LocServiceAdapter,
                              private val locShowType: LocShowType,
                              private val scene: Int,
                              oftenUsedLocationProvider:(() -> Map<String, LocInfo>)? = null
) : IWmLocScene {

    /**
     * Both channels share the same locService and often-used location provider.
     */
    private val fineChannel   = WmLocSceneDataSource(LocAccurate.Fine, locService, oftenUsedLocationProvider)
    private val coarseChannel = WmLocSceneDataSource(LocAccurate.Coarse, locService, oftenUsedLocationProvider)

    override fun getLocScene(): Int = scene

    // ── 内部分发 ──────────────────────────────────────────────────────────────

    private fun resolveAccuracy(): LocAccurate = when (locShowType) {
        LocShowType.FULL   -> LocAccurate.Fine
        LocShowType.REGION -> LocAccurate.Coarse
    }

    private fun channelFor(locAccurate: LocAccurate): WmLocSceneDataSource =
        when (locAccurate) {
            LocAccurate.Fine   -> fineChannel
            LocAccurate.Coarse -> coarseChannel
        }


    // ── IWmLocScene 对外接口 ─────────────────────────────────────────────────

    override fun notifyLocChange() {
        fineChannel.notifyLocChange()
        coarseChannel.notifyLocChange()
    }

    override fun recent(): LocInfo? = channelFor(resolveAccuracy()).recent()

    override fun registerLocListener(listener: ILocResultListener) =
        channelFor(resolveAccuracy()).registerLocListener(listener)

    override fun setLocInfo(locInfo: LocInfo?) {
        // Only a LocInfo with valid coordinates but no valid address triggers reverse geocoding.
        if (locInfo != null && locInfo.isVailCoordinate() && locInfo.isVailAddressDesc().not()) {
            // 逆地址编码
            locService.reverseCoding(locInfo.latitude, locInfo.longitude) {
                if (it.isVailAddressDesc()) {
                    // The geocoded result keeps the original poiName and replaces the stored value
                    // when the callback runs; an invalid result is dropped.
                    channelFor(resolveAccuracy()).setLocInfo(it.copy(poiName = locInfo.poiName))
                }
            }
        }
        // Stores every input, null included, whatever the geocoding outcome; if the callback runs
        // afterwards, its addressed copy overwrites this one.
        channelFor(resolveAccuracy()).setLocInfo(locInfo)
    }

    override fun unregisterLocListener(listener: ILocResultListener) =
        channelFor(resolveAccuracy()).unregisterLocListener(listener)

}
