/*
 * Holds the string codes for the flash states OPEN, CLOSE and Torch, "1" through "3".
 */
package com.ai.marki.camera.config

enum class StatisticFlash(val value: String) {
    OPEN("1"),
    CLOSE("2"),
    Torch("3")
}
