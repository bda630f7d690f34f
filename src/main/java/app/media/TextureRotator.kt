/*
 * Rotates a TextureView's content about its centre, then rescales it so the rotated image fills
 * the view's bounds again.
 */
package app.media

import android.graphics.Matrix
import android.graphics.RectF
import android.view.TextureView

object TextureRotator {
    /**
     * 对 TextureView 应用旋转和缩放变换。
     *
     * @param textureView 要应用变换的 TextureView。如果为 null，则函数无效。
     * @param textureViewRotation 旋转角度（以度为单位）。
     */
    @JvmStatic
    fun applyRotation(textureView: TextureView?, textureViewRotation: Int) {
        if (textureView == null) return
        val w = textureView.width.toFloat()
        val h = textureView.height.toFloat()

        // A zero size means there is nothing to map and would divide by zero below. A zero
        // rotation needs no transform.
        if (w == 0f || h == 0f || textureViewRotation == 0) {
            textureView.setTransform(null)
            return
        }

        val matrix = Matrix()
        matrix.postRotate(textureViewRotation.toFloat(), w / 2, h / 2)

        val src = RectF(0f, 0f, w, h)
        val dst = RectF()

        matrix.mapRect(dst, src)
        // For example, a 200x100 view turned 90 degrees maps to 100x200, so it scales by 2 across
        // and 0.5 down, back to 200x100.
        matrix.postScale(w / dst.width(), h / dst.height(), w / 2, h / 2)
        textureView.setTransform(matrix)
    }
}
