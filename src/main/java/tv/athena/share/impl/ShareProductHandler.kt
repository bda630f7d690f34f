/*
 * Base class for one product's share handler. ShareImpl calls share to start, routes activity
 * results to onActivityResult, and calls onDestroy when the activity ends.
 */
package tv.athena.share.impl

import android.app.Activity
import android.content.Intent

import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

/**
 * for share product
 */
abstract class ShareProductHandler(@get:JvmName("productValue") val product: ShareProduct) {

    /**
     * share
     */
    abstract fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent)

    /**
     * on activity result
     */
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean

    /**
     * Mirrors product; the property getter is renamed productValue so it does not clash with this
     * method on the JVM.
     */
    open fun getProduct(): ShareProduct = product

    /**
     * destroy
     */
    abstract fun onDestroy()

}
