/*
 * Stand-in base for the athena share SDK's product modules that are not in the tree (WeChat,
 * Weibo, QQ, Instagram, VK, Twitter, DingDing, Reddit, Snapchat): their own SDKs are not served
 * and no target of this app picks them. Each hands the content to its app as the system share
 * intent (ShareIntents) bound to the app's package, for a result; a missing app fails with
 * ARCH_PACKAGE_NOT_FOUND, content with no intent form with ARCH_UNSUPPORTED_TYPE.
 */
package tv.athena.share.impl

import android.app.Activity
import android.content.Intent
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

open class PackageShareHandler(product: ShareProduct, private val packageName: String) :
    ShareProductHandler(product) {

    private var listener: IShareListener? = null
    private val requestCode = 0xC100 + product.ordinal

    override fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent) {
        this.listener = listener
        if (!ShareImageHelper.isAppInstalled(packageName)) {
            listener.onShareFail(product, fail(ShareFailResult.Code.ARCH_PACKAGE_NOT_FOUND, "$packageName has not installed"))
            return
        }
        val intent = ShareIntents.createIntent(content, packageName)
        if (intent == null) {
            listener.onShareFail(product, fail(ShareFailResult.Code.ARCH_UNSUPPORTED_TYPE, "unsupported share type"))
            return
        }
        activity.startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        if (requestCode != this.requestCode) return false
        if (resultCode == Activity.RESULT_OK) {
            listener?.onShareSuccess(product)
        } else {
            listener?.onShareFail(product, fail(ShareFailResult.Code.ARCH_CANCEL, "user cancel share"))
        }
        return true
    }

    override fun onDestroy() {
        listener = null
    }

    private fun fail(code: Int, description: String) =
        ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, code, description)
}
