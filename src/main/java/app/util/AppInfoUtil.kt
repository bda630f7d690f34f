package app.util

import android.content.Context
import android.content.pm.PackageManager
import tv.athena.util.RuntimeInfo

object AppInfoUtil {

    /**
     * 获取指定包名的版本名称。
     *
     * @param packageName 包名
     * @return 版本名称，如果获取失败则返回空字符串
     */
    @JvmStatic
    fun getVersionName(packageName: String): String {
        // A package that is not installed, or has no versionName, gives an empty string.
        return try {
            val packageManager: PackageManager = RuntimeInfo.sAppContext.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取上下文的图标包名。
     *
     * @param context 上下文
     * @return 图标包名
     */
    @JvmStatic
    fun getIconPackageName(context: Context): String {
        val appCtx = context.applicationContext
        val iconId = appCtx.applicationInfo.icon
        // An icon id of 0 means the application declares no icon. The app's own package name is
        // then used.
        return if (iconId > 0) {
            context.resources.getResourcePackageName(iconId)
        } else {
            context.packageName
        }
    }

    /**
     * 获取指定资源 ID。
     *
     * @param context 上下文
     * @param key 资源键
     * @param resourceType 资源类型
     * @return 资源 ID
     */
    @JvmStatic
    fun getResourceId(context: Context, key: String, resourceType: String): Int {
        // Names are looked up in the package that owns the icon. getIdentifier returns 0 when the
        // name is not found.
        return context.resources.getIdentifier(key, resourceType, getIconPackageName(context))
    }

    /**
     * 获取字符串资源或默认值。
     *
     * @param context 上下文
     * @param key 资源键
     * @param defaultValue 默认值
     * @return 字符串资源或默认值
     */
    @JvmStatic
    fun getStringResourceOrDefault(context: Context, key: String, defaultValue: String): String {
        context.resources?.run {
            val id = getResourceId(context, key, "string")
            // Zero means not found, so the default is used.
            if (id > 0) {
                return getString(id)
            }
        }
        return defaultValue
    }
}
