/*
 * Post failure whose code, subCode and message are folded into the exception text;
 * isCanceledException separates cancellation from other failures by inspecting the cause.
 */
package com.ai.marki.team.api.bean

import com.ai.marki.common.api.exception.GetUploadTokenException

import java.util.concurrent.CancellationException

class PostMomentException(
    val code: Int = -1,
    val subCode: String = "",
    val msg: String = "未知异常",
    cause: Throwable? = null
) : Exception("code=$code subCode=$subCode $msg", cause) {
    val isCanceledException: Boolean get() =
        cause is CancellationException || (cause as? GetUploadTokenException)?.isCanceledException() == true
}
