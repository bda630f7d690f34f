/*
 * Routes upload-library log calls to LogHelper, where both debug and info messages are written at
 * debug level.
 */
package com.ai.marki.common.app

import com.dralavo.log.LogHelper
import com.dralavo.storage.upload.core.UploadLog

/**
 * A simple log printer.
 */
class UploadLogAdapter : UploadLog {

    override fun d(tag: String, message: String) {
        LogHelper.debug(tag, message)
    }

    override fun i(tag: String, message: String) {
        LogHelper.debug(tag, message)
    }
}
