/*
 * Shares content through the Android system chooser. share builds an unpinned Intent with
 * ShareIntents.createIntent, wraps it in a chooser titled with extInfo or an empty string, and
 * starts it for a result. onActivityResult then claims only results that carry the same request
 * code.
 */
package tv.athena.share.impl

import android.app.Activity
import android.content.Intent
import tv.athena.klog.api.KLog
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

class SystemShare(product: ShareProduct): ShareProductHandler(product) {

    override fun getProduct(): ShareProduct {
        return product
    }

    override fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent) {
        val intent = ShareIntents.createIntent(content, "")
        if (intent != null) {
            val intentSend = Intent.createChooser(intent, content.extInfo ?: "")
            if (intentSend != null) {
                activity.startActivityForResult(intentSend, requestCode)
                // Success is reported as soon as the chooser is started, not when the chosen app
                // finishes.
                listener.onShareSuccess(getProduct())
            } else {
                listener.onShareFail(getProduct(), ShareFailResult(ShareFailResult.FailType.SHARE_ARCH,
                        300005,
                        "not app to deal with share"))
            }
        } else {
            listener.onShareFail(getProduct(), ShareFailResult(ShareFailResult.FailType.SHARE_ARCH,
                    300004,
                    "unsupported share type"))
        }
    }

    private val shareName = "SystemShare"
    private val requestCode = 0xC000

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // Returns true to mark the result as handled by this handler; the result is only logged.
        return if (this.requestCode == requestCode) {
            KLog.i(shareName, "handleActivityResult resultCode $resultCode, data: $data")
            true
        } else {
            false
        }
    }

    override fun onDestroy() {
    }
}
