/*
 * Third-party sign-in operations, each keyed by a ThirdPartyProduct: start a sign-in, optionally
 * with an sdkApi object, take a number, unbind a token, sign out, and pass on activity results.
 * Most operations come as two overloads, one for a plain Activity and one for AeFragmentActivity,
 * whose addActivityResultCallback can deliver results without the caller forwarding
 * onActivityResult.
 */
package tv.athena.thirdparty.api

import android.app.Activity
import android.content.Intent
import tv.athena.platform.components.AeFragmentActivity

interface IThirdParty {
    fun setEventListener(listener: IThirdPartyListener)
    fun removeEventListener()
    fun thirdParty(activity: Activity, product: ThirdPartyProduct)
    fun thirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct)
    fun thirdPartyBySdkApi(activity: Activity, product: ThirdPartyProduct, sdkApi: Any?)
    fun thirdPartyBySdkApi(activity: AeFragmentActivity, product: ThirdPartyProduct, sdkApi: Any?)
    fun takeANumber(activity: Activity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener)
    fun takeANumber(activity: AeFragmentActivity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener)
    /**
     * UnbindLogin takes these same arguments, and its unBindProduct signs out through logout.
     */
    fun unBindThirdToken(activity: Activity, appId: String, deviceId: String, otpTicket: String, region: String,
                         clientSys: String, product: ThirdPartyProduct, oauthUrl: String)
    fun unBindThirdToken(activity: AeFragmentActivity, appId: String, deviceId: String, otpTicket: String, region: String,
                         clientSys: String, product: ThirdPartyProduct, oauthUrl: String)
    fun logout(product: ThirdPartyProduct)
    /**
     * Unlike AeFragmentActivity.onActivityResult, data here is non-null, so a caller holding a
     * null Intent cannot pass it straight on.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean
}
