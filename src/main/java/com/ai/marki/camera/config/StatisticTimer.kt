/*
 * Holds string codes for the timer choices, with TIMER_5S as "1" and TIMER_NONE as "2".
 */
package com.ai.marki.camera.config

enum class StatisticTimer(val value: String) {
    TIMER_NONE("2"),
    TIMER_5S("1")
}
