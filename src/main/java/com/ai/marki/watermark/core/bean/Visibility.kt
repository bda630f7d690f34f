/*
 * A two-state visibility flag; ItemConfig reports GONE whenever it is invalid.
 */
package com.ai.marki.watermark.core.bean

/**
 * 显隐属性
 */
enum class Visibility {
    VISIBLE, GONE
}
