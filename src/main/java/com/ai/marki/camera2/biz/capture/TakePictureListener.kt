/*
 * Resumes the suspended IPreviewView.takePicture call with the watermarked and original bitmaps
 * from the capture result, leaving the file null. The begin and exposure callbacks do nothing.
 */
package com.ai.marki.camera2.biz.capture

import com.dralavo.log.LogHelper
import com.zalsaza.api.common.IPreviewView
import com.zalsaza.api.videorecord.ITakePictureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * image capture callback
 **/
class TakePictureListener(private val scope: CoroutineScope,
                          private val continuation: Continuation<CaptureImageResult>): IPreviewView.ITakePictureListener{


    override fun onCaptureBegin() {

    }

    override fun onCaptureExposureBegin(EVIndex: Int) {

    }

    override fun onComplete(result: ITakePictureListener.TakePictureResult?) {
        // A null result resumes nothing, so the wait then ends only through the 8000 ms timeout.
        // scope.isActive is logged here but is not checked before resuming.
        result?.let {
            LogHelper.info(TAG, "takePicture real onImageCapture " +
                    "code=${result.result} Message= ${result.message} isActive=${scope.isActive}")
                /* The api capture shot also need watermark bitmap and origin bitmap */
                continuation.resume(CaptureImageResult(result.result, null,
                    result.waterMarkBitmap, result.originalBitmap))
        }

    }
}
