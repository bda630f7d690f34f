/*
 * Five horizontal alignments parsed by exact, case-sensitive name, with Start returned for any
 * unmatched string.
 */
package com.galvolia.ink.bean

enum class TextAlign {
    Left,
    Right,
    Center,
    Start,
    End;
    companion object {
        fun fromName(value: String): TextAlign {
            return entries.find { it.name == value } ?: Start
        }
    }
}
