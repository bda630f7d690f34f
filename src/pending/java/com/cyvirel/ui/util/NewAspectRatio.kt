/*
 * Chooses the aspect ratio for a capture mode: picture mode uses the stored filter setting, any
 * other mode 16:9.
 */
package com.cyvirel.ui.util

import com.ai.marki.common.widget.CaptureMediaView
import com.cyvirel.cam.bean.AspectRatio

fun newAspectRatio(mode: CaptureMediaView.CaptureMode): AspectRatio {
    return if (mode == CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC) {
        FilterSettings.getInstance().aspectRatio
    } else AspectRatio.RATIO_16_9
}
