/*
 * Activity extensions that change the window's system bars through window flags and decor view
 * systemUiVisibility.
 */
package com.ai.marki.common.util

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

/**
 * 设置全屏，并且去除顶部状态栏和底部导航栏区域。
 */
fun FragmentActivity.setFullScreen() {
    val window = this.window
    window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

    // Applies only on API 28 and above, where layoutInDisplayCutoutMode exists, so layout can
    // extend into the short-edge cutout area.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
        window.attributes.run {
            layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}

/**
 * 设置底部系统导航栏显隐。
 */
fun FragmentActivity.setNavigationBarVisible(isVisible: Boolean) {
    val decorView = this.window.decorView
    decorView as ViewGroup

    // Scans the decor view's direct children for the view whose resource entry name is
    // navigationBarBackground, and toggles it between VISIBLE and INVISIBLE.
    for (i in 0 until decorView.childCount) {
        val child = decorView.getChildAt(i)
        val id = child.id
        // Views without an id are skipped, because getResourceEntryName cannot resolve NO_ID.
        if (id == View.NO_ID) {
            continue
        }
        val resourceEntryName =
            this.resources.getResourceEntryName(id)
        if ("navigationBarBackground" == resourceEntryName) {
            child.visibility =
                if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }
    // Showing the bar clears the three hide and immersive flags with a mask and keeps every other
    // flag; hiding it ORs the same three flags in.
    if (isVisible) {
        decorView.systemUiVisibility = decorView.systemUiVisibility and
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY).inv()
    } else {
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
