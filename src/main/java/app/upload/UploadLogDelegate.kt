/*
 * Singleton UploadLog that forwards d and i calls to the logger last passed to setLogger; before
 * that call, messages are dropped.
 */
package app.upload

import com.dralavo.storage.upload.core.UploadLog

/**
 * Forwards upload SDK logs to app-level logger implementation.
 */
object UploadLogDelegate : UploadLog {
    val instance: UploadLogDelegate get() = this
    private var logger: UploadLog? = null

    fun setLogger(uploadLog: UploadLog) {
        logger = uploadLog
    }

    override fun d(tag: String, message: String) {
        logger?.d(tag, message)
    }

    override fun i(tag: String, message: String) {
        logger?.i(tag, message)
    }
}
