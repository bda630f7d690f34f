/*
 * Exception that carries only a message and is visible within its module.
 */
package com.dralavo.storage.upload.aliyun

internal class UploadException(msg: String) : Exception(msg)
