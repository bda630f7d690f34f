package tv.athena.util.common

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import tv.athena.util.RuntimeInfo

/**
 * Size of the whole screen in pixels (the real display size, system bars included) for the
 * current rotation.
 */
object ScreenUtils {

    private fun realSize(): Point {
        val wm = RuntimeInfo.sAppContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return Point().also { wm.defaultDisplay.getRealSize(it) }
    }

    @JvmStatic
    fun getScreenWidth(): Int = realSize().x

    @JvmStatic
    fun getScreenHeight(): Int = realSize().y
}
