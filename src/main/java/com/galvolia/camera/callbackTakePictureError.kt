/*
 * Wraps a take-picture failure the same way, with a null message as an empty string, and delivers
 * it through onError.
 */
package com.galvolia.camera

/**
 * 拍照失败统一回调及异常包装
 */
internal fun callbackTakePictureError(
    callback: TakePictureCallback,
    code: Int,
    msg: String?,
    tr: Throwable?
) {
    callback.onError(CameraException(code, msg.orEmpty(), tr))
}
