/*
 * Gives these DownloaderListener callbacks empty bodies, so subclasses override only the events
 * they need.
 */
package com.galvolia.ink.render.downloader

open class DownloaderListenerAdapter: DownloaderListener {
    override fun onStart() {
    }

    override fun onProgress(current: Long, total: Long) {
    }

    override fun onSuccess(filePath: String, url: String) {
    }

    override fun onFailure(code: Int, message: String) {
    }

    override fun onCancel() {
    }
}
