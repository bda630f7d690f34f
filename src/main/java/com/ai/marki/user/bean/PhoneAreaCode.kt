/*
 * Parses a "--"-separated string into country, country code and area code.
 */
package com.ai.marki.user.bean

data class PhoneAreaCode(
    val country: String,
    val countryCode: String,
    val areaCode: String
) {
    companion object {
        private const val SEPARATE = "--"
        fun parse(content: String?): PhoneAreaCode? {
            if (null == content || content.isEmpty()) return null
            val item = content.split(SEPARATE)
            // Fewer than three parts gives null, and extra parts are ignored, so "a--b--c--d"
            // yields a, b, c.
            if (item.size < 3) return null
            return PhoneAreaCode(item[0], item[1], item[2])
        }
    }
}
