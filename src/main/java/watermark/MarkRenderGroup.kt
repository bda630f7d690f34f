package watermark

import android.graphics.Bitmap

/**
 * 将水印列表和Logo信息当做批量渲染的保存对象。
 */
data class MarkRenderGroup(val markList: List<Any> = emptyList(), var logoBmp: Bitmap? = null, var shouldRemoveLogo: Boolean = false)
