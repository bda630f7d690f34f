/*
 * Places a laid-out image by scaling it by the pixel ratio and shifting it by a per-orientation
 * offset plus a user offset. updateOrientationMatrix writes that transform into the matrix kept
 * for the current orientation. The pixelRatio setter reruns it, but changing offsets or userOffset
 * needs an explicit call. getMatrix hands out the orientation matrix for the full area and a
 * separately built block matrix otherwise.
 */
package com.galvolia.ink.render.view

import android.graphics.Matrix
import android.graphics.RectF
import com.galvolia.ink.bean.Alignment
import com.galvolia.ink.bean.Offset
import com.galvolia.ink.bean.Offsets
import com.galvolia.ink.render.RenderArea
import com.galvolia.ink.render.RendererContext

class AlignedImageRenderer(rendererContext: RendererContext) : LayoutContainer(rendererContext) {
    var isClipped = false;
    var isScaleEnabled = true;
    var isTranslateEnabled = true;

    var alignment: Alignment = Alignment.BottomLeft

    override var pixelRatio: Float
        get() = super.pixelRatio
        set(value) {
            super.pixelRatio = value
            updateOrientationMatrix();
        }

    var offset: Offset = Offset(0f, 0f)

    var userOffset: Offset = Offset(0f, 0f)

    val currentOffset: Offset
        get() {
            return this.offsets.getOffset(rendererContext.orientation)
        }

    val offsets: Offsets = Offsets()

    val blockOffsets: Offsets = Offsets()

    val matrices: MatrixInfo = MatrixInfo()

    private val blockMatrix: Matrix = Matrix()

    fun updateOrientationMatrix() {
        // This local shadows the userOffset property and holds the orientation offset, while
        // this.userOffset below is the user's own shift, and the two are added.
        val userOffset = this.currentOffset
        val matrix = this.matrices.getMatrix(rendererContext.orientation)
        val userTransformX = this.userOffset.x
        val userTransformY = this.userOffset.y
        val transformX = userOffset.x
        val transformY = userOffset.y

        matrix.reset()
        // The pivot is the bottom-left corner: with layout height 100 and ratio 2, (0,100) stays
        // put while (0,0) moves to (0,-100), so the image grows upward.
        matrix.postScale(pixelRatio, pixelRatio, 0f, yogaNode.layoutHeight)
        matrix.postTranslate(userTransformX + transformX, userTransformY + transformY)
    }

    fun getMatrix(renderArea: RenderArea): Matrix {
        return if (renderArea == RenderArea.Full) {
            matrices.getMatrix(rendererContext.orientation)
        } else {
            getBlockMatrix()
        }
    }

    val mappedBounds: RectF
        get() {
            val matrix = this.matrices.getMatrix(rendererContext.orientation)

            // The top-left and bottom-right corners of the layout box are mapped as two points and
            // read back as left, top, right, bottom.
            val output = floatArrayOf(0f, 0f, yogaNode.layoutWidth, yogaNode.layoutHeight)
            matrix.mapPoints(output)

            return RectF(output[0], output[1], output[2], output[3])
        }

    // Scales around the bottom-left corner, then shifts down so the top stays at the origin
    private fun getBlockMatrix(): Matrix {
        // With height 100 and ratio 2 this is 100, the distance the top moved up, so the translate
        // brings it back to y 0.
        val currentHeight = yogaNode.layoutHeight * (pixelRatio - 1);
        blockMatrix.reset();
        blockMatrix.postScale(pixelRatio, pixelRatio, 0f, yogaNode.layoutHeight);
        blockMatrix.postTranslate(0f + 0f, currentHeight + 0f);
        return blockMatrix;
    }
}
