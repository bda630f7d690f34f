/*
 * Renders a latitude/longitude pair as text from a small pattern language. formatCoordinates scans
 * the pattern once and turns each token into a string: number tokens go through formatToken, using
 * parts split by toDegreeTuple, and direction tokens go through hemisphere. It then swaps every
 * token for %s and fills the slots in order with String.format. The numbers drop each coordinate's
 * sign, so the direction shows only through hemisphere tokens.
 */
package com.ai.marki.watermark.core.util

import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs

class CoordinateFormat constructor(val format: String, val locale: Locale) {

    fun formatCoordinates(latitude: Double, longitude: Double): String {
        val latitudeC = toDegreeTuple(latitude)
        val longitudeC = toDegreeTuple(longitude)

        // Group 1 is a part letter (upper case for latitude, lower case for longitude), group 2 is
        // an optional single precision digit, group 3 is a hemisphere letter, and group 4 is a
        // quoted literal. Any of these letters outside quotes is read as a token, so literal text
        // that uses them must be quoted.
        val pattern = "([DMSdms])([\\d]?)|([NnEe])|('[^']*')"

        val matcher = Pattern.compile(pattern)
            .matcher(format)
        val args = ArrayList<String>()
        while (matcher.find()) {
            args.add(if (matcher.group(1) != null) {
                formatToken(latitudeC, longitudeC, matcher.group(1), matcher.group(2))
            } else if (matcher.group(3) != null) {
                hemisphere(latitude, longitude, matcher.group(3))
            } else if (matcher.group(4) != null) {
                // The quotes are stripped, so 'KM' yields KM and '' yields an empty string.
                matcher.group(4).replace("'", "")
            } else ""
            )
        }
        // For example, the pattern "D2 N, d2 E" with 31.5 and -121.25 becomes "%s %s, %s %s",
        // filled as "31.50 N, 121.25 W". Doubling % first stops a bare % in unquoted text from
        // being read as a format specifier.
        return String.format(matcher.reset(format.replace("%", "%%")).replaceAll("%s"), *args.toTypedArray<String>())
    }

    fun hemisphere(latitude: Double, longitude: Double, token: String): String{
        // Outside Chinese, n and e are raised to N and E, so the Chinese hemisphere labels appear
        // only when the locale language is Chinese.
        val tmp = if (locale.language != Locale.CHINESE.language) {
            if (token == "n") {
                "N"
            } else if (token == "e") {
                "E"
            } else token
        } else token
        return when(tmp){
            "N" -> {
                // A coordinate of exactly 0 gives an empty string here and in the other branches.
                if (latitude > 0) {
                    "N"
                } else if (latitude < 0) {
                    "S"
                } else {
                    ""
                }
            }
            "n" -> {
                if (latitude > 0) {
                    "北纬"
                } else if (latitude < 0) {
                    "南纬"
                } else {
                    ""
                }
            }
            "E" -> {
                if (longitude > 0) {
                    "E"
                } else if (longitude < 0) {
                    "W"
                } else {
                    ""
                }
            }
            "e" -> {
                if (longitude > 0) {
                    "东经"
                } else if (longitude < 0) {
                    "西经"
                } else {
                    ""
                }
            }

            else -> ""
        }

    }

    fun formatToken(
        latitude: DegreeTuple,
        longitude: DegreeTuple,
        type: String,
        precisionStr: String?,
    ): String {
        var precision = 0
        try {
            if (precisionStr != null && precisionStr.isNotEmpty()) precision = precisionStr.toInt()
        } catch (ignore: Exception) {
        }
        return when (type) {
            "d" -> formatComponent(longitude, Unit.DEGREE, precision)
            "D" -> formatComponent(latitude, Unit.DEGREE, precision)
            "m" -> formatComponent(longitude, Unit.MINUTE, precision)
            "M" -> formatComponent(latitude, Unit.MINUTE, precision)
            "s" -> formatComponent(longitude, Unit.SECOND, precision)
            "S" -> formatComponent(latitude, Unit.SECOND, precision)
            else -> ""
        }
    }

    fun formatComponent(
        degreeTuple: DegreeTuple,
        unit: Unit,
        precision: Int,
    ): String {
        when (unit) {
            Unit.DEGREE -> {
                // Without a precision digit, toInt truncates rather than rounds, so 31.99 prints
                // as 31. With a digit, %.nf rounds.
                if (precision <= 0) {
                    return String.format(
                        "%s",
                        degreeTuple.degree.toInt()
                    )
                }
                return String.format(
                    "%." + precision + "f",
                    degreeTuple.degree
                )
            }

            Unit.MINUTE -> {
                if (precision <= 0) {
                    return String.format(
                        "%s",
                        degreeTuple.minute.toInt()
                    )
                }
                return String.format(
                    "%." + precision + "f",
                    degreeTuple.minute
                )
            }

            Unit.SECOND -> {
                if (precision <= 0) {
                    return String.format(
                        "%s",
                        degreeTuple.second.toInt()
                    )
                }
                return String.format(
                    "%." + precision + "f",
                    degreeTuple.second
                )
            }
        }
    }

    fun toDegreeTuple(degree: Double): DegreeTuple {
        val absDegree = abs(degree)
        val degree0 = absDegree.toInt()
        // For example, 31.5125 gives degree 31.5125, minute 30.75 and second 45.0. Each field
        // keeps its fraction, so degree and minute also carry the finer parts.
        val minute = (absDegree - degree0) * 60
        val minute0 = minute.toInt()
        val second = (minute - minute0) * 60
        return DegreeTuple(absDegree, minute, second)
    }

    enum class Unit {
        DEGREE, MINUTE, SECOND
    }

    data class DegreeTuple(val degree: Double, val minute: Double, val second: Double)
}
