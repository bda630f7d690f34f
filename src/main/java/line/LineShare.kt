package line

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

/**
 * Shares to LINE with the system send intent bound to its package; the result comes back through
 * onActivityResult. A missing app fails with 300001, content with no intent form with 300004.
 */
class LineShare(product: ShareProduct) : ShareProductHandler(product) {
    companion object {
        private const val REQUEST_CODE = 0x616
        private const val TAG = "LineShare"
        private const val LINE_PACKAGE = "jp.naver.line.android"
    }

    private var listener: IShareListener? = null

    override fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent) {
        this.listener = listener
        if (!ShareImageHelper.isAppInstalled(LINE_PACKAGE)) {
            listener.onShareFail(product,
                ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300001, "line has not installed."))
            return
        }
        val intent = ShareIntents.createIntent(content, LINE_PACKAGE)
        if (intent != null) {
            activity.startActivityForResult(intent, REQUEST_CODE)
        } else {
            listener.onShareFail(product,
                ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "unsupported share type"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        if (requestCode != REQUEST_CODE) return false
        KLog.i(TAG, "handleActivityResult resultCode $resultCode")
        if (resultCode == Activity.RESULT_OK) {
            listener?.onShareSuccess(product)
        } else {
            listener?.onShareFail(product,
                ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300005, "User cancel share"))
        }
        return true
    }

    override fun onDestroy() {
        listener = null
    }
}
