/*
 * Producer filter that stores the latest frame's texture, size, timestamp and optional business
 * map when notifyImageAvailable is called, then tells its listener. getImage refills one reused
 * ImageImpl from those fields, so the returned object changes on the next call.
 */
package com.galvolia.glcore.filter

/**
 * ImageSource是生产者,主动向Pipeline推送纹理
 * 外部主动调用此方式,通知有纹理图像等待绘制
 */
abstract class ImageSource : ImageFilter() {

    interface OnImageAvailableListener {
        /**
         * 图像纹理可使用，在onImageAvailable中才能接收图像
         */
        fun onImageAvailable()
    }

    private var texture: Int = -1
    private var width: Int = -1
    private var height: Int = -1
    private var pts: Long = 0L
    private var bizContext: Map<String, Any?>? = null

    /**
     * The fields are stored before the listener fires, so a render triggered by it reads this
     * frame; a later call made before rendering overwrites them.
     */
    fun notifyImageAvailable(
        texId: Int,
        width: Int,
        height: Int,
        pts: Long,
        bizContext: Map<String, Any?>? = null
    ) {
        this.texture = texId
        this.width = width
        this.height = height
        this.pts = pts
        this.bizContext = bizContext
        listener?.onImageAvailable()
    }

    fun getBizContext() = this.bizContext

    private val image: ImageImpl = ImageImpl()

    fun getImage(): Image {
        image.setFrame(texture, width, height, pts)
        return image
    }

    private var listener: OnImageAvailableListener? = null

    fun setListener(listener: OnImageAvailableListener?) {
        this.listener = listener
    }

}
