/*
 * Immutable pair of flags giving the success and cancellation of a focus and metering run.
 */
package com.galvolia.camera

data class FocusAndMeteringResult(
    val success: Boolean,
    val cancel: Boolean
) {
}
