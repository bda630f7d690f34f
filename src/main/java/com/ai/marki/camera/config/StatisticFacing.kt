/*
 * Holds the string code for each camera facing: back is "1" and front is "2".
 */
package com.ai.marki.camera.config

enum class StatisticFacing(val value: String) {
    BACK("1"),
    FRONT("2")
}
