/*
 * Reads the running app's version name and display label from its own package info, returning a
 * fallback instead of throwing on failure. Both methods are static for Java callers and marked
 * @Synchronized.
 */
package app.info

import android.content.Context
import android.content.pm.PackageManager

class AppInfo2 {

    companion object {

        @JvmStatic
        @Synchronized
        fun getVersionName(context: Context): String {
            var appVersionName = ""
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // A null versionName becomes an empty string, as does a missing package below.
                appVersionName = packageInfo.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return appVersionName
        }

        @JvmStatic
        @Synchronized
        fun getAppName(context: Context): String? {
            var appName: String? = null
            try {
                val packageInfo =
                    context.packageManager.getPackageInfo(context.packageName, 0)
                // Unlike the method above, any exception here, including a null applicationInfo or
                // an unknown label resource, leads to a null result.
                val labelRes = packageInfo.applicationInfo!!.labelRes
                appName = context.resources.getString(labelRes)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return appName
        }
    }
}
