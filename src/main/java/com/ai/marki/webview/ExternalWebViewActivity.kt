/*
 * Routed activity with no layout that passes its url extra to WebViewService.openExternalPage when
 * the url starts with http, and otherwise shows a failure toast. All of this work runs inside
 * hasToolbar, which also marks the window not touchable and returns false. Any touch that still
 * reaches the activity finishes it.
 */
package com.ai.marki.webview

import android.view.MotionEvent
import android.view.WindowManager

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.webview.api.WebViewService
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils

@Route(path = "/web/exweb")
class ExternalWebViewActivity : BaseActivity() {

    @Autowired
    @JvmField
    var url: String? = null

    override fun hasToolbar(): Boolean {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        }

        // Fills url from the intent, so it must run before url is read below.
        ARouter.getInstance().inject(this)
        val pageUrl = url ?: ""
        // Only the prefix is checked, so https and any text beginning with http pass; a null url
        // becomes empty and takes the toast branch.
        if (pageUrl.startsWith("http")) {
            Axis.getService(WebViewService::class.java)?.openExternalPage(this, pageUrl)
        } else {
            ToastUtils.show(R.string.webview_open_external_fail)
        }

        return false
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Closes on every dispatched touch, then still passes the event on.
        finish()
        return super.dispatchTouchEvent(ev)
    }

    companion object
}
