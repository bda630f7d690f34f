/*
 * Adapts an AeFragmentActivity to IShareActivity by registering activity result callbacks directly
 * on that activity.
 */
package tv.athena.share.impl

import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareActivity

class ShareActivityWrapper(val activity: AeFragmentActivity) : IShareActivity {
    override fun registerActivityResultInterceptor(callback: ActivityResultCallback) {
        activity.addActivityResultCallback(callback)
    }
}
