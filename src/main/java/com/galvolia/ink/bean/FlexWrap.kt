/*
 * Wrap modes that decide whether items move to a new line when a line is full.
 */
package com.galvolia.ink.bean

/**
 * 换行模式，一行放不下是否换行
 */
enum class FlexWrap {
    NoWrap,
    Wrap,
    WrapReverse;

    companion object {
        fun fromName(value: String): FlexWrap {
            values().forEach {
                if (it.name == value) {
                    return it
                }
            }
            // Any name without an exact, case-sensitive match falls back to NoWrap.
            return NoWrap
        }
    }
}
