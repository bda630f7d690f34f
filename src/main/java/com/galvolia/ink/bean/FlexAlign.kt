/*
 * Alignment modes along a flex axis, parsed by their exact name.
 */
package com.galvolia.ink.bean

/**
 * 伸展方式，垂直或水平方向上的对齐方式
 */
enum class FlexAlign {
    Start,
    Center,
    End,
    Stretch,
    SpaceBetween,
    SpaceAround,
    SpaceEvenly;

    companion object {
        fun fromName(value: String): FlexAlign {
            values().forEach {
                if (it.name == value)
                    return it
            }
            // Any name that doesn't match, including one in a different case, gives Start.
            return Start
        }
    }
}
