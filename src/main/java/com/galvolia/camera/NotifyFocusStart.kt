/*
 * Signals focus and metering start to the callback, always passing false.
 */
package com.galvolia.camera

internal fun notifyFocusStart(callback: FocusAndMeteringCallback) {
    callback.onFocusAndMeteringStart(false)
}
