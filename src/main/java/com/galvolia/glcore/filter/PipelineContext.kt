package com.galvolia.glcore.filter

import android.graphics.Bitmap
import android.os.Handler
import com.galvolia.glcore.opengl.EglCore
import com.galvolia.glcore.opengl.EglSurfaceBase

/**
 * Pipeline上下文.
 */
interface PipelineContext {

    /**
     * 返回当前EGL上下文
     */
    val egl: EglCore

    /**
     * 返回当前的Surface
     */
    val surface: EglSurfaceBase

    /**
     * gl线程消息Handler.
     */
    val glHandler: Handler

    /**
     * 在滤镜之间共享的数据
     */
    val shareData: FilterShareData

    /**
     * 获取最大纹理尺寸
     */
    val maxTextureSize: Int


    /**
     * 获取当前设备方向
     */
    val deviceOrientation: Int


    /**
     * 获取与业务相关数据,其中的数据可由其他业务滤镜设置,相当于一个map
     */
    val bizContext: MutableMap<String, Any?>

    /**
     * 返回滤镜管线的渲染场景
     */
    val scene: PipelineScene


    /**
     * 将指定的texture转换成bitmap
     *
     * @param textId         纹理id
     * @param width          图片对象的宽
     * @param height         图片对象的高
     * @param rotation       旋转角度
     * @param horizontalFlip 是否要做水平翻转
     * @param verticalFlip   是否要做垂直翻转
     */
    fun textureToBitmap(
        textId: Int,
        width: Int,
        height: Int,
        rotation: Int = 0,
        horizontalFlip: Boolean = false,
        verticalFlip: Boolean = true
    ): Bitmap?

    ////////////////////////////////////////////////////////////////////////////
    // frame buffer 缓存池

    fun acquireFrameBuffer(width: Int, height: Int): FrameBuffer

    /**
     * Takes a texture id rather than a FrameBuffer. Callers pass getTexId() of an acquired buffer.
     * Pipeline also passes the source image's texture after each frame, so any buffer whose
     * texture id matches it can be returned to the pool.
     */
    fun recycleFrameBuffer(textId: Int)
}
