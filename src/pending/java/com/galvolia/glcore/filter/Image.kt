package com.galvolia.glcore.filter

/**
 * 代表一帧纹理图像
 */
interface Image {
    fun getHeight(): Int
    fun getWidth(): Int
    fun getTexture(): Int
    fun getPts(): Long

    /**
     * FrameBufferImpl calls this after the block has drawn, passing its own texture and size.
     */
    fun out(texture: Int, width: Int, height: Int)

}
