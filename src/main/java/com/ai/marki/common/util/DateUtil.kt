/*
 * Decides whether a millisecond timestamp falls on the calendar day before today, in the default
 * time zone.
 */
package com.ai.marki.common.util

import com.dralavo.log.LogHelper
import java.util.Calendar

object DateUtil {
    fun isYesterday(time: Long): Boolean {
        if (time < 0) {
            return false
        }
        val currentDate = Calendar.getInstance()
        currentDate.timeInMillis = time
        val current = Calendar.getInstance()
        LogHelper.info("DateUtil", "time ${currentDate.time}, current ${current.time}")
        // Calendar.add rolls the month and year over, so on the 1st of a month "yesterday" is the
        // previous month's last day.
        current.add(Calendar.DATE, -1)
        // Year, month and day must all match, so the time of day plays no part in the result.
        if (current.get(Calendar.YEAR) != currentDate.get(Calendar.YEAR)) {
            return false
        }
        if (current.get(Calendar.MONTH) != currentDate.get(Calendar.MONTH)) {
            return false
        }
        return current.get(Calendar.DAY_OF_MONTH) == currentDate.get(Calendar.DAY_OF_MONTH)
    }
}
