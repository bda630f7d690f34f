/*
 * Receives each finished request's metrics and may throw UnsupportedEncodingException.
 */
package com.ai.marki.common.net

import java.io.UnsupportedEncodingException

/**
 * @名称 : MetricsReporter
 */
interface MetricsReporter {
    @Throws(UnsupportedEncodingException::class)
    fun report(data: RequestMetrics)
}
