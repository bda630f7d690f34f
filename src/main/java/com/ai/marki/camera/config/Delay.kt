/*
 * Lists the timer choices, each holding its countdown length in seconds.
 */
package com.ai.marki.camera.config

enum class Delay(val sec: Int) {
    NONE(0),
    DELAY_5S(5)
}
