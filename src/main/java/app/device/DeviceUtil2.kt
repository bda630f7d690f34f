/*
 * Resolves a country code for the device, preferring the SIM's ISO country when phone-state
 * permission is granted and otherwise using a stored IP-derived code, then
 * CountryUtils.getCountry. saveIpCountryCode writes the stored IP code that getIpCountryCode reads
 * first, so calling it earlier changes later results. getSimCountryCode also saves every code it
 * returns under a string-resource preference key.
 */
package app.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.ai.marki.user.R
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper

import tv.athena.util.CountryUtils
import tv.athena.util.RuntimeInfo

object DeviceUtil2 {

    fun getIpCountryCode(): String {
        var code: String? = PrefsUtil.getStringByKey("key_ip_country_code", "")

        // An empty stored value, which is also the default when nothing was saved, falls through
        // to CountryUtils.getCountry.
        if (TextUtils.isEmpty(code)) {
            code = CountryUtils.getCountry()
        }
        LogHelper.debug("DeviceUtil", "getIpSysCountryCode code = $code")
        return code!!
    }

    /** 获取sim卡所在国家 Iso Code，如果无法获取则尝试从ip获取 */
    fun getSimCountryCode(): String {
        var countryIsoCode = ""
        if (ContextCompat.checkSelfPermission(
                RuntimeInfo.getAppContext(),
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val telephonyManager =
                RuntimeInfo.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            countryIsoCode = if (TextUtils.isEmpty(telephonyManager?.simCountryIso)) {
                getIpCountryCode()
            } else {
                telephonyManager?.simCountryIso!!
            }
            LogHelper.debug(
                "DeviceUtil",
                "getSimIpSysCountryCode 1 country = ${telephonyManager?.simCountryIso}"
            )
        } else {
            countryIsoCode = getIpCountryCode()
            LogHelper.debug("DeviceUtil", "getSimIpSysCountryCode 2 country = $countryIsoCode")
        }

        PrefsUtil.putStringById(R.string.user_sp_last_country_code, countryIsoCode)
        return countryIsoCode
    }

    fun saveIpCountryCode(country: String?) {
        // A null country is ignored and the earlier stored code stays; an empty string is stored
        // but later treated as absent by getIpCountryCode.
        country?.let {
            PrefsUtil.putStringByKey("key_ip_country_code", it)
            LogHelper.debug("DeviceUtil", "saveIpCountryCode country = $country")
        }
    }
}
