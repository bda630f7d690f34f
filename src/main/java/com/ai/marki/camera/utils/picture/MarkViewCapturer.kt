/*
 * Turns the mark view into a bitmap at the photo's pixel scale. It derives per-axis ratios from
 * the source bitmap size over the preview size, with the preview sides swapped unless the angle is
 * 90 or 270. It then draws the view into a bitmap of its own size times those ratios.
 */
package com.ai.marki.camera.utils.picture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View
import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.config.Angle

/**
 * Description:水印View截屏（view转bitmap）
 */
internal object MarkViewCapturer {

    fun capture(markInfo: MarkInfo, srcBitmapW: Int, srcBitmapH: Int): Bitmap {
        // Throws if markView is null; drawMark calls this only for a non-null view with nonzero
        // width and height.
        val markView: View = markInfo.markView!!
        val previewHeight: Float =
            if (markInfo.angle == Angle.ROTATE_0 || markInfo.angle == Angle.ROTATE_180) {
                markInfo.previewWidth
            } else {
                markInfo.previewHeight
            }
        val previewWidth: Float =
            if (markInfo.angle == Angle.ROTATE_0 || markInfo.angle == Angle.ROTATE_180) {
                markInfo.previewHeight
            } else {
                markInfo.previewWidth
            }

        // Example at ROTATE_0: previewWidth 1080 and srcBitmapW 3240 give rateX 3, so a 300-wide
        // view becomes a 900-pixel bitmap.
        val rateX = srcBitmapW / previewHeight
        val rateY = srcBitmapH / previewWidth

        val bitmap: Bitmap = Bitmap.createBitmap(
            (markView.width * rateX).toInt(),
            (markView.height * rateY).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.scale(rateX, rateY)
        // A parent normally offsets by the view's scroll before drawing it, so this keeps scrolled
        // content at the bitmap's origin.
        canvas.translate(-markView.scrollX.toFloat(), -markView.scrollY.toFloat())
        markView.draw(canvas)
        Log.i("MarkCapture", "view:[" + markView.width + "," + markView.height + "]  screenshot:[" + bitmap.width + "," + bitmap.height + "]")
        return bitmap
    }

}
