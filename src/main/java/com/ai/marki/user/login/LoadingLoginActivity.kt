/*
 * Base activity for the login screens that forwards the show and hide loading calls to a delegate
 * created in onCreate. It also supplies the loading view that the delegate uses, and it closes on
 * a cancelled activity result.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ai.marki.common.widget.DefaultLoadingView
import com.ai.marki.common.widget.LoadingView
import com.ai.marki.common.widget.LoadingViewOperation
import com.ai.marki.common.widget.LoadingViewOperationDelegate
import com.ai.marki.common.widget.LoadingViewOwner
import tv.athena.platform.components.AeFragmentActivity

open class LoadingLoginActivity : AeFragmentActivity(), LoadingViewOwner {

    /**
     * This stays null until onCreate runs, so the safe calls silently drop any loading request
     * made earlier.
     */
    private var loadingOperation: LoadingViewOperation? = null

    /**
     * The show and hide methods are final so subclasses always go through the delegate, while
     * hideLoadingImmediately remains overridable.
     */
    final override fun showLoading(text: CharSequence?, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(text, parent, reset)
    }

    final override fun showLoading(textId: Int, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(textId, parent, reset)
    }

    final override fun hideLoading() {
        loadingOperation?.hideLoading()
    }

    override fun hideLoadingImmediately() {
        loadingOperation?.hideLoadingImmediately()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result from any screen this activity launched also closes it.
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingOperation = LoadingViewOperationDelegate(this, null, this)
    }

    override fun onCreateLoadingView(): LoadingView {
        return DefaultLoadingView(this@LoadingLoginActivity)
    }
}
