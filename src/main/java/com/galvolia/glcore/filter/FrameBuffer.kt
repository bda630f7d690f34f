package com.galvolia.glcore.filter

import android.graphics.Bitmap

/**
 * Each buffer pairs one framebuffer object with one color texture of the same size. getTexId is
 * how a rendered result is passed to the next stage, as IsolateFilterGroup does.
 */
interface FrameBuffer {

    /**
     * 获取帧缓冲对象ID
     */
    val frameId: Int

    /**
     * 获取缓冲对应的纹理ID
     */
    val texId: Int

    /**
     * 获取帧缓冲对象宽度
     */
    val width: Int

    /**
     * 获取帧缓冲对象高度
     */
    val height: Int


    /**
     * 绑定纹理图像到Frame Buffer运行代码块
     * 代码块的调用时机是:
     *   1.绑定Frame Buffer
     *   2.glViewport(0, 0, width, height)
     *   3.glClear(GLES20.GL_COLOR_BUFFER_BIT)
     *   4.调用block
     *   5.回调image.out输出渲染结果
     *   6.恢复之前绑定的Frame Buffer
     * @param image
     * @param block
     * @return block的返回值
     */
    fun <R> bind(image: Image, block: (FrameBuffer) -> R): R?


    /**
     * 此方法是上面bind方法中的image=null的情况
     * @param block
     * @return block的返回值
     */
    fun <R> bind(block: (FrameBuffer) -> R): R?


    /**
     * 返回FrameBuffer对应的Bitmap,通过glReadPixels读取像素到Bitmap.
     * @return 因为出错可能会返回null.
     */
    fun readPixels(): Bitmap?
}
