/*
 * Supplies the watermark SDK's DataSource by mapping each template field to its own observable
 * source. The address, altitude, azimuth, latitude/longitude and weather sources are bound to the
 * given IWmLocScene. Where a starting value is passed, it comes from the scene's recent() LocInfo,
 * falling back to an empty address and 0.0 for altitude and coordinates when no location is held.
 * Time comes from an NtpTimeSyncTask seeded with the current NTP-based timestamp and the optional
 * external time. Decibel, device model, speed and nickname start from constant values, and the
 * device id comes from an ImeiTask. Each override getter returns the same source instance every
 * time, and copy delegates to wrap.
 */
package com.cyvirel.wm

import com.galvolia.ink.template.DataSource
import com.galvolia.ink.template.Decibel
import com.galvolia.ink.template.DeviceId
import com.galvolia.ink.template.DeviceModel
import com.galvolia.ink.template.LatLng
import com.galvolia.ink.template.Nickname
import com.galvolia.ink.template.Speed
import com.galvolia.ink.template.Timestamp
import com.galvolia.ink.template.Weather
import com.galvolia.ink.utils.ObservableFactory
import com.cyvirel.ntp.NtpManager
import com.cyvirel.wm.bean.WmExternalData
import com.cyvirel.wm.data.AddressDataSource
import com.cyvirel.wm.data.AltitudeDataSource
import com.cyvirel.wm.data.AzimuthDataSource
import com.cyvirel.wm.data.ImeiTask
import com.cyvirel.wm.data.LocationSource
import com.cyvirel.wm.data.NtpTimeSyncTask
import com.cyvirel.wm.data.WeatherDataSource

/**
 * 实现水印数据源获取
 */
internal class WmDataSourceImpl(
    locScene: IWmLocScene,
    externalData: WmExternalData?
) : DataSource {

    /**
     * Weather starts with all ten fields null and is handed to weatherSource together with the
     * scene.
     */
    private val weatherValue = Weather(null, null, null, null, null, null, null, null, null, null)

    // 地址信息
    private val addressSource = AddressDataSource(locScene, locScene.recent()?.address ?: "")

    // 海拔
    private val altitudeSource = AltitudeDataSource(locScene, locScene.recent()?.altitude ?: 0.0)

    // 方位角
    private val azimuthSource = AzimuthDataSource(locScene)

    // 经纬度
    private val latLngSource = LocationSource(
        locScene,
        LatLng(locScene.recent()?.latitude ?: 0.0, locScene.recent()?.longitude ?: 0.0)
    )

    // 天气
    private val weatherSource = WeatherDataSource(locScene, weatherValue)

    // 时间
    private val timestampSource = NtpTimeSyncTask(currentTimestamp(), externalData?.time)

    // 分贝
    private val decibelSource = ObservableFactory.create(Decibel(48.2))

    // 设备型号
    private val deviceModelSource = ObservableFactory.create(DeviceModel("Xiaomi 10 Pro"))

    // 速度
    private val speedSource = ObservableFactory.create(Speed(12.5))

    // 设备ID
    private val deviceIdSource = ImeiTask(DeviceId(""))

    // 昵称
    private val nicknameSource = ObservableFactory.create(Nickname(""))

    // 水印海拔
    override val altitude get() = altitudeSource

    // 水印方位角
    override val azimuth get() = azimuthSource

    // 地址信息
    override val address get() = addressSource

    // 经纬度
    override val latLng get() = latLngSource

    // 设备型号
    override val deviceModel get() = deviceModelSource

    // 水印天气
    override val weather get() = weatherSource

    // 设备ID
    override val deviceId get() = deviceIdSource

    // 水印分贝
    override val decibel get() = decibelSource

    // 速度
    override val speed get() = speedSource

    // 昵称
    override val nickname get() = nicknameSource

    // 时间
    override val timestamp get() = timestampSource

    // 快照：导出时使用当前各数据的值
    override fun copy(): DataSource = wrap()

    /**
     * 获取当前时间
     */
    private fun currentTimestamp(): Timestamp {
        // Runs once, during construction, to seed timestampSource.
        val now = NtpManager.now()
        // Stores the accuracy as the enum's ordinal, so reordering the accuracy enum changes the
        // stored number.
        return Timestamp(now.time, now.accuracy.ordinal)
    }

}
