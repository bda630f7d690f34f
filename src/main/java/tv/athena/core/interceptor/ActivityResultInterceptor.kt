/*
 * Takes ActivityResultCallback registrations and, unlike that callback, accepts a null data
 * Intent.
 */
package tv.athena.core.interceptor

import android.content.Intent

internal interface ActivityResultInterceptor {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    fun onDestroy()
    fun registerActivityResultInterceptor(callback: ActivityResultCallback)
}
