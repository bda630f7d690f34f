/*
 * Image scaling modes, parsed by their exact name.
 */
package com.galvolia.ink.bean

/**
 * 图片适应方式
 */
enum class ImageFit {
    Fill,
    Contain,
    Cover;

    companion object {
        fun fromName(value: String): ImageFit {
            values().forEach {
                if (it.name == value) {
                    return it
                }
            }
            // Names that don't match, such as lowercase fill, default to Cover.
            return Cover
        }
    }
}
