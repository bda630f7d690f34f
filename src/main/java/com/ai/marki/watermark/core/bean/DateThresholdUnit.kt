/*
 * Declares five unit constants named after date pattern letters, largest first.
 */
package com.ai.marki.watermark.core.bean

/**
 * 日期临界值的单位
 */
enum class DateThresholdUnit {

    yyyy, MM, dd, hh, mm

}
