/*
 * Callbacks for how a product's sign-in ends: cancel, failure with error, or success.
 */
package tv.athena.thirdparty.api

interface IThirdPartyListener {
    fun onCancel(product: ThirdPartyProduct)
    fun onTPLFailed(product: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable)
    fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo)
}
