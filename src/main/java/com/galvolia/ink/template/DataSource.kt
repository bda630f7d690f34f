/*
 * Exposes each data item, such as weather, speed, location and time, as an observable value.
 * Implementations provide copy, while wrap builds a DataSourceSnapshot around this source.
 */
package com.galvolia.ink.template

import androidx.annotation.Keep
import com.galvolia.ink.utils.ObservableValue

/**
 * 数据源
 */
@Keep
interface DataSource {

    val weather: ObservableValue<Weather>

    val speed: ObservableValue<Speed>

    val nickname: ObservableValue<Nickname>

    val deviceModel: ObservableValue<DeviceModel>

    val decibel: ObservableValue<Decibel>

    val deviceId: ObservableValue<DeviceId>

    val altitude: ObservableValue<Altitude>

    val azimuth: ObservableValue<Azimuth>

    val address: ObservableValue<Address>

    val latLng: ObservableValue<LatLng>

    val timestamp: ObservableValue<Timestamp>

    fun copy(): DataSource

    /**
     * Passes this instance itself, not a copy, to DataSourceSnapshot.
     */
    fun wrap(): DataSource {
        return DataSourceSnapshot(this)
    }

}
