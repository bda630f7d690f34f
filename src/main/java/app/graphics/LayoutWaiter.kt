/*
 * After each global layout pass it queues a one-shot callback that runs just before the view's
 * next draw. Both view and callback must be set before the listener fires, or the lateinit access
 * throws.
 */
package app.graphics

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.OneShotPreDrawListener
import com.dralavo.log.LogHelper

/**
 * 布局完成后，在下一次绘制前回调 callback
 */
class LayoutWaiter : ViewTreeObserver.OnGlobalLayoutListener {
    lateinit var view: View
    lateinit var callback: (view: View) -> Unit
    override fun onGlobalLayout() {
        LogHelper.info(
            "ViewUtils",
            "waitingForLayout onGlobalLayout! vto.isAlive == ${view.viewTreeObserver.isAlive}"
        )
        if (view.viewTreeObserver.isAlive) {
            // Copying to locals fixes the view and callback a queued call will use.
            val innerView = view
            val innerCallback = callback
            OneShotPreDrawListener.add(innerView) {
                innerCallback(innerView)
            }
        }
    }
}
