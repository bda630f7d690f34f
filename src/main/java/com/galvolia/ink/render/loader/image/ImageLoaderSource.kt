package com.galvolia.ink.render.loader.image

/**
 * 图片加载器加载来源
 */
enum class ImageLoaderSource {
    /**
     * 测量
     */
    Measure,

    /**
     * 绘制
     */
    Draw
}
