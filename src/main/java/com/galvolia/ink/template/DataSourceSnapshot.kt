/*
 * Freezes a data source. Each property is a new observable seeded with the source's value at
 * construction time, so later changes to the source are not seen here.
 */
package com.galvolia.ink.template

import com.galvolia.ink.utils.ObservableFactory

internal class DataSourceSnapshot(src: DataSource) : DataSource {

  /**
   * Every value is read once from src, and the resulting observable holds that value rather than a
   * link to src.
   */
  override val address = ObservableFactory.create(src.address.value)

  override val altitude = ObservableFactory.create(src.altitude.value)

  override val azimuth = ObservableFactory.create(src.azimuth.value)

  override val latLng = ObservableFactory.create(src.latLng.value)

  override val timestamp = ObservableFactory.create(src.timestamp.value)

  override val decibel = ObservableFactory.create(src.decibel.value)

  override val deviceModel = ObservableFactory.create(src.deviceModel.value)

  override val speed = ObservableFactory.create(src.speed.value)

  override val weather = ObservableFactory.create(src.weather.value)

  override val deviceId = ObservableFactory.create(src.deviceId.value)

  override val nickname = ObservableFactory.create(src.nickname.value)

  /**
   * copy hands back the result of wrap() instead of building another snapshot.
   */
  override fun copy(): DataSource {
    return wrap()
  }
}
