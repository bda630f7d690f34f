/*
 * Carries one frame between filters as an input texture with its size and timestamp, plus a
 * pending output. setFrame loads both sides with the same frame, out records a new output, and
 * commitOutput copies the output over the input for the next filter.
 */
package com.galvolia.glcore.filter

class ImageImpl : Image {
    /**
     * -1 marks a value as unset; isValid stays false until setFrame gives real values.
     */
    override var width: Int = -1

    override var height: Int = -1

    override var texture: Int = -1

    override var pts: Long = -1

    /**
     * image 是之前滤镜处理的结果，out 是这一次滤镜处理后的结果；
     * out 可以在 drawImage 中通过调用 [out] 函数进行指定，也支持不指定（不指定的话，默认状态为透传数据）；
     * 当 filter 处理结束后，后续的 filter 的 image 数据会等于上一个 filter 的 out 数据
     */
    var outWidth = -1

    var outHeight = -1

    var outTexture = -1

    override fun out(texture: Int, width: Int, height: Int) {
        this.outTexture = texture
        // A non-positive size keeps the input size, e.g. out(tex, 0, 0) on a 1280x720 image
        // outputs 1280x720.
        this.outWidth = if (width > 0) width else this.width
        this.outHeight = if (height > 0) height else this.height
    }

    fun setFrame(texture: Int, width: Int, height: Int, pts: Long) {
        this.texture = texture
        this.outTexture = texture
        this.width = width
        this.outWidth = width
        this.height = height
        this.outHeight = height
        this.pts = pts
    }

    /**
     * pts has no output side, so it carries through unchanged.
     */
    fun commitOutput() {
        this.width = outWidth
        this.height = outHeight
        this.texture = outTexture
    }

    fun isValid(): Boolean {
        return texture >= 0 && width > 0 && height > 0
    }
}
