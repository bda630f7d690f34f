/*
 * Reports whether the country code from CountryUtils, upper-cased in the default locale, equals
 * "IN".
 */
package com.ai.marki.camera2.util

import java.util.Locale
import tv.athena.util.CountryUtils

/**
 * 判断是否是印度地区
 */
object IndiaRegionChecker {

    /**
     * 是否是印度地区
     */
    fun isIndia(): Boolean {
        return "IN" == CountryUtils.getCountryCode().uppercase(Locale.getDefault())
    }
}
