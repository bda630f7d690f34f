/*
 * Keeps an ordered list of activity-result callbacks and offers each result to them in
 * registration order until one returns true. onDestroy notifies every callback and empties the
 * list.
 */
package tv.athena.core.interceptor

import android.content.Intent

internal class ActivityResultInterceptorImpl : ActivityResultInterceptor {
    private val mActivityResultInterceptorList: MutableList<ActivityResultCallback> = mutableListOf()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        mActivityResultInterceptorList.forEach {
            // A null result intent is replaced with an empty Intent so callbacks never receive
            // null.
            val intent = data ?: Intent()
            if (it.onActivityResult(requestCode, resultCode, intent)) {
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        mActivityResultInterceptorList.forEach {
            it.onDestroy()
        }
        mActivityResultInterceptorList.clear()
    }

    override fun registerActivityResultInterceptor(callback: ActivityResultCallback) {
        if (!mActivityResultInterceptorList.contains(callback)) {
            mActivityResultInterceptorList.add(callback)
        }
    }
}
