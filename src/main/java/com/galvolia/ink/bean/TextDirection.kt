/*
 * Right-to-left or left-to-right direction parsed by exact, case-sensitive name, falling back to
 * LTR otherwise.
 */
package com.galvolia.ink.bean

enum class TextDirection {
    RTL,
    LTR;

    companion object {
        fun fromName(value: String): TextDirection {
            return TextDirection.entries.find { it.name == value } ?: LTR
        }
    }

}
