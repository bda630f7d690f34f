/*
 * Requested tick rate for time sources; TimeLiveData ticks every 1000 ms for both values.
 */
package com.ai.marki.watermark.core.datasource

enum class TimeFrequency {
    SECONDS, MINUTES
}
