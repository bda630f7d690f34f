/*
 * Stand-in for the athena share SDK's copy module (not in the tree): puts the shared text or link
 * on the clipboard and reports success; other content fails with ARCH_UNSUPPORTED_TYPE.
 */
package tv.athena.share.impl.copy

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.share.impl.ShareProductHandler

class CopyShare(product: ShareProduct) : ShareProductHandler(product) {

    override fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent) {
        val text = when (val media = content.media) {
            is ShareTextContent -> media.content
            is ShareLinkContent -> media.contentUrl.toString()
            else -> null
        }
        if (text == null) {
            listener.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH,
                ShareFailResult.Code.ARCH_UNSUPPORTED_TYPE, "unsupported share type"))
            return
        }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(content.title, text))
        listener.onShareSuccess(product)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean = false

    override fun onDestroy() {}
}
