/*
 * Defines a top-level SAMPLE Weather value with fixed fields, passing alert and aqi by name.
 */
package com.galvolia.ink.template

val SAMPLE = Weather(
    "晴天",
    "28",
    "20",
    "1009",
    "71",
    "西北风 2级",
    "100米",
    "3.0",
    "30",
    "23",
    alert = "99",
    aqi = "优"
)
