/*
 * Shared fixtures for the ink tests: the basic watermark package read from test resources, and a
 * DataSource that supplies only a timestamp. basicPackageDir finds the folder through the class
 * loader, and basicPackage parses it and fails at once if the parser returns null. TestDataSource
 * gives templates a fixed clock and leaves every other value null.
 */
package com.galvolia.ink

import com.galvolia.ink.template.Address
import com.galvolia.ink.template.Altitude
import com.galvolia.ink.template.Azimuth
import com.galvolia.ink.template.DataSource
import com.galvolia.ink.template.Decibel
import com.galvolia.ink.template.DeviceId
import com.galvolia.ink.template.DeviceModel
import com.galvolia.ink.template.LatLng
import com.galvolia.ink.template.Nickname
import com.galvolia.ink.template.Speed
import com.galvolia.ink.template.Timestamp
import com.galvolia.ink.template.Weather
import com.galvolia.ink.template.parse.WatermarkPackage
import com.galvolia.ink.template.parse.WatermarkPackageParser
import com.galvolia.ink.utils.ObservableValue
import java.io.File

/** The hand-made package under src/test/resources/ink/basic. */
fun basicPackageDir(): File = File(requireNotNull(TestDataSource::class.java.classLoader!!.getResource("ink/basic")).toURI())

/**
 * requireNotNull turns a parser refusal into an exception here, instead of a null that a test
 * would trip over later.
 */
fun basicPackage(): WatermarkPackage = requireNotNull(WatermarkPackageParser(basicPackageDir()).parse())

/** Live data for the templates: a fixed clock, the rest unset. */
class TestDataSource(time: Long) : DataSource {
    // Every value except the timestamp starts as null, so templates see no weather, location,
    // device or address data.
    override val weather = ObservableValue<Weather>(null)
    override val speed = ObservableValue<Speed>(null)
    override val nickname = ObservableValue<Nickname>(null)
    override val deviceModel = ObservableValue<DeviceModel>(null)
    override val decibel = ObservableValue<Decibel>(null)
    override val deviceId = ObservableValue<DeviceId>(null)
    override val altitude = ObservableValue<Altitude>(null)
    override val azimuth = ObservableValue<Azimuth>(null)
    override val address = ObservableValue<Address>(null)
    override val latLng = ObservableValue<LatLng>(null)
    // This is the only non-null value. The time passed in fixes what time-based inputs render.
    override val timestamp = ObservableValue(Timestamp(time))
    // copy returns wrap() rather than building a new TestDataSource.
    override fun copy(): DataSource = wrap()
}
