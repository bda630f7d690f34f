/*
 * Asks the view model to render the mark at the requested size, wrapped as a Resolution; the
 * result may be null.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import android.util.Size
import camera.config.Resolution
import com.ai.marki.camera.bean.MarkInfo

suspend fun CaptureViewControl.getMasksBitmap(markInfo: MarkInfo,bitmapSize: Size): Bitmap? {
    return (viewModel.getMarkBitmap(
        markInfo,
        Resolution(bitmapSize)))
}
