package com.ai.marki.watermark.core.spec

import com.ai.marki.common.util.TimeAccuracy

/**
 * accuracy and errorText start null, and format defaults to the year-to-seconds pattern.
 */
class DateTimeSpec : TextSpec() {
    var accuracy: TimeAccuracy? = null
    var errorText: String? = null
    var format: String = "yyyy-MM-dd HH:mm:ss"
}
