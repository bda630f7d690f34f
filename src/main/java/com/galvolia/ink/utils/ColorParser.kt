/*
 * Parses a '#'-prefixed hex color string into an ARGB Int, returning null for any other input.
 */
package com.galvolia.ink.utils

/**
 * ### String颜色字符串转Int颜色
 * 颜色字符串有以下几种形式
 * - #RGB表示的short形式，例如#8AA
 * - #RRGGBB，例如#8800AA
 * - #AARRGGBB，例如#888800AA
 *
 */
internal fun String.parseColor(): Int? {
    if (startsWith("#")) {
        val tempColor = substring(1).trim { it <= ' ' }
        val hexString = when (tempColor.length) {
            // The short form doubles each digit and adds opaque alpha: #8AA becomes FF88AAAA.
            3 -> {
                //#773
                val r = tempColor[0]
                val g = tempColor[1]
                val b = tempColor[2]
                "FF$r$r$g$g$b$b"
            }

            6 -> {
                //#553E4A
                "FF$tempColor"
            }

            8 -> {
                //#DF553E4A
                tempColor
            }

            else -> null
        }
        if (hexString != null) {
            // Parsing as Long and then truncating keeps all 32 bits, so opaque colors come out
            // negative; non-hex text gives null.
            return runCatching { hexString.toLong(16).toInt() }.getOrNull()
        }
    }
    return null
}
