/*
 * Reads the layout direction from the SDK context's current configuration and maps it to
 * TextDirection, using LTR for any value other than RTL.
 */
package com.galvolia.ink.utils

import android.view.View
import com.galvolia.ink.WatermarkSdk
import com.galvolia.ink.bean.TextDirection

internal object TextDirectionHelper {

    fun getTextDirection(): TextDirection {
        val configLayout = WatermarkSdk.getContext().resources.configuration.layoutDirection
        return when (configLayout) {
            View.LAYOUT_DIRECTION_LTR -> TextDirection.LTR
            View.LAYOUT_DIRECTION_RTL -> TextDirection.RTL
            else -> {
                // 默认 LTR
                TextDirection.LTR
            }
        }
    }
}
