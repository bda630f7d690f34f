/*
 * One watermark bitmap with its left/top position and optional logo data.
 */
package watermark

import android.graphics.Bitmap

data class MarkRenderInfo(val bitmap: Bitmap? = null, val left: Int, val top: Int, var logoBmp: Bitmap? = null, var shouldRemoveLogo: Boolean = false)
