/*
 * A no-op handler: login, logout and release do nothing, onActivityResult always declines the
 * result by returning false, and getProduct returns the product passed to the constructor.
 */
package tv.athena.thirdparty.impl

import android.app.Activity
import android.content.Intent
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyProduct

class DefaultThirdPartyLogin(product: ThirdPartyProduct) : ThirdPartyHandler(product) {

    override fun login(activity: Activity, listener: IThirdPartyListener) {
    }

    override fun getProduct(): ThirdPartyProduct {
        return product
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return false
    }

    override fun logout() {
    }

    override fun release() {
    }
}
