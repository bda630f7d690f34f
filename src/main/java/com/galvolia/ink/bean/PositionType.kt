/*
 * Two position modes parsed by exact, case-sensitive name; any other string, such as "absolute",
 * yields Relative.
 */
package com.galvolia.ink.bean

enum class PositionType {
    Relative,
    Absolute;
    companion object {
        fun fromName(value: String): PositionType {
            return entries.find { it.name == value } ?: Relative
        }
    }
}
