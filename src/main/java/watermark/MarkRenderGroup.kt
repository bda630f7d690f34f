package watermark

import android.graphics.Bitmap

/**
 * 将水印列表和Logo信息当做批量渲染的保存对象。
 */
data class MarkRenderGroup(val marks: List<MarkRenderInfo> = emptyList(), var logoBitmap: Bitmap? = null, var shouldRemoveLogo: Boolean = false)
