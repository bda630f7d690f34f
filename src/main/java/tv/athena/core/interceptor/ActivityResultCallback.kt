package tv.athena.core.interceptor

import android.content.Intent

/** Receives an activity's results; true consumes the result. */
interface ActivityResultCallback {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean
    fun onDestroy()
}
