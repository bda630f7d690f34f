package destroyhelper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Run from an activity's onDestroy on the ROMs whose InputMethodManager keeps the last focused
 * view: each of its view fields that still points into the destroyed activity is cleared, so the
 * activity can be collected.
 */
object ActivityDestroyHelper {
    private val viewFields = arrayOf("mCurRootView", "mServedView", "mNextServedView", "mLastSrvView")

    fun onActivityDestroy(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        for (name in viewFields) {
            try {
                val field = InputMethodManager::class.java.getDeclaredField(name)
                field.isAccessible = true
                val view = field.get(imm) as? View ?: continue
                if (view.context === activity) field.set(imm, null)
            } catch (e: Exception) {
                // The field is not there on this Android version.
            }
        }
    }
}
