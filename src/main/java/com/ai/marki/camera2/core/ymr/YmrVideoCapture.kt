package com.ai.marki.camera2.core.ymr

import com.ai.marki.camera2.core.VideoCapture
import com.ai.marki.camera2.core.VideoCaptureCallback
import com.dralavo.log.LogHelper
import com.zalsaza.api.videorecord.IAudioRecordListener
import com.zalsaza.api.videorecord.IVideoRecordListener
import com.zalsaza.api.videorecord.NewVideoRecord
import java.io.File

/**
 * Records videos on a [YmrCamera]'s recorder. The take starts once the microphone is open (as
 * the SDK's preview does it); the callback hears the start, then the stop with code 0 and the
 * file, or [ERROR_RECORD_FAILED] when the microphone or the take failed.
 */
class YmrVideoCapture(private val videoRecord: NewVideoRecord) : VideoCapture {

    override fun startRecording(saveFile: File, callback: VideoCaptureCallback) {
        LogHelper.info(TAG, "startRecording ${saveFile.absolutePath}")
        saveFile.parentFile?.mkdirs()
        videoRecord.outputPath = saveFile.absolutePath
        videoRecord.setRecordListener(object : IVideoRecordListener {
            override fun onStart(successed: Boolean) {
                if (successed) {
                    callback.onVideoCaptureStart()
                } else {
                    callback.onVideoCaptureStop(ERROR_RECORD_FAILED, saveFile)
                }
            }

            override fun onStop(successed: Boolean) {
                LogHelper.info(TAG, "onStop $successed ${saveFile.absolutePath}")
                callback.onVideoCaptureStop(if (successed) 0 else ERROR_RECORD_FAILED, saveFile)
            }

            override fun onProgress(seconds: Float) {}
        })
        videoRecord.setAudioRecordListener(object : IAudioRecordListener {
            override fun onAudioRecordStart() {
                videoRecord.startRecord()
            }

            override fun onVolume(db: Int, maxDb: Int) {}

            override fun onAudioRecordError(ec: Int, msg: String?) {
                LogHelper.error(TAG, "onAudioRecordError $ec $msg")
                // No take starts without the microphone.
                videoRecord.setEnableAudioRecord(false)
                callback.onVideoCaptureStop(ERROR_RECORD_FAILED, saveFile)
            }
        })
        videoRecord.setEnableAudioRecord(true)
    }

    override fun stopRecording() {
        LogHelper.info(TAG, "stopRecording")
        videoRecord.stopRecord()
    }

    companion object {
        private const val TAG = "YmrVideoCapture"

        const val ERROR_RECORD_FAILED = -1
    }
}
