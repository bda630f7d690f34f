/*
 * Contract for handing over a finished request's metrics and counting a call's retries.
 */
package com.ai.marki.common.net

import okhttp3.Call

/**
 * @名称 : HttpMetricsListener
 */
interface HttpMetricsListener {
    fun report(data: RequestMetrics)
    fun retry(call: Call)
}
