/*
 * Checks every decoder the device lists for a MIME type and reports whether the smallest upper
 * height bound among them reaches 1920, logging each matching decoder's width and height ranges.
 */
package com.galvolia.camera.util

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Log
import android.util.Range

object CodecResolutionChecker {

    fun hasFullHdDecoder(mimeType: String): Boolean {
        val codecInfos = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
        // Starts at 1920 and only ever goes down, so if no decoder matches mimeType, or every
        // lookup throws, the result is true.
        var minHeight = 1920
        for (info in codecInfos) {
            if (!info.isEncoder) { // 确保是解码器
                try {
                    val supportedTypes = info.supportedTypes
                    for (type in supportedTypes) {
                        if (type.equals(mimeType, ignoreCase = true)) {
                            val capabilities = info.getCapabilitiesForType(mimeType)
                                .videoCapabilities
                            // Log supported resolutions
                            val supportedWidths: Range<Int> = capabilities.getSupportedWidths()
                            val supportedHeights: Range<Int> = capabilities.getSupportedHeights()
                            Log.d("CodecResolutionChecker", "Decoder: " + info.getName())
                            Log.d("CodecResolutionChecker", "Supported width: $supportedWidths")
                            Log.d("CodecResolutionChecker", "Supported height: $supportedHeights")
                            // The lowest bound wins: decoders topping out at 4096 and 1088 leave
                            // minHeight at 1088, so the method returns false. Widths are logged
                            // but never compared.
                            if (supportedHeights.upper < minHeight) {
                                minHeight = supportedHeights.upper
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure on one codec is logged and skipped, and minHeight keeps its value.
                    Log.e("CodecResolutionChecker", "Error checking codec: " + info.getName(), e)
                }
            }
        }
        Log.i("CodecResolutionChecker", "minHeight : $minHeight")
        return minHeight >= 1920
    }
}
