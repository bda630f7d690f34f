package tv.athena.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * The app's own version, as the package manager reports it. Once read, it is kept for the rest
 * of the process; UtilInitializer.init() hands over the one RuntimeInfo has already read.
 */
object VersionUtil {

    class Version(val versionName: String)

    @Volatile
    private var version: Version? = null

    internal fun setVersionName(versionName: String) {
        version = Version(versionName)
    }

    /**
     * A failed lookup, or a package without a version name, gives "" and is tried again on the
     * next call.
     */
    @JvmStatic
    fun getVersion(context: Context): Version {
        version?.let { return it }
        val name = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return if (name != null) Version(name).also { version = it } else Version("")
    }

    @JvmStatic
    fun getVersionName(context: Context): String = getVersion(context).versionName
}
