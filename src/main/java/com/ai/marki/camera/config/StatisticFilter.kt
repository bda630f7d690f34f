/*
 * Holds string codes for the image choices: FILTER is "1" and ORG is "2".
 */
package com.ai.marki.camera.config

enum class StatisticFilter(val value: String) {
    ORG("2"),
    FILTER("1")
}
