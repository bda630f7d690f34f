/*
 * Carries a finished still capture: how long it took, an optional bitmap, its rotation in degrees,
 * optional processed image data and optional EXIF info.
 */
package com.galvolia.camera

import android.graphics.Bitmap
import camera.ImageExifInfo
import com.galvolia.camera.process.StillImageProcessor

data class TakePictureResult2(
    val captureDuration: Long, //拍照时间
    val image: Bitmap?,
    val rotationDegrees: Int,
    val imageData: StillImageProcessor.ImageData?,
    val exifInfo: ImageExifInfo?,
) {
    override fun toString(): String {
        return "TakePictureResult(captureDuration=$captureDuration, image=$image, rotationDegrees=$rotationDegrees, imageData=$imageData, exifInfo=$exifInfo)"
    }
}
