/*
 * Ignores its CoroutineScope argument and passes the captured activity and view to
 * ImeUtil.showIME, so it fits a coroutine block.
 */
package tv.athena.util

import android.app.Activity
import android.view.View

import kotlinx.coroutines.CoroutineScope

internal class ShowImeAction(private val activity: Activity, private val view: View) : (CoroutineScope) -> Unit {
    override fun invoke(p1: CoroutineScope) {
        ImeUtil.showIME(activity, view)
    }
}
