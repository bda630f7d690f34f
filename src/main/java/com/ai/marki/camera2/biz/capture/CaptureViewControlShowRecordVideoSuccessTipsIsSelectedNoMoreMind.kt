/*
 * Returns NoMoreRemindDialog's skip state for the given reminder key.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.common.widget.NoMoreRemindDialog

suspend fun CaptureViewControl.isSelectedNoMoreMind(key:String):Boolean {
    return NoMoreRemindDialog.isRemindSkipped(key)
}
