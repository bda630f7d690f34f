/*
 * Pairs each watermark category constant with a fixed string value.
 */
package com.ai.marki.watermark.core.bean

enum class WatermarkType(val value: String) {
    NONE(""),
    DUTY("1"),
    LIFE("2"),
    TEAM("1008611")
}
