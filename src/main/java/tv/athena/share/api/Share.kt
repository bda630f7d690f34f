/*
 * Static entry point forwarding each share request to the IShare in mShareImpl; while that is null
 * the call does nothing and the listener is never invoked.
 */
package tv.athena.share.api

import android.app.Activity
import kotlin.jvm.JvmStatic
import tv.athena.share.api.hide.IShare
import tv.athena.share.api.model.ShareMediaContent

object Share {

    @JvmStatic
    fun share(activity: Activity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener) {
        mShareImpl?.share(activity, product, content, shareListener)
    }

    var mShareImpl: IShare? = null
}
