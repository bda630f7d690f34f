/*
 * Caches screen measurements in mutable object fields, which are filled once by init from the
 * first non-null Activity. The fields stay at their zero defaults until init has run, and reading
 * displayMetrics before then throws. The status-bar helpers read the hidden internal dimen by
 * reflection. The navigation bar height is taken from the "navigation_bar_height" system dimen,
 * but only when hasNavigationBar reports a bar.
 */
package com.ai.marki.common.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Display
import android.view.Window
import java.lang.reflect.Method
import kotlin.math.max
import kotlin.math.min

/**
 * 屏幕工具类。
 */
object ScreenUtils {

    /**
     * Holds the Activity's resource metrics; it is set only by init.
     */
    lateinit var displayMetrics: DisplayMetrics
    var density: Float = 0f
    /**
     * The smaller of the width and height in pixels, so the value does not depend on orientation.
     */
    var screenShortSide: Int = 0
    var screenLongSide: Int = 0
    var decorViewWidth: Int = 0
    var decorViewHeight: Int = 0
    var statusBarHeight: Int = 0
    var navigationBarHeight: Int = 0
    var realWidth: Int = 0
    var realHeight: Int = 0
    private var initialized = false

    fun calcNavigationBarHeight(mActivity: Activity): Int {
        // With no bar detected the height is 0, even if the system dimen exists.
        if (hasNavigationBar(mActivity)) {
            return mActivity.resources.getDimensionPixelSize(
                mActivity.resources.getIdentifier(
                    "navigation_bar_height",
                    "dimen",
                    "android"
                )
            )
        }
        return 0
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight: Int = 0
        var resourceId = 0
        var sbar = 0
        try {
            // Reflection on the internal R.dimen class; any failure is printed and the result
            // stays 0.
            val c = Class.forName("com.android.internal.R\$dimen")
            val obj = c.newInstance()
            val field = c.getField("status_bar_height")
            resourceId = field[obj].toString().toInt()
            sbar = context.resources.getDimensionPixelSize(resourceId)
            statusBarHeight = sbar
        } catch (e1: java.lang.Exception) {
            e1.printStackTrace()
        }
        return statusBarHeight
    }

    fun getStatusBarHeightFallback(activity: Activity?): Int {
        if (activity == null) {
            return 0
        }
        var statusBarHeight = 0
        try {
            val c = Class.forName("com.android.internal.R\$dimen")
            val obj = c.newInstance()
            val field = c.getField("status_bar_height")
            val resourceId = field[obj].toString().toInt()
            statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
        } catch (e1: java.lang.Exception) {
            val rect = Rect()
            val window: Window = activity.window
            window.decorView.getWindowVisibleDisplayFrame(rect)
            return rect.top
        }
        return statusBarHeight
    }

    fun getDecorViewHeight(activity: Activity): Int {
        // Measured sizes are 0 until the decor view has gone through measurement.
        return activity.window.decorView.measuredHeight
    }

    fun getDecorViewWidth(activity: Activity): Int {
        return activity.window.decorView.measuredWidth
    }

    fun hasNavigationBar(context: Context): Boolean {
        var hasNavigationBar = false
        val rs: Resources = context.resources
        // The platform resource gives the baseline, and 0 means the resource is absent, so the
        // default stays false.
        val id: Int = rs.getIdentifier("config_showNavigationBar", "bool", "android")
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id)
        }
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m: Method = systemPropertiesClass.getMethod("get", *arrayOf(String::class.java))
            val navBarOverride: String = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            // The system property overrides the resource: "1" forces false and "0" forces true,
            // while any other value or a reflection failure leaves the resource result.
            if ("1" == navBarOverride) {
                hasNavigationBar = false
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hasNavigationBar
    }

    fun init(activity: Activity?) {
        // Runs only once; a null activity or any later call leaves every field unchanged.
        if (activity != null && !initialized) {
            displayMetrics = activity.resources.displayMetrics
            density = displayMetrics.density
            screenShortSide = min(displayMetrics.widthPixels, displayMetrics.heightPixels)
            screenLongSide = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
            decorViewWidth = getDecorViewWidth(activity)
            decorViewHeight = getDecorViewHeight(activity)
            statusBarHeight = getStatusBarHeightFallback(activity)
            navigationBarHeight = calcNavigationBarHeight(activity)
            val display: Display = activity.windowManager.defaultDisplay
            val point = Point()
            // The real size of the default display, which can differ from the displayMetrics
            // dimensions.
            display.getRealSize(point)
            realWidth = point.x
            realHeight = point.y
            initialized = true
        }
    }

}
