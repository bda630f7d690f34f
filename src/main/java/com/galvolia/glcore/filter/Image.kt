/*
 * One texture frame with size and timestamp; out receives a rendered result.
 */
package com.galvolia.glcore.filter

/**
 * 代表一帧纹理图像
 */
interface Image {
    val height: Int
    val width: Int
    val texture: Int
    val pts: Long

    fun out(texture: Int, width: Int, height: Int)

}
