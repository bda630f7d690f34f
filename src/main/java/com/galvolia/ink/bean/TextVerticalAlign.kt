/*
 * Three vertical alignments parsed by exact, case-sensitive name, with Top returned for any
 * unmatched string.
 */
package com.galvolia.ink.bean

enum class TextVerticalAlign {
    Top,
    Center,
    Bottom;
    companion object {
        fun fromName(value: String): TextVerticalAlign {
            return entries.find { it.name == value } ?: Top
        }
    }

}
