package tv.athena.util.common

import tv.athena.util.RuntimeInfo

/**
 * Size conversions on the app's display metrics.
 */
object SizeUtils {

    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        val scale = RuntimeInfo.sAppContext.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
