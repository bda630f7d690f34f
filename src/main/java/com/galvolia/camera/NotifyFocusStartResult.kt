/*
 * Signals focus and metering start, passing through whether the point was valid.
 */
package com.galvolia.camera

internal fun notifyFocusStartResult(callback: FocusAndMeteringCallback, validPoint: Boolean) {
    callback.onFocusAndMeteringStart(validPoint)
}
