/*
 * Declares third-party sign-in entry points: three take tokens already obtained and return an Int,
 * while loginThirdParty drives the provider's own flow from an activity and returns nothing, so it
 * reports only through callback.
 */
package tv.athena.auth.api.hide

import tv.athena.auth.api.IThirdLoginCallback
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.ThirdPartyProduct

/** The third-party sign-in calls that report through an IThirdLoginCallback. */
interface IThirdAuth {
    fun thirdBindLogin(
        appid: String, subAppid: String, channel: String, stoken: String, thirdAppid: String,
        thirdToken: String, userIp: String, ext: Map<String, String>, callback: IThirdLoginCallback
    ): Int

    fun thirdLogin(
        channel: String, token: String, tokenType: Int, openid: String, authUrl: String,
        extInfo: String, callback: IThirdLoginCallback
    ): Int

    /**
     * Differs from the overload above only by isVerifyViewEnable.
     */
    fun thirdLogin(
        channel: String, token: String, tokenType: Int, openid: String, authUrl: String,
        extInfo: String, isVerifyViewEnable: Boolean, callback: IThirdLoginCallback
    ): Int

    fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String, callback: IThirdLoginCallback)
}
