/*
 * Reports a focus and metering run twice: once when it starts, then when it finishes with duration
 * and cancellation.
 */
package com.galvolia.camera

interface FocusAndMeteringCallback {
    fun onFocusAndMeteringStart(success: Boolean)

    fun onFocusAndMeteringFinish(success: Boolean, duration: Long, cancel: Boolean)
}
