/*
 * Reports a picture-button click by passing the watermark cell, the success flag and the weather
 * item's visibility from the fragment's watermark state to the helper.
 */
package com.cyvirel.ui.util

import com.dralavo.log.LogHelper
import com.galvolia.ink.bean.InputConfigType

fun reportTakePicClick(helper: CaptureUIHelper, success: Boolean) {
    val cell = helper.fragment.watermarkViewModel.state.wmCell
    val isWeatherVisible = helper.fragment.watermarkViewModel.state.isInputItemVisible(InputConfigType.Weather)
    LogHelper.debug("CaptureUIHelper", "reportTakePicClick isWeatherVisible $isWeatherVisible")
    helper.reportCaptureEvent(cell, success, isWeatherVisible)
}
