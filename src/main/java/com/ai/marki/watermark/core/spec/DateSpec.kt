/*
 * Date text spec holding a format pattern, a threshold unit and lists of thresholds and ignored
 * dates.
 */
package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.DateThresholdUnit

/**
 * thresholds (times) and ignoredDates (texts) start empty.
 */
class DateSpec : TextSpec() {
    var format: String = "MM/dd/yyyy"
    var thresholdUnit: DateThresholdUnit = DateThresholdUnit.MM
    var thresholds: ArrayList<Long> = ArrayList()
    var ignoredDates: ArrayList<String> = ArrayList()
}
