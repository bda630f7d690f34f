/*
 * Converts latitude/longitude pairs from WGS-84 to GCJ02 and BD09, and every result is a
 * two-element DoubleArray in [lat, lon] order. wgs84ToBd09 chains wgs84ToGcj02 into gcj02ToBd09.
 * wgs84ToGcj02 gets raw offsets from the two polynomial-and-sine helpers and scales them into
 * degrees with the ellipsoid constants held on the object.
 */
package com.ai.marki.common.util

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 坐标转换工具
 */
object CoordinateTransform {
    // 国测局加密后的坐标（GCJ02）
    // 百度地图获取的坐标（BD09）
    // GPS获取的坐标（WGS-84）
    /**
     * 圆周率
     */
    private var PI = Math.PI

    /**
     * 长半轴
     */
    private var SEMI_MAJOR_AXIS = 6378245.0

    /**
     * 偏心率平方
     */
    private var ECCENTRICITY = 0.00669342162296594323

    /**
     * WGS84转GCJ02(火星坐标系)
     * @param lat 纬度
     * @param lon 经度
     * @return [lat,lon]
     */
    fun wgs84ToGcj02(lat: Double, lon: Double): DoubleArray {
        // Both helpers take the longitude offset as their first argument and the latitude offset
        // as their second, whatever their parameter names say.
        var dLat  = transformLat(lon - 105.0, lat - 35.0)
        var dLon  = transformLon(lon - 105.0, lat - 35.0)
        var radLat = lat / 180.0 * PI
        var magic  = sin(radLat)
        // magic becomes 1 − e²·sin²(lat), and its square root feeds both radius terms below.
        magic = 1 - ECCENTRICITY * magic * magic
        val sqrtMagic = sqrt(magic)
        // Divides by the meridian radius a(1 − e²)/magic^1.5 and multiplies by 180/π, which turns
        // the raw offset into degrees of latitude.
        dLat = (dLat * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY)) / (magic * sqrtMagic) * PI)
        // Uses the parallel radius a·cos(lat)/√magic, so the same raw offset gives more degrees of
        // longitude as cos(lat) shrinks.
        dLon  = (dLon * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * cos(radLat) * PI)
        return doubleArrayOf(lat + dLat, lon + dLon)
    }

    /**
     * WGS84转BD09(百度坐标系)
     * @param lat 纬度
     * @param lon 经度
     * @return [lat,lon]
     */
    fun wgs84ToBd09(lat: Double, lon: Double): DoubleArray {
        // The [lat, lon] order that wgs84ToGcj02 returns matches the parameter order of
        // gcj02ToBd09.
        val gcj02 = wgs84ToGcj02(lat, lon)
        return gcj02ToBd09(gcj02[0], gcj02[1])
    }

    /**
     * 私有工具方法
     * @param lat 纬度
     * @param lon 经度
     * @return 纬度偏移量
     */
    private fun transformLat(lat: Double, lon: Double): Double {
        // abs keeps sqrt defined when the first offset is negative.
        var result = -100.0 + 2.0 * lat + 3.0 * lon + 0.2 * lon * lon + 0.1 * lat * lon + 0.2 * sqrt(abs(lat))
        result += (20.0 * sin(6.0 * lat * PI) + 20.0 * sin(2.0 * lat * PI)) * 2.0 / 3.0
        result += (20.0 * sin(lon * PI) + 40.0 * sin(lon / 3.0 * PI)) * 2.0 / 3.0
        result += (160.0 * sin(lon / 12.0 * PI) + 320 * sin(lon * PI / 30.0)) * 2.0 / 3.0
        return result
    }

    /**
     * 私有工具方法
     * @param lat 纬度
     * @param lon 经度
     * @return 经度偏移量
     */
    private fun transformLon(lat: Double, lon: Double): Double {
        var result = 300.0 + lat + 2.0 * lon + 0.1 * lat * lat + 0.1 * lat * lon
        result += 0.1 * sqrt(abs(lat))
        result += (20.0 * sin(6.0 * lat * PI) + 20.0 * sin(2.0 * lat * PI)) * 2.0 / 3.0
        result += (20.0 * sin(lat * PI) + 40.0 * sin(lat / 3.0 * PI)) * 2.0 / 3.0
        result += (150.0 * sin(lat / 12.0 * PI) + 300.0 * sin(lat / 30.0 * PI)) * 2.0 / 3.0
        return result
    }

    /**
     * GCJ02转BD09
     * @param lat 纬度
     * @param lon 经度
     * @return [lat,lon]
     */
    fun gcj02ToBd09(lat: Double, lon: Double): DoubleArray {
        val x = lon
        val y = lat
        // Treats lon as x and lat as y, nudges the polar radius and angle, converts back and then
        // adds fixed shifts.
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * (PI * 3000.0 / 180.0))
        val theta = atan2(y, x) + 0.000003 * cos(x * (PI * 3000.0 / 180.0))
        val tempLon = z * cos(theta) + 0.0065
        val tempLat = z * sin(theta) + 0.006
        return doubleArrayOf(tempLat, tempLon)
    }
}
