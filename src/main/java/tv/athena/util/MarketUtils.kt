package tv.athena.util

import android.content.Context
import android.os.Build

/**
 * The market (store) the app was installed from, as the package manager reports its installer;
 * "" when it was installed some other way (adb, a test run) or the lookup fails.
 */
object MarketUtils {

    fun getMarket(context: Context): String {
        return try {
            val pm = context.packageManager
            val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pm.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                pm.getInstallerPackageName(context.packageName)
            }
            installer ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
