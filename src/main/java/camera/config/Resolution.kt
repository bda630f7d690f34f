package camera.config

import android.util.Size

/**
 * A picture, preview or video size in pixels, width by height as the camera screen is held
 * (portrait: the width is the short side). [widthValue] and [heightValue] are the same numbers.
 */
data class Resolution(val width: Int, val height: Int) {

    constructor(size: Size) : this(size.width, size.height)

    val widthValue: Int
        get() = width

    val heightValue: Int
        get() = height

    fun toSize(): Size = Size(width, height)

    companion object {
        @JvmField
        val size384x640 = Resolution(384, 640)
        @JvmField
        val size540x720 = Resolution(540, 720)
        @JvmField
        val size540x960 = Resolution(540, 960)
        @JvmField
        val size576x1024 = Resolution(576, 1024)
        @JvmField
        val size720x960 = Resolution(720, 960)
        @JvmField
        val size720x1280 = Resolution(720, 1280)
        @JvmField
        val size1080x1440 = Resolution(1080, 1440)
        @JvmField
        val size1080x1920 = Resolution(1080, 1920)

        /** The preview size at 4:3. */
        @JvmStatic
        fun for4By3(): Resolution = size720x960

        /** The preview size at 16:9. */
        @JvmStatic
        fun for16By9(): Resolution = size720x1280

        /** The recording size (16:9, 720p). */
        @JvmStatic
        fun forVideo(): Resolution = size720x1280
    }
}
