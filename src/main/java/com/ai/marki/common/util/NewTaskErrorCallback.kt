/*
 * When invoked with any throwable or with null, cancels its url's download.
 */
package com.ai.marki.common.util

class NewTaskErrorCallback constructor(
    private val downloader: Downloader,
    private val url: String,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        downloader.sendCancelRequest(url)
    }
}
