/*
 * Logging hook with info and debug methods, each taking a tag and a message.
 */
package com.dralavo.storage.upload.core

/**
 * 上传日志
 */
interface UploadLog {

    fun i(tag: String, message: String)

    fun d(tag: String, message: String)

}
