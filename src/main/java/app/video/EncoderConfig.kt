/*
 * Holds video encoder settings and derives the frame size and bit rate from targetWidth,
 * preViewWidth and the shared VideoRotation.rotateType. width and height each fix one side and
 * compute the other as that side times 16/9. Which side is fixed depends on the rotation. The
 * fixed side drops to shortSide when the hardware check fails, and bitRate reads both sides, so it
 * follows the same rotation and check.
 */
package app.video

import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.galvolia.camera.encode.video.VideoEncoderType
import com.galvolia.camera.encode.video.VideoRotateType
import com.galvolia.camera.util.CodecResolutionChecker

class EncoderConfig(var targetWidth: Int = 720, var preViewWidth:Int = 720, var setBitRate:Int = 0) {

    val shortSide: Int = 720

    val longSide: Int = 1280

    var frameRate:Int = 30

    var defaultBitRate:Int = 3500000

    var iFrameInterval:Int = 29

    var bitrateMode = MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR
    var autoProfile:Boolean = true

    var crf: Float = 21f
    var encodeType = VideoEncoderType.HARD_ENCODER_H264

    /**
     * With rotation 0, targetWidth 720 and the check passing, width is 720 and height is 720*16/9
     * = 1280. At 90 or 270 the two swap, giving 1280 by 720.
     */
    val width: Int
        get() {
            val rotateType = VideoRotation.rotateType
            return if (rotateType == VideoRotateType.ROTATE_0 || rotateType == VideoRotateType.ROTATE_180) {
                if (isHardwareEncodeSupported) {
                    targetWidth
                } else {
                    shortSide
                }
            } else {
                height*16/9
            }
        }

    val height: Int
        get() {
            val rotateType = VideoRotation.rotateType
            return if (rotateType == VideoRotateType.ROTATE_0 || rotateType == VideoRotateType.ROTATE_180) {
                width*16/9
            } else {
                if (isHardwareEncodeSupported) {
                    targetWidth
                } else {
                    shortSide
                }
            }
        }

    val bitRate:Int
        get() {
            return if (setBitRate > 0){
                setBitRate
            }else{
                // Both sides must exceed shortSide, so 720x1280 gets 5000000 while 1080x1920 gets
                // 10000000.
                if (width > shortSide && height > shortSide) {
                    10000000
                } else {
                    5000000
                }
            }
        }

    val isHardwareEncodeSupported:Boolean
        get() = preViewWidth >= targetWidth && CodecResolutionChecker.hasFullHdDecoder(MediaFormat.MIMETYPE_VIDEO_AVC)
}
