package com.ai.marki.common.util

import com.ai.marki.common.app.sVersionCode
import tv.athena.core.axis.Axis
import tv.athena.wellato.api.IWellatoService
import tv.athena.util.RuntimeInfo
import v4.ChannelReader
import java.util.TimeZone

object AboutApp {
    val instance get() = this

    private var appIcon = -1
    private var appName = "marki"

    fun setAppName(name: String) {
        appName = name
    }

    fun setAppIcon(icon: Int) {
        appIcon = icon
    }

    /**
     * 获取设备信息
     *
     * @return 设备信息
     */
    val deviceInfo: String
        get() = AppFlavor.flavorName

    /**
     * 获取 App 渠道，读取不到时使用 market_channel 资源，最后默认 "official"
     *
     * @return App 渠道
     */
    private val mChannel by lazy {
        var channel: String? = ChannelReader.getChannel(RuntimeInfo.sApp)

        // Both null and empty values from ChannelReader fall through to the market_channel string
        // resource, then to "official".
        if (channel.isNullOrEmpty()) {
            val resources = RuntimeInfo.sApp.resources
            // getIdentifier returns 0 when the package has no market_channel string resource.
            val resourceId = resources.getIdentifier("market_channel", "string", RuntimeInfo.packageName)
            if (resourceId != 0) {
                channel = resources.getString(resourceId)
            } else {
                channel = null
            }
            if (channel == null) {
                channel = "official"
            }
        }
        // Never null here, since every path through the block above leaves a non-null value.
        channel!!
    }

    val appChannel get() = mChannel

    /**
     * Wellato device id, empty when the service is unavailable.
     */
    val mGuid by lazy {
        Axis.getService(IWellatoService::class.java)?.hdid ?: ""
    }

    val guid get() = mGuid


    /**
     * 获取 ANdroid 包名
     *
     * @return Android 包名
     */
    val packageName: String
        get() = RuntimeInfo.packageName


    /**
     * 获取 App 版本名
     *
     * @return App 版本名
     */
    val versionName: String
        get() = RuntimeInfo.versionName?.replace("-SNAPSHOT", "") ?: "1.0.0"

    /**
     * 获取 App 的 VersionCode
     *
     * @return App 的 VersionCode
     */
    val versionCode: Int
        get() = RuntimeInfo.sVersionCode

    private val mTimeZoneOff: Int
        // Offset in seconds, read again on each call; dstSavings counts only while daylight time
        // applies now. Example: rawOffset 3600000 and dstSavings 3600000 give 7200 in daylight
        // time, 3600 otherwise.
        get() = TimeZone.getDefault()
            ?.run { (getOffset(System.currentTimeMillis()) / 1000L).toInt() }
            ?: 0


    val zoneOffset get() = mTimeZoneOff


    /**
     * 获取 App 的默认 UserAgent
     */
    private val mUserAgent: String by lazy {
        // Example: flavorName "x", version "1.2.0", code 120 and channel "official" give
        // "x&1.2.0-120&adr&official".
        deviceInfo + "&" + versionName + "-" + versionCode + "&adr&" + mChannel
    }

    val userAgentString get() = mUserAgent

}
