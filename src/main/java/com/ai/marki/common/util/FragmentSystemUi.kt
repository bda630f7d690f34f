/*
 * Adjusts the host activity's window: one extension lays content out fullscreen, including under a
 * short-edge cutout, and the other shows or hides the navigation bar. Both return early when the
 * fragment is not added, since requireActivity would throw otherwise.
 */
package com.ai.marki.common.util

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment

/**
 * 启用沉浸式全屏体验。
 */
fun Fragment.enterFullscreen() {
    if (!isAdded) return
    requireActivity().window.run {
        setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The assignment replaces any earlier systemUiVisibility flags instead of adding to them.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        
        // Android 9+: let the content extend into the short-edge display cutout
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}

/**
 * 设置虚拟导航栏的显示关联配置
 */
fun Fragment.setNavigationBarVisible(isVisible: Boolean) {
    if (isDetached || !isAdded) {
        return
    }
    val decorView = requireActivity().window.decorView
    val vg = decorView as ViewGroup
    // Only direct children of the decor view are checked, and views without an id are skipped
    // before the name lookup.
    for (i in 0 until vg.childCount) {
        val child = vg.getChildAt(i)
        val id = child.id
        if (id != View.NO_ID) {
            if ("navigationBarBackground" == resources.getResourceEntryName(id)) {
                child.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            }
        }
    }
    if (isVisible) {
        // Showing clears the three hide flags with and-not and keeps all other flags. Hiding ORs
        // the same three flags in, and IMMERSIVE_STICKY lets a swipe reveal the bar briefly.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY).inv()
    } else {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
