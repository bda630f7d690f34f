/*
 * Reads a fixed set of EXIF tags from image bytes into an ImageExifInfo and logs them with a
 * session tag, but only when the camera config enables image EXIF logging. logExifFromBuffer
 * copies a ByteBuffer, passes the copy to logExifFromBytes, then rewinds the buffer. Both return
 * null when logging is off, below Android N, or on failure.
 */
package com.galvolia.camera.util

import android.os.Build
import com.galvolia.camera.ExoCamera
import com.galvolia.glcore.utils.LogDispatcher
import camera.ImageExifInfo
import java.io.ByteArrayInputStream
import java.nio.Buffer
import java.nio.ByteBuffer

/**
 * Exif 工具类
 */
class ExifUtils2 {
    companion object {

        fun logExifFromBuffer(sessionTag: String, imageBuffer: ByteBuffer): ImageExifInfo? {
            // The flag is checked before copying, so a disabled config allocates nothing;
            // logExifFromBytes checks it again for direct callers.
            if (!ExoCamera.configImpl.isLogImageExif()) {
                LogDispatcher.debug("ExifUtils", "logExifInfo: Not enable.")
                return null
            }

            // The array is sized by remaining, so only bytes from the current position to the
            // limit are copied, and get leaves the position at the limit.
            val bytes = ByteArray(imageBuffer.remaining())
            imageBuffer.get(bytes)
            val exifInfo = logExifFromBytes(sessionTag, bytes)
            //将bytes再恢复给image，这样后续就可以使用image
            (imageBuffer as Buffer).rewind()
            return exifInfo
        }

        fun logExifFromBytes(sessionTag: String, byteArray: ByteArray): ImageExifInfo? {
            // 获取EXIF信息
            if (!ExoCamera.configImpl.isLogImageExif()) {
                LogDispatcher.debug("ExifUtils", "logExifInfo: Not enable2")
                return null
            }

            try {
                val exifInfo = ImageExifInfo()
                //ExposureMode为曝光模式 0为自动曝光 1为手动曝光
                val attributes = listOf("ExifVersion", "ColorSpace", "Flash", "FlashpixVersion", "FlashEnergy", "DigitalZoomRatio", "FNumber", "ISOSpeedRatings", "ExposureTime", "ExposureMode","ExposureIndex", "ShutterSpeedValue", "MeteringMode","LightSource","FocalLength")
                val stringBuilder = StringBuilder()
                // Below Android N this block is skipped and the method returns null without
                // logging.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CameraHelper.prepare()
                    val exif = ExifUtils.createExifInterface(ByteArrayInputStream(byteArray))
                    for (attr in attributes) {
                        val attribute: String? = exif.getAttribute(attr)
                        // Each of the 15 names in attributes has a branch here. A name added to
                        // the list without a branch is logged but not stored.
                        when (attr) {
                            "ExifVersion" -> exifInfo.exifVersion = attribute
                            "ColorSpace" -> exifInfo.colorSpace = attribute
                            "LightSource" -> exifInfo.lightSource = attribute
                            "Flash" -> exifInfo.flash = attribute
                            "FlashpixVersion" -> exifInfo.flashPixVersion = attribute
                            "FlashEnergy" -> exifInfo.flashEnergy = attribute
                            "DigitalZoomRatio" -> exifInfo.digitalZoomRatio = attribute
                            "FNumber" -> exifInfo.fNumber = attribute
                            "ISOSpeedRatings" -> exifInfo.isoSpeedRatings = attribute
                            "ExposureMode" -> exifInfo.exposureMode = attribute
                            "ExposureTime" -> exifInfo.exposureTime = attribute
                            "ExposureIndex" -> exifInfo.exposureIndex = attribute
                            "ShutterSpeedValue" -> exifInfo.shutterSpeedValue = attribute
                            "MeteringMode" -> exifInfo.meteringMode = attribute
                            "FocalLength" -> exifInfo.focalLength = attribute
                        }
                        // A missing tag gives null, which is stored as null and logged as the text
                        // null.
                        stringBuilder.append("$attr: $attribute, ")
                    }
                    LogDispatcher.debug("ExifUtils", "logExifInfo: session=$sessionTag, $stringBuilder")
                    return exifInfo
                }
            } catch (e: Exception) {
                LogDispatcher.error("ExifUtils", "log: exception", e)
            }
            return null
        }
    }
}
