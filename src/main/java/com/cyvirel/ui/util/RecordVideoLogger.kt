/*
 * A callback taking an event, an optional code and an optional message, writing all three to the
 * info log under one fixed tag.
 */
package com.cyvirel.ui.util

import com.dralavo.log.LogHelper
import com.cyvirel.cam.bean.RecordEvent

object RecordVideoLogger : kotlin.jvm.functions.Function3<RecordEvent, Int?, String?, Unit> {

    private const val TAG = "CaptureUIHelper"

    override fun invoke(event: RecordEvent, code: Int?, msg: String?) {
        // A null code or msg prints as the text null.
        LogHelper.info(TAG, "recordVideo event=${event} code=${code} msg=${msg}")
    }

}
