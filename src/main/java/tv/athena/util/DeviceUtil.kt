package tv.athena.util

import android.os.Build
import java.util.Locale

/**
 * The device facts the web pages' request headers carry, read as NetCenter's common headers
 * read them.
 */
object DeviceUtil {

    @JvmStatic
    fun getLanguage(): String = Locale.getDefault().language

    @JvmStatic
    fun getCountryCode(): String = CountryUtils.getCountry().uppercase(Locale.US)

    @JvmStatic
    fun getMachine(): String = Build.MODEL ?: ""

    @JvmStatic
    fun getSysVersion(): String = Build.VERSION.RELEASE ?: ""
}
