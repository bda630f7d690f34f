/*
 * IOException with an integer code that toString puts first; a CancellationException cause marks
 * it cancelled.
 */
package com.ai.marki.common.api.exception

import java.io.IOException
import java.util.concurrent.CancellationException

class GetUploadTokenException(val code: Int, message: String = "", tr: Throwable? = null) : IOException(message, tr) {


    fun isCanceledException(): Boolean {
        return cause is CancellationException
    }

    override fun toString(): String {
        return "code=$code ${super.toString()}"
    }

}
