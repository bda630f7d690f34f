package tv.athena.platform.components

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.core.interceptor.ActivityResultInterceptorImpl

/**
 * The base activity of the athena components: activity results go to the callbacks registered
 * with addActivityResultCallback (sign-in and share providers), which are released on destroy.
 */
open class AeFragmentActivity : FragmentActivity() {
    private val resultInterceptor = ActivityResultInterceptorImpl()

    fun addActivityResultCallback(callback: ActivityResultCallback) {
        resultInterceptor.registerActivityResultInterceptor(callback)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!resultInterceptor.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        resultInterceptor.onDestroy()
        super.onDestroy()
    }
}
