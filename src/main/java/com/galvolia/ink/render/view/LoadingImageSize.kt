/*
 * Records the original pixel size read for an image file, together with a Waiting, Success or
 * Failure state that setSize derives from that size. Identity is only the id and the path, so the
 * same file compares equal before and after its size is known.
 */
package com.galvolia.ink.render.view

import android.util.Size
import com.galvolia.ink.render.loader.image.isValid

/**
 * 用于记录图片文件的原始尺寸信息。
 *
 * @param imageId 图片的唯一标识符。
 * @param path    图片文件的本地路径。
 */
class LoadingImageSize(
    val imageId: Int,
    val path: String
) {
    /**
     * 图片的原始尺寸。
     * 在成功读取尺寸前为 null。
     */
    var size: Size? = null
        private set

    /**
     * 标识当前图片尺寸的加载状态。
     */
    var loadState: LoadState = LoadState.Waiting
        private set

    /**
     * 设置图片尺寸并更新加载状态。
     * 如果 size 非 null 且有效，则标记为成功；否则标记为失败。
     */
    fun setSize(newSize: Size?) {
        // The size is stored even when it is invalid, so an instance in the Failure state can
        // still hold a non-null size.
        this.size = newSize
        if (newSize == null || !newSize.isValid) {
            loadState = LoadState.Failure
        } else {
            loadState = LoadState.Success
        }
    }

    override fun toString(): String {
        return "LoadingImageSize(id=$imageId, path='$path', originalSize=$size, loadState=$loadState)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingImageSize) return false
        return imageId == other.imageId && path == other.path
    }

    override fun hashCode(): Int {
        var result = imageId
        result = 31 * result + path.hashCode()
        return result
    }
}
