/*
 * Signals a failed picture capture, carrying its numeric code in the message.
 */
package com.ai.marki.camera2.biz.capture

class TakePictureException(
        code: Int, cause: Throwable? = null) :
        RuntimeException("code=$code", cause)
