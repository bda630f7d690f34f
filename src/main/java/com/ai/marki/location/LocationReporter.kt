/*
 * Sends return-code metrics through MetricsReportHelper, unless a stored preference turns
 * reporting off.
 */
package com.ai.marki.location

import com.ai.marki.common.statistic.MetricsReportHelper
import com.dralavo.commonutil.util.PrefsUtil

object LocationReporter {
    /**
     * The preference is read once, when the object is first used, so a later change applies only
     * in a new process.
     */
    val reportEnabled = PrefsUtil.getStore().getBoolean("key_enable_location_report", true)

    fun report(uriStr: String, code: Int, eventId: Int = 50476, timeCost: Long? = null) {
        if (reportEnabled) {
            MetricsReportHelper.reportReturnCode(uriStr, code, eventId, timeCost)
        }
    }
}
