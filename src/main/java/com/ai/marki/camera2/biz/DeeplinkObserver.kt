package com.ai.marki.camera2.biz

import android.net.Uri
import com.dralavo.log.LogHelper

/**
 * Opens the deep links that reach [MainViewModel.liveData] (a Uri or its text): each is handed to
 * [MainActivity.start] as its uri data, which the running MainActivity (single task) takes in
 * onNewIntent and routes like a link it was started with (team share, invite link). A link is
 * taken once: the value is cleared after it is handled.
 */
class DeeplinkObserver private constructor() {

    companion object {
        private const val TAG = "DeeplinkObserver"

        val instance: DeeplinkObserver by lazy { DeeplinkObserver() }
    }

    fun observeDeepLink(activity: MainActivity, viewModel: MainViewModel) {
        viewModel.liveData.observe(activity) { link ->
            val uri = when (link) {
                is Uri -> link
                is String -> if (link.isBlank()) null else Uri.parse(link)
                else -> null
            } ?: return@observe
            viewModel.liveData.value = null
            LogHelper.info(TAG, "deep link $uri")
            MainActivity.start(activity, "", uri)
        }
    }
}
