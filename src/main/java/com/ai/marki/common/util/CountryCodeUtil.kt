/*
 * Reads the SIM's country ISO code through TelephonyManager, and only when READ_PHONE_STATE is
 * granted. Both methods start from an empty string. The second method falls back to
 * CountryUtils.getCountry whenever the SIM lookup leaves the result empty.
 */
package com.ai.marki.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dralavo.log.LogHelper
import tv.athena.util.CountryUtils
import tv.athena.util.RuntimeInfo

/**
 * 获取国家代码的工具类
 */
object CountryCodeUtil {

    /**
     * 获取 SIM 卡所在国家的国家代码。
     */
    fun getSimCountryCode(): String {
        var country = ""
        // If the permission is missing, the telephony service is never queried and the result
        // stays "".
        if (ContextCompat.checkSelfPermission(RuntimeInfo.getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // The cast is to a nullable type, so a missing service gives "" through the safe call
            // and does not throw.
            val tm = RuntimeInfo.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            country = tm?.simCountryIso ?: ""
        }
        LogHelper.debug("CountryCodeUtil", "getSimCountryCode country = $country")
        return country
    }

    /**
     * 获取 SIM 卡所在国家的国家代码，若获取不到则获取设备的国家代码。
     */
    fun getSimCountryCodeOrDefault(): String {
        var country = ""
        if (ContextCompat.checkSelfPermission(RuntimeInfo.getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            val tm = RuntimeInfo.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            country = tm?.simCountryIso ?: ""
        }
        // The result can be empty because the permission is missing, there is no SIM, or the ISO
        // is blank; all three cases use the device-level country instead.
        if (TextUtils.isEmpty(country)) {
            country = CountryUtils.getCountry()
        }
        LogHelper.debug("CountryCodeUtil", "getSimCountryCode country = $country")
        return country
    }

}
