package com.ai.marki.watermark.core.spec

import com.ai.marki.common.util.TimeAccuracy

/**
 * accuracy and suffix start null, and format defaults to the year-to-seconds pattern.
 */
class DateTimeSpec : TextSpec() {
    var accuracy: TimeAccuracy? = null
    var suffix: String? = null
    var format: String = "yyyy-MM-dd HH:mm:ss"
}
