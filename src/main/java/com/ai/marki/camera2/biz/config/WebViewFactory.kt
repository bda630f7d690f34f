/*
 * Builds a new WebView per call from the fragment's context; throws if detached.
 */
package com.ai.marki.camera2.biz.config

import android.webkit.WebView
import com.ai.marki.camera2.biz.CameraFragment

class WebViewFactory(
    private val owner: CameraFragment
) :
    () -> WebView {
    override fun invoke(): WebView {
        return WebView(owner.requireContext())
    }
}
