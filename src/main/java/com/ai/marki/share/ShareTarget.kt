/*
 * Defines the base that every share destination extends. Subclasses must supply an id, display
 * info and availability, and may override the two share methods (which return false by default)
 * and the product handler (null by default). Each target object owns one listener that only logs
 * the result of a share.
 */
package com.ai.marki.share

import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.dralavo.log.LogHelper
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.ShareProductHandler

abstract class ShareTarget {
    abstract fun getTargetId(): ShareTargetId

    abstract fun getTargetInfo(): ShareTargetInfo

    abstract fun isAvailable(): Boolean

    open fun createProductHandler(): ShareProductHandler? = null

    open fun shareSingle(context: AeFragmentActivity, content: ShareContent): Boolean = false

    open fun shareMultiple(context: AeFragmentActivity, contents: List<ShareContent>): Boolean =
        false

    class LoggingShareListener : IShareListener {
        override fun onShareFail(product: ShareProduct, fail: ShareFailResult) {
            LogHelper.error(
                "ShareTarget",
                "onShareFail product=$product fail=${fail.resultCode} ${fail.description}"
            )
        }

        override fun onShareSuccess(product: ShareProduct) {
            LogHelper.error("ShareTarget", "onShareSuccess product=$product")
        }
    }

    /**
     * Created once per target object and passed to Share.share by subclasses.
     */
    val shareListener: IShareListener = LoggingShareListener()
}
