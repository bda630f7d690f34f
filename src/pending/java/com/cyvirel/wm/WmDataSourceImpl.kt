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
     * Every weather field starts as null. The sources below read locScene.recent() once, at
     * construction. With no recent fix, address starts as null, and altitude and lat/lng start at
     * 0.0.
     */
    private val weatherValue = Weather(null, null, null, null, null, null, null, null, null, null)

    // 地址信息
    private val addressSource = AddressDataSource(locScene, locScene.recent()?.address)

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
    override fun getAltitude() = altitudeSource

    // 水印方位角
    override fun getAzimuth() = azimuthSource

    // 地址信息
    override fun getAddress() = addressSource

    // 经纬度
    override fun getLatLng() = latLngSource

    // 设备型号
    override fun getDeviceModel() = deviceModelSource

    // 水印天气
    override fun getWeather() = weatherSource

    // 设备ID
    override fun getDeviceId() = deviceIdSource

    // 水印分贝
    override fun getDecibel() = decibelSource

    // 速度
    override fun getSpeed() = speedSource

    // 昵称
    override fun getNickname() = nicknameSource

    // 时间
    override fun getTimestamp() = timestampSource

    /**
     * 获取当前时间
     */
    private fun currentTimestamp(): Timestamp {
        // Stores the ordinal of the accuracy enum, so reordering that enum changes the stored
        // value.
        val now = NtpManager.now()
        return Timestamp(now.time, now.accuracy.ordinal)
    }

}
