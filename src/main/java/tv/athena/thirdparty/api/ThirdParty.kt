/*
 * Static facade for third-party login actions. Each call forwards to mThirdPartyImpl, which must
 * be assigned first; while it is null, every call silently does nothing. The Activity and
 * AeFragmentActivity overloads pass the same arguments through. unBind adds the fixed platform
 * string "android" before calling unBindThirdToken.
 */
package tv.athena.thirdparty.api

import android.app.Activity
import kotlin.jvm.JvmStatic
import tv.athena.platform.components.AeFragmentActivity

object ThirdParty {
    /**
     * Set from outside; nothing here assigns it, so until it is set every method returns without
     * effect.
     */
    var mThirdPartyImpl: IThirdParty? = null

    @JvmStatic
    fun getLogTag(): String {
        return "thirdLogin"
    }

    @JvmStatic
    fun setEventListener(listener: IThirdPartyListener) {
        mThirdPartyImpl?.setEventListener(listener)
    }

    @JvmStatic
    fun removeEventListener() {
        mThirdPartyImpl?.removeEventListener()
    }

    @JvmStatic
    fun takeANumber(activity: Activity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener) {
        mThirdPartyImpl?.takeANumber(activity, product, listener)
    }

    @JvmStatic
    fun takeANumber(activity: AeFragmentActivity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener) {
        mThirdPartyImpl?.takeANumber(activity, product, listener)
    }

    @JvmStatic
    fun thirdParty(activity: Activity, product: ThirdPartyProduct) {
        mThirdPartyImpl?.thirdParty(activity, product)
    }

    @JvmStatic
    fun thirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct) {
        mThirdPartyImpl?.thirdParty(activity, product)
    }

    @JvmStatic
    fun <T> thirdPartyBySdkApi(activity: Activity, product: ThirdPartyProduct, sdkApi: T) {
        // sdkApi is an unconstrained type parameter passed through untouched; the implementation
        // decides what it means.
        mThirdPartyImpl?.thirdPartyBySdkApi(activity, product, sdkApi)
    }

    @JvmStatic
    fun <T> thirdPartyBySdkApi(activity: AeFragmentActivity, product: ThirdPartyProduct, sdkApi: T) {
        mThirdPartyImpl?.thirdPartyBySdkApi(activity, product, sdkApi)
    }

    /**
     * 该接口为解除第三方强关联的账号关系
     */
    @JvmStatic
    fun unBind(activity: Activity, appId: String, deviceId: String = "", otpTicket: String, region: String, product: ThirdPartyProduct, oauthUrl: String) {
        // deviceId defaults to an empty string; the argument order differs from the public
        // signature, with "android" inserted after region.
        mThirdPartyImpl?.unBindThirdToken(activity, appId, deviceId, otpTicket, region, "android", product, oauthUrl)
    }

    /**
     * 该接口为解除第三方强关联的账号关系
     */
    @JvmStatic
    fun unBind(activity: AeFragmentActivity, appId: String, deviceId: String = "", otpTicket: String, region: String, product: ThirdPartyProduct, oauthUrl: String) {
        mThirdPartyImpl?.unBindThirdToken(activity, appId, deviceId, otpTicket, region, "android", product, oauthUrl)
    }

    @JvmStatic
    fun logout(product: ThirdPartyProduct) {
        mThirdPartyImpl?.logout(product)
    }
}
