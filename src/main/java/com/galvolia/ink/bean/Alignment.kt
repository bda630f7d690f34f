/*
 * A nine-position alignment grid, with a parser that matches the exact constant name.
 */
package com.galvolia.ink.bean

/**
 * 对齐方式
 */
enum class Alignment {
    TopLeft,
    TopCenter,
    TopRight,

    CenterLeft,
    Center,
    CenterRight,

    BottomLeft,
    BottomCenter,
    BottomRight;

    companion object {
        fun fromName(value: String): Alignment {
            values().forEach {
                if (it.name == value) {
                    return it
                }
            }
            // Matching is case-sensitive, so an unknown name such as center falls back to
            // BottomLeft.
            return BottomLeft
        }
    }
}
