/*
 * Window helpers for an Activity. One reads the status bar height from the platform dimension
 * resource. One keeps the screen awake. One makes the status bar transparent, with content drawn
 * behind it and light or dark icons. Each call changes the passed activity's window directly.
 */
package com.ai.marki.camera.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

object StatusBarHelper {


        /**
         * 获取状态栏高度
         */
         fun getStatusBarHeight(context: Context): Int {
            var result = 0
            val resourceId: Int =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the resource is not found, so the height then stays 0.
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
            return result
        }


     fun keepScreenOn(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 设置黑暗模式
     */
     fun setStatusBarStyle(activity: Activity, isDarkMode: Boolean) {
        // On API levels below 23 the call does nothing and the window keeps its current flags.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        val contentView = activity.window.decorView as ViewGroup
        // The translucent flag is cleared so that the transparent statusBarColor set below is the
        // one that shows.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (isDarkMode) {
            // In dark mode the light status bar flag is left out, so the icons stay light on dark
            // content.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        activity.window.statusBarColor = Color.TRANSPARENT
    }



}
