package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.DateThresholdUnit

/**
 * thresholds and ignoredDates are untyped lists and start empty.
 */
class DateSpec : TextSpec() {
    var format: String = "MM/dd/yyyy"
    var thresholdUnit: DateThresholdUnit = DateThresholdUnit.MM
    var thresholds: ArrayList<Any> = ArrayList()
    var ignoredDates: ArrayList<Any> = ArrayList()
}
