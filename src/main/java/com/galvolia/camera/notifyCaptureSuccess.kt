/*
 * Forwards a capture success to the callback with the camera's current client, the picture frame
 * size and the capture duration.
 */
package com.galvolia.camera

import com.galvolia.camera.util.FrameConfig

/**
 * 拍摄成功通知（集中回调参数）
 */
internal fun notifyCaptureSuccess(
    camera: ExoCamera,
    callback: TakePictureCallback,
    pictureSize: FrameConfig,
    captureRes: TakePictureResult2,
    forceUseSnapshot: Boolean
) {
    // The final argument is true if the camera has pending focus or the caller set
    // forceUseSnapshot.
    callback.onCaptureSuccess(
        camera.whichClient,
        pictureSize.size,
        captureRes.captureDuration,
        camera.isPendingFocus || forceUseSnapshot
    )
}
