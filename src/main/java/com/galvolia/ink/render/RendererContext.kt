/*
 * Shared state for one renderer: the scale ratio and abstract container size set by measure,
 * orientation, scene, render type, block interaction flags, image and font loaders, and the host
 * callback. RendererImpl owns one instance and also hands it to its gesture tracker. Layout and
 * redraw requests pass through here to the callback.
 */
package com.galvolia.ink.render

import android.util.SizeF

import com.galvolia.ink.bean.Orientation
import com.galvolia.ink.render.loader.image.ImageLoader

import app.font.FontLoader
import com.galvolia.ink.utils.logger.Logger

class RendererContext {
    /** 渲染尺寸与原始尺寸 */
    var scaleRatio: Float = 1f

    /** 容器尺寸 */
    var containerSize = SizeF(0f, 0f)

    /** 界面方向 */
    var orientation: Orientation = Orientation.Orientation_0

    /** 渲染场景 */
    var scene: RenderScene = RenderScene.Default

    /** 渲染类型 */
    var renderType: RenderType = RenderType.OnScreen

    /** 可以点击 */
    var blocksClickable: Boolean = true

    /** 可以移动 */
    var blocksMoveable: Boolean = true

    /** 图片加载池 */
    val imageLoader = ImageLoader()

    /** 字体加载池 */
    val pool = FontLoader()

    /** 全局渲染回调 */
    var callback: RenderCallback? = null

    fun startImageLoader() {
        imageLoader.start { logImageLoaderInit() }
    }

    fun releaseImageLoader() {
        imageLoader.release { logImageLoaderRelease() }
        // Release also drops the font loader's cache, not just the image loader.
        pool.clearCache()
    }

    fun requestLayout() {
        // With no callback set, layout and redraw requests are silently dropped.
        callback?.requestLayout()
    }

    fun requestRender() {
        callback?.requestRender()
    }

    companion object {
        private fun logImageLoaderInit() {
            Logger.d("RendererContext", "【init】ImageLoader 启动")
        }

        private fun logImageLoaderRelease() {
            Logger.d("RendererContext", "【release】ImageLoader 释放")
        }
    }
}
