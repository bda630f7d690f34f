package com.ai.marki.common.util

import android.content.Context

/**
 * Hands ARouter its route classes. ARouter's LogisticsCenter finds them by a dex scan (or a
 * build plugin), neither of which this build has; on a start where the app version has not
 * changed it loads the class names that scan stored in its cache. This writes that cache for the
 * current version with the route classes in the build, so ARouter.init loads them itself.
 */
object RouteTable {

    private const val SP_CACHE = "SP_AROUTER_CACHE"
    private const val ROUTES = "com.alibaba.android.arouter.routes.ARouter\$\$"

    /** The generated route classes: the app's and arouter-api's own (autowired, interceptors). */
    private val CLASSES = setOf(
        "${ROUTES}Root\$\$app",
        "${ROUTES}Root\$\$arouterapi",
        "${ROUTES}Providers\$\$arouterapi"
    )

    fun prime(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        context.getSharedPreferences(SP_CACHE, Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", CLASSES)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .apply()
    }
}
