package tv.athena.thirdparty.impl.unbind

import android.app.Activity
import tv.athena.klog.api.KLog
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.ThirdPartyHolder

/**
 * Unbinds a third-party account. The unbind page at oauthUrl belongs to the sign-in service, which
 * is not here: the unbind signs the user out of the provider on this device.
 */
class UnbindLogin(
    private val product: ThirdPartyProduct,
    private val appId: String,
    private val deviceId: String,
    private val otpTicket: String,
    private val region: String,
    private val clientSys: String,
    private val oauthUrl: String
) {
    fun unBindProduct(activity: Activity) {
        KLog.i("UnbindLogin", "unbind $product appId=$appId region=$region sys=$clientSys url=$oauthUrl")
        ThirdPartyHolder.thirdParty?.logout(product)
    }
}
