package com.ai.marki.camera2.biz

import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper

/**
 * Asks, once per install, for the deferred deep link: the link a user followed before the app was
 * installed. That link is kept by an install-attribution service, which this build has none of,
 * so the first launch asks, finds no link and remembers that it asked. A link found would go to
 * [MainViewModel.liveData], where [DeeplinkObserver] opens it.
 */
class DeferredLinkFetcher private constructor() {

    companion object {
        private const val TAG = "DeferredLinkFetcher"
        private const val KEY_FETCHED = "key_deferred_link_fetched"

        val instance: DeferredLinkFetcher by lazy { DeferredLinkFetcher() }
    }

    fun fetchDeferredLink(viewModel: MainViewModel) {
        if (PrefsUtil.getBooleanByKey(KEY_FETCHED, false)) {
            return
        }
        PrefsUtil.putBooleanByKey(KEY_FETCHED, true)
        LogHelper.info(TAG, "no install attribution service: no deferred link for $viewModel")
    }
}
