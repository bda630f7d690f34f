/*
 * Pairs network and elapsed times, and a non-positive network time counts as absent.
 */
package com.ai.marki.common.util

class TimeSample(
        val networkTime: Long,
        val elapsedTime: Long
) {
    fun hasNetworkTime(): Boolean {
        return networkTime > 0
    }
}
