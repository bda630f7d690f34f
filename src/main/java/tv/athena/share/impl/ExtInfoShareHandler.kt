/*
 * Shares to the app whose package name is stored in content.extInfo and reports each outcome to
 * the listener. It checks extInfo first, then whether that package is installed, then builds an
 * intent through ShareIntents. Each failure uses SHARE_ARCH with its own code: 300006 for missing
 * extInfo, 300001 for an app that is not installed, 300004 when no intent could be built.
 */
package tv.athena.share.impl

import android.app.Activity
import android.content.Intent
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

class ExtInfoShareHandler(product: ShareProduct) : ShareProductHandler(product) {

    override fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent) {
        if (!content.extInfo.isNullOrEmpty()) {
            val packageName = content.extInfo!!
            if (ShareImageHelper.isAppInstalled(packageName)) {
                val intent = ShareIntents.createIntent(content, packageName)
                if (intent != null) {
                    activity.startActivity(intent)
                    // Success is reported as soon as the activity is started, not when the target
                    // app finishes sharing.
                    listener.onShareSuccess(getProduct())
                } else {
                    listener.onShareFail(getProduct(), ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "unsupported share type"))
                }
            } else {
                listener.onShareFail(getProduct(), ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300001, "$packageName has not installed"))
            }
        } else {
            listener.onShareFail(getProduct(), ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300006, "not find extInfo in ShareMediaContent"))
        }
    }

    override fun onDestroy() {
    }

    override fun getProduct(): ShareProduct {
        return product
    }

    /**
     * Returns false for every result, since this handler starts its activity with startActivity,
     * not for a result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return false
    }
}
