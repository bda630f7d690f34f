/*
 * Holds one location attempt's code, message, optional location, source, method and response time;
 * callers test it with isSuccess, isTimeout or isVailCoordinate, and timeout results come from
 * timeoutResult.
 */
package com.ai.marki.location.api.bean

import android.os.SystemClock

data class LocationResult(
        val code: Int,
        val msg: String,
        val location: Location?,
        val locationFrom: LocationFrom,
        val locationType: LocationType,
        val responseTime: Long,
        val resultInfo: String = ""
) {

    /**
     * The code is ignored here: any result that carries a location counts as success.
     */
    fun isSuccess(): Boolean = location != null

    fun isTimeout(): Boolean = code == TIMEOUT_CODE

    companion object {

        private const val TIMEOUT_CODE = -10086

        fun isVailCoordinate(result: LocationResult?): Boolean {
            // Returns false when the result or its location is null.
            return result?.location?.isVailCoordinate() ?: false
        }

        fun timeoutResult(locationFrom: LocationFrom): LocationResult {
            // With no location, isSuccess is false; responseTime comes from the boot-relative
            // clock, not wall time.
            return LocationResult(TIMEOUT_CODE, "请求响应超时", null, locationFrom, LocationType.OTHER,
                    SystemClock.elapsedRealtime())
        }
    }
}
