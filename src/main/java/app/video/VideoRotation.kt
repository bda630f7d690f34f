/*
 * Holds one process-wide video rotation setting. It reports that setting in degrees and tells
 * whether it is 0° or 180°.
 */
package app.video

import com.galvolia.camera.encode.video.VideoRotateType

object VideoRotation {

    /**
     * A plain mutable global shared by all readers. Nothing synchronizes it.
     */
    var rotateType: VideoRotateType = VideoRotateType.ROTATE_0

    // 映射到度
    fun getDegrees(): Float = when (rotateType) {
        VideoRotateType.ROTATE_0 -> 0f
        VideoRotateType.ROTATE_90 -> 90f
        VideoRotateType.ROTATE_180 -> 180f
        VideoRotateType.ROTATE_270 -> 270f
    }

    // 旋转为0°或180°时返回true
    fun isUpright(): Boolean {
        return rotateType == VideoRotateType.ROTATE_0 || rotateType == VideoRotateType.ROTATE_180
    }

}
