package com.cyvirel.loc.bean

/**
 * 地址区域等级描述
 *
 */
enum class LocRegionLevel(val value: Int) {
    City(1),//市名
    District(2),//区域
    Town(3),//镇
    CityDistrict(4),//市区
    DistrictTown(5),//区镇
    CityDistrictTown(6),//市区镇
    /**
     * getRegionName compares these values, so keep them ascending in the order regionList adds
     * entries.
     */
    ProvinceCityDistrictTown(7); //省市区镇

    companion object
}
