package com.cyvirel.cam

import com.cyvirel.cam.bean.CaptureResult

/** Result of IMarkCamService.takePicture: the processed picture or the camera's error. */
interface ITakePictureListener {
    fun onSuccess(captureResult: CaptureResult)

    fun onFail(code: Int, msg: String)
}
