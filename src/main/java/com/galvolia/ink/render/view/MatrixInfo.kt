/*
 * Holds one transform matrix for each rotation of 0, 90, 180 and 270 degrees and hands out the one
 * that matches an Orientation. getMatrix returns the stored instance itself, so a caller that
 * edits the returned Matrix changes this object. Equality and hashing cover all four matrices.
 */
package com.galvolia.ink.render.view

import android.graphics.Matrix
import com.galvolia.ink.bean.Orientation

class MatrixInfo(
    val matrixO: Matrix = Matrix(),
    val matrix90: Matrix = Matrix(),
    val matrix180: Matrix = Matrix(),
    val matrix270: Matrix = Matrix()
) {

    /**
     * 根据方向获取对应的变换矩阵。
     *
     * @param orientation 当前旋转方向。
     * @return 对应的方向矩阵。
     */
    fun getMatrix(orientation: Orientation): Matrix {
        // Any orientation other than the three listed falls back to matrixO.
        return when (orientation) {
            Orientation.Orientation_90 -> matrix90
            Orientation.Orientation_180 -> matrix180
            Orientation.Orientation_270 -> matrix270
            else -> matrixO
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatrixInfo) return false

        // Matrix.equals compares matrix values, so two MatrixInfo objects built from separate but
        // equal matrices are equal.
        if (matrixO != other.matrixO) return false
        if (matrix90 != other.matrix90) return false
        if (matrix180 != other.matrix180) return false
        if (matrix270 != other.matrix270) return false

        return true
    }

    override fun hashCode(): Int {
        var result = matrixO.hashCode()
        result = 31 * result + matrix90.hashCode()
        result = 31 * result + matrix180.hashCode()
        result = 31 * result + matrix270.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatrixInfo(matrixO=$matrixO, matrix90=$matrix90, matrix180=$matrix180, matrix270=$matrix270)"
    }
}
