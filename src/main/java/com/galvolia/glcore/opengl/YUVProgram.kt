/*
 * Converts YUV held in two textures, a Y plane and an interleaved chroma plane, to RGB while
 * drawing a full rectangle. Each onUseProgram call looks up every location by name, sets the MVP
 * matrix and chroma layout, binds textureHandles to units 0 and 1, draws and waits for the GPU.
 * The fragment shader also accepts separate U and V planes (yuvType 0), but this class always sets
 * 2.
 */
package com.galvolia.glcore.opengl

import android.opengl.GLES20
import com.galvolia.glcore.utils.LogDispatcher
import java.nio.IntBuffer

open class YUVProgram(private val target: TextureTarget): GLProgram2() {
    /**
     * Index 0 must hold the Y texture and index 1 the chroma texture. The JvmName setters avoid
     * JVM clashes with setTextureHandles and setMvpMatrix.
     */
    @set:JvmName("assignTextureHandles")
    var textureHandles: IntBuffer = IntBuffer.wrap(IntArray(2))

    /**
     * Refilled with the samplerY and samplerUV locations on each draw; entry i is pointed at
     * texture unit i.
     */
    private val samplerHandles = IntArray(2)

    private var aPositionHandle: Int = -1
    private var aTexCoordHandle: Int = -1

    private var uMVPMatrixHandle: Int = -1

    @set:JvmName("assignMvpMatrix")
    var mvpMatrix: FloatArray = GLEx.identityMatrix

    fun setMvpMatrix(matrix: FloatArray) {
        mvpMatrix = matrix
    }

    fun setTextureHandles(handles: IntBuffer) {
        textureHandles = handles
    }


    private val drawable = Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE)

    private val vertexShader="uniform mat4 uMVPMatrix;" +
            "attribute vec4 aPosition;" +
            "attribute vec2 texCoord;" +
            "varying vec2 vTextureCoord;" +
            "void main() {" +
            "  gl_Position = uMVPMatrix * aPosition;" +
            "  vTextureCoord = texCoord;" +
            "}"


    /**
     * Luma is shifted by 16/255 and scaled by 1.164, chroma has 128/255 subtracted, then V and U
     * are added with per-channel weights. Type 1 reads U from red and V from alpha of samplerUV;
     * type 2 swaps them. For example, Y = 16/255 with both chroma at 128/255 gives black.
     */
    private val fragmentShader="precision mediump float;" +
            "uniform sampler2D samplerY;" +
            "uniform sampler2D samplerU;" +
            "uniform sampler2D samplerV;" +
            "uniform sampler2D samplerUV;" +
            "uniform int yuvType;" +
            "varying vec2 vTextureCoord;" +
            "void main() {" +
            "  vec4 c = vec4((texture2D(samplerY, vTextureCoord).r - 16./255.) * 1.164);" +
            "  vec4 U; vec4 V;" +
            "  if (yuvType == 0){" +
            "    U = vec4(texture2D(samplerU, vTextureCoord).r - 128./255.);" +
            "    V = vec4(texture2D(samplerV, vTextureCoord).r - 128./255.);" +
            "  } else if (yuvType == 1){" +
            "    U = vec4(texture2D(samplerUV, vTextureCoord).r - 128./255.);" +
            "    V = vec4(texture2D(samplerUV, vTextureCoord).a - 128./255.);" +
            "  } else {" +
            "    U = vec4(texture2D(samplerUV, vTextureCoord).a - 128./255.);" +
            "    V = vec4(texture2D(samplerUV, vTextureCoord).r - 128./255.);" +
            "  } " +
            "  c += V * vec4(1.596, -0.813, 0, 0);" +
            "  c += U * vec4(0, -0.392, 2.017, 0);" +
            "  c.a = 1.0;" +
            "  gl_FragColor = c;" +
            "}"


    override fun getFragmentSource(): String {
        return fragmentShader
    }

    override fun getVertexSource(): String {
        return vertexShader
    }

    override fun onUseProgram(program: Int) {
        GLES20.glUseProgram(program)

        // Locations are fetched on every call; the fields only keep them for the disable calls at
        // the end.
        var glHandle = GLES20.glGetAttribLocation(program, "aPosition")
        GLES20.glVertexAttribPointer(glHandle, drawable.coordsPerVertex,
            GLES20.GL_FLOAT, false, drawable.vertexStride, drawable.vertexArray)
        GLES20.glEnableVertexAttribArray(glHandle)
        aPositionHandle = glHandle

        glHandle = GLES20.glGetAttribLocation(program, "texCoord")
        GLES20.glVertexAttribPointer(glHandle, 2,
            GLES20.GL_FLOAT, false, drawable.texCoordStride, drawable.texCoordArray)
        GLES20.glEnableVertexAttribArray(glHandle)
        aTexCoordHandle = glHandle

        glHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix")
        GLES20.glUniformMatrix4fv(glHandle, 1, false, mvpMatrix, 0)
        uMVPMatrixHandle = glHandle

        // yuvType 2: UV交错存储且V在前
        glHandle = GLES20.glGetUniformLocation(program, "yuvType")
        GLES20.glUniform1i(glHandle, 2)

        samplerHandles[0] = GLES20.glGetUniformLocation(program, "samplerY")
        samplerHandles[1] = GLES20.glGetUniformLocation(program, "samplerUV")

        // Two passes: Y is bound to GL_TEXTURE0 with samplerY set to 0, chroma to GL_TEXTURE1 with
        // samplerUV set to 1, so textureHandles must hold at least two entries.
        for (i in samplerHandles.indices) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandles[i])
            GLES20.glUniform1i(samplerHandles[i], i)
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, drawable.vertexCount)
        // glFinish blocks until the GPU has completed the draw before this method returns.
        GLES20.glFinish()

        GLES20.glDisableVertexAttribArray(aPositionHandle)
        GLES20.glDisableVertexAttribArray(aTexCoordHandle)
    }

    override fun onProgramLinked(program: Int) {

    }

    override fun onProgramReleased(program: Int) {
        LogDispatcher.debug(TAG, "onRelease " + program)
    }
    companion object {
        private const val TAG = "YUVProgram"
    }
}
