package tv.athena.util

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Country codes (ISO 3166 alpha-2). getCountry() is the device's own, from its locale.
 * getCountryCode() is where the phone is: the SIM's country, else the mobile network's, else the
 * device's, in upper case.
 */
object CountryUtils {

    fun getCountry(): String = Locale.getDefault().country

    fun getCountryCode(): String {
        val tm = RuntimeInfo.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val code = tm?.simCountryIso.takeUnless { it.isNullOrEmpty() }
            ?: tm?.networkCountryIso.takeUnless { it.isNullOrEmpty() }
            ?: getCountry()
        return code.uppercase(Locale.US)
    }
}
