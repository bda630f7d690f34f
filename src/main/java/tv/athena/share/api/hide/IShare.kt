/*
 * Shares content to a ShareProduct from either activity type and takes activity results back from
 * the activity.
 */
package tv.athena.share.api.hide

import android.app.Activity
import android.content.Intent
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

/** The share implementation behind Share.share. */
interface IShare {
    /**
     * AeFragmentActivity offers addActivityResultCallback, so this overload can route the share's
     * activity results without the caller forwarding them.
     */
    fun share(activity: AeFragmentActivity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener)

    fun share(activity: Activity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean
}
