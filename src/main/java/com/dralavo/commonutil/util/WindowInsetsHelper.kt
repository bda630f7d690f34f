package com.dralavo.commonutil.util

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 窗口 Insets 适配工具类
 */
object WindowInsetsHelper {

    /**
     * 在 Android 15+ 上为视图设置 WindowInsets Listener，添加系统栏 padding
     *
     * @param rootView Activity 或 Fragment 的根视图
     */
    fun setupEdgeToEdge(rootView: View) {
        // Below API 35 no listener is installed, so existing padding is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Android 15+ (API 35+): 应用 WindowInsets 适配
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // This replaces any padding already set on the root view with the system-bar
                // insets.
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
    }
}
