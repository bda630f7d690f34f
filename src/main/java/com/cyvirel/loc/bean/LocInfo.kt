/*
 * Holds one location result as a parcelable value and turns its administrative parts into region
 * labels for display. The regionList getter builds candidate labels from the non-empty city,
 * district, town and province fields. getRegionName picks one of those labels by level, and
 * getRegionAddress joins it with pointName. The default coordinates of 360.0 fall outside the
 * range that isVailCoordinate accepts, so an instance built with defaults is not a valid location.
 */
package com.cyvirel.loc.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 定位信息
 *
 * @property latitude 纬度
 * @property longitude 经度
 * @property altitude 海拔
 * @property address 地址完整描述
 * @property country 国家
 * @property province 省
 * @property city 市
 * @property district 区
 * @property town 镇
 * @property street 街道
 * @property streetNum 街道门牌号
 * @property poiName 兴趣点（点名称）
 * @property poiId 兴趣点id
 * @property distance 与上个定位点的距离
 * @property isOftenUsed 是不是常用位置
 * @property time 定位时间
 * @property isWebViewLocation 是否是H5返回的定位信息
 */
@Keep
@Parcelize
data class LocInfo(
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
    var time: Long = 0L,
    var isWebViewLocation: Boolean = false,
    var isFineLocation: Boolean = false
) : Parcelable {
    /**
     * Falls back to street plus street number when poiName is empty. For example, "" with street
     * "东华路" and number "123号" gives "东华路123号".
     */
    val pointName: String
        get() {
            return if (poiName.isNotEmpty()) poiName else street + streetNum
        }

    /**
     * Builds a new list on each access, in ascending level value. A label is added only when every
     * part it needs is non-empty.
     */
    val regionList: MutableList<LocRegion>
        get() {
            val list = arrayListOf<LocRegion>()
            if (city.isNotEmpty()) list.add(LocRegion(LocRegionLevel.City, city))
            if (district.isNotEmpty()) list.add(LocRegion(LocRegionLevel.District, district))
            if (town.isNotEmpty()) list.add(LocRegion(LocRegionLevel.Town, town))

            if (city.isNotEmpty() && district.isNotEmpty()) list.add(
                LocRegion(
                    LocRegionLevel.CityDistrict,
                    city + district
                )
            )
            if (district.isNotEmpty() && town.isNotEmpty()) list.add(
                LocRegion(
                    LocRegionLevel.DistrictTown,
                    district + town
                )
            )
            if (city.isNotEmpty() && district.isNotEmpty() && town.isNotEmpty()) list.add(
                LocRegion(
                    LocRegionLevel.CityDistrictTown,
                    city + district + town
                )
            )

            // Needs province, city and district. The town is added only when present, so this
            // entry can lack its town part.
            if (province.isNotEmpty() && city.isNotEmpty() && district.isNotEmpty()) {
                val v = if (town.isNotEmpty()) {
                    province + city + district + town
                } else {
                    province + city + district
                }
                list.add(LocRegion(LocRegionLevel.ProvinceCityDistrictTown, v))
            }
            return list
        }

    /**
     *获取地址描述详细  广州市·东华路xx123号
     */
    fun getRegionAddress(level: LocRegionLevel): String {
        val addr = getRegionName(level)
        val name = pointName

        // Joins the region and point name with a middle dot. When both are empty it returns the
        // full address, which may also be empty.
        return if (addr.isNotEmpty() && name.isNotEmpty()) {
            "$addr·$name"
        } else if (addr.isNotEmpty()) {
            addr
        } else if (name.isNotEmpty()) {
            name
        } else address
    }


    /**
     * 获取不低于指定等级的首个区域名称，没有则取最后一个
     */
    fun getRegionName(level: LocRegionLevel): String {
        // With only city and district set, a request for Town(3) scans City(1) and District(2),
        // then returns CityDistrict(4). If nothing reaches the level, the last entry is used. An
        // empty list gives "".
        val list = regionList
        list.forEach {
            if (it.level.value >= level.value) {
                return it.region
            }
        }
        return list.lastOrNull()?.region ?: ""
    }

    /**
     * 坐标 地址都有效
     */
    fun isVail(): Boolean {
        return isVailCoordinate() && isVailAddressDesc()
    }

    /**
     * 地址有效
     */
    fun isVailAddressDesc(): Boolean {
        return address.isNotEmpty()
    }

    /**
     * 坐标有效
     */
    fun isVailCoordinate(): Boolean {
        return (latitude >= -90 && latitude <= 90) && (longitude >= -180 && longitude <= 180)
    }
}
