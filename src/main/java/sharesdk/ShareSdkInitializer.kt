package sharesdk

import com.facebook.FacebookSdk
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.share.api.IShareService
import tv.athena.util.RuntimeInfo

/**
 * Starts the share SDK: applying its config registers the share implementation behind
 * Share.share, which the share targets call; the Facebook SDK, whose dialogs the Facebook
 * share uses, is initialised with it.
 */
object ShareSdkInitializer {
    fun initialize() {
        Axis.getService(IShareService::class.java)?.config()?.apply()
        try {
            FacebookSdk.sdkInitialize(RuntimeInfo.getAppContext())
        } catch (e: Exception) {
            KLog.e("ShareSdkInitializer", "init facebook sdk fail", e)
        }
    }
}
