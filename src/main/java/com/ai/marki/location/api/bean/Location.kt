/*
 * Holds one resolved place: coordinates, address parts, POI data and flags. Latitude and longitude
 * default to 360, which is out of range, so a default Location fails the coordinate check. The
 * address getters build display strings only from the parts that are non-empty. getRegionAddress
 * joins a region name from regionList with the point name. Address validity is decided by the
 * LocationService that Axis finds.
 */
package com.ai.marki.location.api.bean

import androidx.annotation.Keep
import com.ai.marki.location.api.LocationService
import java.io.Serializable

import tv.athena.core.axis.Axis

@Keep
data class Location(
    val latitude: Double = 360.0,
    val longitude: Double = 360.0,
    val altitude: Double = 0.0,

    val address: String = "",
    val country: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val town: String = "",
    val street: String = "",
    val streetNum: String = "",

    var poiName: String = "",
    val poiId: String = "",

    var distance: Float = -1f,
    var isOftenUsed: Boolean = false,

    var time: Long = 0,
    // 是否是网页定位数据
    var isWebViewLocation: Boolean = false
) : Serializable {

    /**
     * 点名
     */
    val pointName: String
        get() {
            // Falls back to street plus number with no separator: street "Main St" and streetNum
            // "12" give "Main St12". If both are empty, the result is an empty string.
            return if (poiName.isNotEmpty()) {
                poiName
            } else {
                "$street$streetNum"
            }
        }

    val regionList: MutableList<LocationRegion>
        get() {
            // Rebuilt on each get. Entry order comes from the checks below and is not sorted by
            // level value.
            val list = mutableListOf<LocationRegion>()

            if (city.isNotEmpty()) {
                list.add(LocationRegion(RegionLevel.City, city))
            }

            if (district.isNotEmpty()) {
                list.add(LocationRegion(RegionLevel.District, district))
            }

            if (town.isNotEmpty()) {
                list.add(LocationRegion(RegionLevel.Town, town))
            }

            if (city.isNotEmpty() && district.isNotEmpty()) {
                list.add(LocationRegion(RegionLevel.CityDistrict, "$city$district"))
            }

            if (district.isNotEmpty() && town.isNotEmpty()) {
                list.add(LocationRegion(RegionLevel.DistrictTown, "$district$town"))
            }

            if (city.isNotEmpty() && district.isNotEmpty() && town.isNotEmpty()) {
                list.add(LocationRegion(RegionLevel.CityDistrictTown, "$city$district$town"))
            }

            // This branch always uses the ProvinceCityDistrictTown level, even without a town. For
            // example, province "A", city "B", district "C" and an empty town give "ABC".
            if (province.isNotEmpty() && city.isNotEmpty() && district.isNotEmpty()) {

                if (town.isNotEmpty()) {
                    list.add(
                        LocationRegion(
                            RegionLevel.ProvinceCityDistrictTown,
                            "$province$city$district$town"
                        )
                    )
                } else {
                    list.add(
                        LocationRegion(
                            RegionLevel.ProvinceCityDistrictTown,
                            "$province$city$district"
                        )
                    )
                }
            }

            return list
        }

    fun getRegionAddress(level: RegionLevel): String {
        val regionName = getRegionName(level)
        val pointName = pointName

        // Region "X" and point "P" give "X·P". If both are empty, the raw address is returned
        // instead.
        return when {
            regionName.isNotEmpty() && pointName.isNotEmpty() -> {
                "$regionName·$pointName"
            }
            regionName.isNotEmpty() -> {
                regionName
            }
            pointName.isNotEmpty() -> {
                pointName
            }
            else -> {
                address
            }
        }
    }

    fun getRegionName(level: RegionLevel): String {
        val list = regionList

        // Returns the first entry, in list order, whose level value is at least the requested one.
        // If none matches, it returns the last entry, or an empty string when no region part is
        // set.
        list.forEach {
            if (it.level.value >= level.value) {
                return it.region
            }
        }

        return list.lastOrNull()?.region ?: ""
    }

    fun isVail(): Boolean {
        return isVailCoordinate() && isVailAddressDesc()
    }

    /**
     * 地址信息是否有效
     */
    fun isVailAddressDesc(): Boolean {
        // If no LocationService is registered, this reports false, so isVail is false too.
        return Axis.getService(LocationService::class.java)?.isVailAddressDesc(this) ?: false
    }

    /**
     * 坐标信息是否有效
     */
    fun isVailCoordinate(): Boolean {
        // Bounds are inclusive, and the default 360 values fall outside them, so Location() yields
        // false.
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180
    }
}
