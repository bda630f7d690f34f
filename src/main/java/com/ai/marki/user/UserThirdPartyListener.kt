/*
 * Receives third-party outcomes and only logs them: a cancel with its product, a failure with its
 * product, result and throwable, and a success with its product. All three callbacks log at error
 * level under the same tag.
 */
package com.ai.marki.user

import com.dralavo.log.LogHelper
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo

internal class UserThirdPartyListener : IThirdPartyListener {
    override fun onCancel(product: ThirdPartyProduct) {
        LogHelper.error("UserServiceImpl", "onCancel $product")
    }

    override fun onTPLFailed(product: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable) {
        LogHelper.error("UserServiceImpl", throwable, "onTPLFailed product=$product result=$result")
    }

    /**
     * The userInfo argument is neither logged nor stored here; only the product appears in the
     * message.
     */
    override fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
        LogHelper.error("UserServiceImpl", "onTPLSuccess product:$product")
    }
}
