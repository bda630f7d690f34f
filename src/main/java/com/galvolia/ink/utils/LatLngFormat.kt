/*
 * Turns a latitude/longitude pair into text driven by a pattern string. format splits both
 * coordinates into degree, minute and second parts with toDegreeTuple, scans the pattern with a
 * regex, and resolves each token through formatToken or directionOf into a list in match order. It
 * then swaps every token in the pattern for %s and fills the values back in with String.format, so
 * text outside tokens passes through unchanged.
 */
package com.galvolia.ink.utils

import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * 经纬度格式化
 * - 例如：北纬xx度xx分xx秒
 */
internal class LatLngFormat(private val format: String, private val locale: Locale) {

    /**
     * 经（度）纬（度）格式化
     *
     * 格式：
     * - D:纬度度 M:纬度分 S:纬度秒
     * - d:经度度 m:经度分 s:经度秒
     * - N：N纬/S纬 n: 北纬/南纬
     * - E: E东/W西 e: 东经/西经
     *
     * @param lat 纬度
     * @param lng 经度
     * @return 格式化后的经纬度
     */
    fun format(lat: Double, lng: Double): String {
        val latData = toDegreeTuple(lat)
        val lngData = toDegreeTuple(lng)

        // Group 1 is a component letter with an optional single decimal digit, group 3 a direction
        // letter, and group 4 a single-quoted literal; every unquoted occurrence of these letters
        // is a token, so literal words containing them must be quoted.
        val pattern = "([DMSdms])(\\d?)|([NnEe])|('[^']*')"
        val matcher = Pattern.compile(pattern).matcher(format)
        var sb = mutableListOf<String>()
        while (matcher.find()) {
            val result = if (matcher.group(1) != null) {
                formatToken(latData, lngData, matcher.group(1), matcher.group(2))
            } else if (matcher.group(3) != null) {
                directionOf(lat, lng, matcher.group(3))
            } else if (matcher.group(4) != null) {
                // Quoted literals are emitted without their quotes, and two adjacent quotes yield
                // an empty string.
                matcher.group(4).replace("'", "")
            } else {
                ""
            }
            sb.add(result)
        }
        // Percent signs are doubled first so they survive String.format. Example: pattern D°M′S1″N
        // with lat 30.5125 yields 30°30′45.0″N.
        val finalStr = matcher.reset(format.replace("%", "%%")).replaceAll("%s")
        return String.format(finalStr, *sb.toTypedArray())
    }

    /**
     * 获取经纬度的方向，"N","S" 表示纬度，"E","W" 表示经度
     * @param lat 纬度
     * @param lng 经度
     * @param type N表示纬度，E表示经度
     */
    fun directionOf(lat: Double, lng: Double, type: String): String {
        // Outside Chinese locales the lowercase tokens fall back to the letter forms, so n and e
        // give N/S and E/W.
        val localeType = if (locale.language == Locale.CHINESE.language) {
            type
        } else {
            when (type) {
                "n" -> "N"
                "e" -> "E"
                else -> type
            }
        }
        // A coordinate of exactly zero has no hemisphere and yields an empty string.
        return when (localeType) {
            "N" -> {
                when {
                    lat > 0 -> "N"
                    lat < 0 -> "S"
                    else -> ""
                }
            }
            "n" -> {
                when {
                    lat > 0 -> "北纬"
                    lat < 0 -> "南纬"
                    else -> ""
                }
            }
            "E" -> {
                when {
                    lng > 0 -> "E"
                    lng < 0 -> "W"
                    else -> ""
                }
            }
            "e" -> {
                when {
                    lng > 0 -> "东经"
                    lng < 0 -> "西经"
                    else -> ""
                }
            }
            else -> ""
        }
    }

    /**
     * 格式化分量
     * - type=D/M/S把纬度格式化为度分秒
     * - type=d/m/s把经度格式化为度分秒
     *
     * @param latData 纬度数据
     * @param lngData 经度数据
     * @param type 要格式化的分量，D度M分S秒
     * @param digitsStr 小数点后的位数的字符串形式
     */
    fun formatToken(
        latData: DegreeTuple,
        lngData: DegreeTuple,
        type: String,
        digitsStr: String?
    ): String {
        // The regex allows at most one digit, so precision ranges from 0 to 9; a missing digit
        // means 0.
        val digits = try {
            digitsStr?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
        return when (type) {
            "D" -> formatComponent(latData, Unit.DEGREE, digits)
            "M" -> formatComponent(latData, Unit.MINUTE, digits)
            "S" -> formatComponent(latData, Unit.SECOND, digits)
            "d" -> formatComponent(lngData, Unit.DEGREE, digits)
            "m" -> formatComponent(lngData, Unit.MINUTE, digits)
            "s" -> formatComponent(lngData, Unit.SECOND, digits)
            else -> ""
        }
    }

    /**
     * 格式化经纬度的分量的值成字符串
     *
     * @param data 度数
     * @param type 要格式化的分量：度、分或秒
     * @param digits 小数点后的位数
     */
    fun formatComponent(data: DegreeTuple, type: Unit, digits: Int): String {
        val value = when (type) {
            Unit.DEGREE -> data.degree
            Unit.MINUTE -> data.minute
            Unit.SECOND -> data.second
        }
        // Zero digits truncates toward zero rather than rounding (30.75 minutes gives 30), while
        // positive digits round through String.format.
        return if (digits <= 0) {
            val intPart = value.toInt()
            "$intPart"
        } else {
            String.format("%.${digits}f", value)
        }
    }

    /**
     * 把小数形式的度数拆分为度、分、秒
     * @param degree 小数形式的度数
     * @return DegreeTuple实例，度取绝对值，分由度的小数部分换算，秒由分的小数部分换算
     */
    fun toDegreeTuple(degree: Double): DegreeTuple {
        // The sign is dropped here, so the hemisphere appears only through direction tokens.
        // degree keeps its fraction, so D2 on 30.5125 prints 30.51.
        val tmp = abs(degree)
        val minutes = (tmp - tmp.toInt()) * 60
        val seconds = (minutes - minutes.toInt()) * 60
        return DegreeTuple(tmp, minutes, seconds)
    }


    /**
     * 度数
     * - degree：度数
     * - minute：分数，由度数的小数部分换算而来
     * - second：秒数，由分数的小数部分换算而来
     */
    data class DegreeTuple(val degree: Double, val minute: Double, val second: Double)

    /**
     * 分量类型
     * - DEGREE：度
     * - MINUTE：分
     * - SECOND：秒
     */
    enum class Unit {
        DEGREE, MINUTE, SECOND
    }

}
