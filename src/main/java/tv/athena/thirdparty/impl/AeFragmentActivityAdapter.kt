/*
 * Wraps an AeFragmentActivity as an IThirdPartyActivity and forwards interceptor registration to
 * its addActivityResultCallback, so sign-in results reach ThirdPartyImpl.
 */
package tv.athena.thirdparty.impl

import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdPartyActivity

class AeFragmentActivityAdapter(private val activity: AeFragmentActivity) : IThirdPartyActivity {

  override fun registerActivityResultInterceptor(callback: ActivityResultCallback) {
    activity.addActivityResultCallback(callback)
  }


}
