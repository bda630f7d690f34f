package com.cyvirel.cam

import com.cyvirel.cam.bean.RecordEvent

/** Events of IMarkCamService.startRecording; errorCode and errorMsg are set on ERROR/INTERRUPT. */
interface IRecordVideoListener {
    fun onRecordProgress(progress: Long)

    fun onRecordEvent(event: RecordEvent, errorCode: Int?, errorMsg: String?)
}
