/*
 * Shares media to WhatsApp by starting an intent for result and turning that result into success
 * or failure callbacks. share keeps its listener in a field, which onActivityResult reads later
 * and onDestroy clears, so a result arriving after onDestroy reaches no one. Failure codes are
 * 300001 when the app isn't installed, 300004 when no intent can be built for the content and 1
 * for a thrown exception. A cancelled result reports 300005, and any other non-OK result reports
 * 300012.
 */
package app.share

import android.app.Activity
import android.content.Intent
import tv.athena.klog.api.KLog
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.impl.ShareImageHelper
import tv.athena.share.impl.ShareIntents
import tv.athena.share.impl.ShareProductHandler

class WhatsAppShare(product: ShareProduct) : ShareProductHandler(product) {
    companion object {
        /**
         * Tags the started activity so onActivityResult can pick its own result out from others.
         */
        private const val REQUEST_CODE = 0x615
        private const val TAG = "WhatsAppShare"
    }

    var listener: IShareListener? = null

    override fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent) {
        this.listener = listener
        if (!ShareImageHelper.isAppInstalled("com.whatsapp")) {
            this.listener?.onShareFail(
                product,
                ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300001, "whatsapp has not installed.")
            )
            return
        }

        // Exceptions from building the intent or starting the activity are logged and reported
        // with code 1 and the exception text.
        try {
            val intent = ShareIntents.createMediaIntent(content, "com.whatsapp", false)
            if (intent != null) {
                activity.startActivityForResult(intent, REQUEST_CODE)
            } else {
                this.listener?.onShareFail(
                    product,
                    ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "unsupported share type")
                )
            }
        } catch (e: Exception) {
            KLog.i(TAG, "share whatsapp fail. $e")
            this.listener?.onShareFail(
                product,
                ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 1, e.toString())
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // Returns true only for its own request code, meaning the result was consumed here; any
        // other code returns false without touching the listener.
        if (REQUEST_CODE == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    listener?.onShareSuccess(product)
                }
                Activity.RESULT_CANCELED -> {
                    listener?.onShareFail(
                        product,
                        ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300005, "User cancel share")
                    )
                }
                else -> {
                    listener?.onShareFail(
                        product,
                        ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300012, "User share error")
                    )
                }
            }
            KLog.i(TAG, "handleActivityResult resultCode $resultCode, data: $data")
            return true
        }
        return false
    }

    override fun onDestroy() {
        listener = null
    }
}
