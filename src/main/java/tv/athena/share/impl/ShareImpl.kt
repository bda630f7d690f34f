/*
 * Routes share requests from the Share API to a per-product handler and relays the results back
 * while reporting metrics. share wraps the activity and stores the caller's listener. It then logs
 * a click, hooks resultCallback into the activity's result interception, and gets or builds the
 * product's handler, passing this object as the listener. Handler callbacks go through
 * onShareSuccess and onShareFail, which report suc, cancel or fail before forwarding. register
 * must run, through ShareConfigImpl.apply, before Share can reach this object.
 */
package tv.athena.share.impl

import android.app.Activity
import android.content.Intent

import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.Share
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.hide.IShare
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.impl.copy.CopyShare
import tv.athena.share.impl.dingding.DingDingShareOfJava
import tv.athena.share.impl.instagram.InstagramShare
import tv.athena.share.impl.qq.QQShare
import tv.athena.share.impl.qq.QZoneShare
import tv.athena.share.impl.reddit.RedditShare
import tv.athena.share.impl.snapchat.SnapchatShare
import tv.athena.share.impl.twitter.TwitterShare
import tv.athena.share.impl.vk.VKShare
import tv.athena.share.impl.wechat.WeChatFavorite
import tv.athena.share.impl.wechat.WeChatMoments
import tv.athena.share.impl.wechat.WeChatShare
import tv.athena.share.impl.weibo.WeiBoShare

import app.share.facebook.FacebookShare
import app.share.messenger.MessengerShare
import app.share.WhatsAppShare
import line.LineShare
import metrics.MetricsReporter

object ShareImpl : IShare, IShareListener {

    /**
     * Module id sent with every metrics report.
     */
    var moduleId = 50229

    private var shareListener: IShareListener? = null
    /**
     * Last handler built. It is reused for repeat shares of the same product and receives activity
     * results and destroy events.
     */
    private var currentHandler: ShareProductHandler? = null

    private fun createHandler(product: ShareProduct): ShareProductHandler? {
        // Reuse happens only when the product matches. Another product replaces the cached handler
        // without calling its onDestroy.
        if (currentHandler != null && currentHandler?.product == product) {
            return currentHandler
        }
        // Any product not listed falls back to SystemShare.
        currentHandler = when (product) {
            ShareProduct.WECHAT_FRIENDS -> WeChatShare(product)
            ShareProduct.WECHAT_MOMENTS -> WeChatMoments(product)
            ShareProduct.WECHAT_FAVORITE -> WeChatFavorite(product)
            ShareProduct.WEIBO -> WeiBoShare(product)
            ShareProduct.QQ -> QQShare(product)
            ShareProduct.QZONE -> QZoneShare(product)
            ShareProduct.INSTAGRAM -> InstagramShare(product)
            ShareProduct.MESSENGER -> MessengerShare(product)
            ShareProduct.VK -> VKShare(product)
            ShareProduct.LINE -> LineShare(product)
            ShareProduct.WHATSAPP -> WhatsAppShare(product)
            ShareProduct.FACEBOOK -> FacebookShare(product)
            ShareProduct.TWITTER -> TwitterShare(product)
            ShareProduct.COPY -> CopyShare(product)
            ShareProduct.SYSTEM -> SystemShare(product)
            ShareProduct.DINGDING -> DingDingShareOfJava(product)
            ShareProduct.REDDIT -> RedditShare(product)
            ShareProduct.SNAPCHAT -> SnapchatShare(product)
            ShareProduct.APP -> ExtInfoShareHandler(product)
            else -> SystemShare(product)
        }

        return currentHandler
    }

    fun createActivityWrapper(activity: Activity): IShareActivity {
        // An AeFragmentActivity is wrapped, even if it also implements IShareActivity. Any other
        // activity must implement IShareActivity, or this throws IllegalArgumentException.
        val isAeActivity = activity is AeFragmentActivity
        if (!isAeActivity && activity !is IShareActivity)
            throw IllegalArgumentException("activity must extends AeFragmentActivity or implements IShareActivity ")
        return if (isAeActivity) {
            ShareActivityWrapper(activity as AeFragmentActivity)
        } else {
            activity as IShareActivity
        }
    }

    fun register() {
        Share.mShareImpl = this
        ShareHolder.shareImpl = this
    }

    private val resultCallback = object : ActivityResultCallback {
        // Goes to the cached handler, and returns false before any handler exists.
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
            return currentHandler?.onActivityResult(requestCode, resultCode, data) ?: false
        }

        override fun onDestroy() {
            // Clears the listener so later results are not forwarded, but the handler stays cached
            // for reuse.
            currentHandler?.onDestroy()
            shareListener = null
        }
    }

    /**
     * Public entry that uses the same callback the activity interceptor receives.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return resultCallback.onActivityResult(requestCode, resultCode, data)
    }

    override fun onShareFail(product: ShareProduct, fail: ShareFailResult) {
        // 300005: the user cancelled the share
        if (fail.resultCode == 300005) {
            // Metric key is "share" followed by the product key.
            reportMetrics("share${product.key}", "cancel")
        } else {
            reportMetrics("share${product.key}", "fail")
        }
        // Forwarded after metrics, and dropped if onDestroy already cleared the listener.
        shareListener?.onShareFail(product, fail)
    }

    override fun onShareSuccess(product: ShareProduct) {
        reportMetrics("share${product.key}", "suc")
        shareListener?.onShareSuccess(product)
    }

    override fun share(activity: AeFragmentActivity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener) {
        // The cast routes to the general Activity overload.
        share(activity as Activity, product, content, shareListener)
    }

    override fun share(activity: Activity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener) {
        val wrapActivity = createActivityWrapper(activity)
        // Overwrites any earlier listener, so only the latest caller receives results.
        this.shareListener = shareListener

        reportMetrics("share${product.key}", "click")
        // Registered before the handler starts, so results from the share reach resultCallback.
        wrapActivity.registerActivityResultInterceptor(resultCallback)
        createHandler(product)?.share(activity, this, content)
    }

    private fun reportMetrics(key: String, name: String) {
        // Each event counts as 1.
        MetricsReporter.report(moduleId, key, name, 1L)
    }
}
