/*
 * Draws one texture over a full rectangle, with a fragment shader chosen by TextureTarget:
 * External textures are sampled through samplerExternalOES, Normal ones through sampler2D.
 * onProgramLinked caches the uniform and attribute locations, and onUseProgram uses them to bind
 * the texture, upload both matrices and issue the draw. Callers set textureId, mvpMatrix and
 * texMatrix before drawing.
 */
package com.galvolia.glcore.opengl

import android.opengl.GLES20
import com.galvolia.glcore.utils.LogDispatcher

open class Texture2dProgram(private val target: TextureTarget): GLProgram2() {
    /**
     * The JvmName on each property setter keeps it from clashing on the JVM with the explicit
     * setter methods below. The default of -1 means no texture, and onUseProgram draws nothing
     * until a non-negative id is set.
     */
    @set:JvmName("assignTextureId")
    var textureId: Int = -1
    private var uMVPMatrixHandle: Int = -1
    private var uTexMatrixHandle: Int = -1

    private var aPositionHandle: Int = -1
    private var aTextureCoordHandle: Int = -1

    @set:JvmName("assignMvpMatrix")
    var mvpMatrix: FloatArray = GLEx.identityMatrix
    @set:JvmName("assignTexMatrix")
    var texMatrix: FloatArray = GLEx.identityMatrix

    /**
     * One fixed full rectangle supplies the vertex positions and texture coordinates for every
     * draw.
     */
    private val drawable = Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE)
    fun setTextureId(textureId: Int) {
        this.textureId = textureId
    }

    fun setMvpMatrix(matrix: FloatArray) {
        mvpMatrix = matrix
    }

    fun setTexMatrix(matrix: FloatArray) {
        texMatrix = matrix
    }


    override fun getFragmentSource(): String {
        return when(target) {
            // The #extension line must precede all other shader code; trimIndent strips the shared
            // indentation and the blank first and last lines.
            TextureTarget.External -> {
                """
                #extension GL_OES_EGL_image_external : require
                precision mediump float;
                varying vec2 vTextureCoord;
                uniform samplerExternalOES sTexture;
                void main() {
                    gl_FragColor = texture2D(sTexture, vTextureCoord);
                }
            """
            }

            TextureTarget.Normal -> {
                """
                precision mediump float;
                varying vec2 vTextureCoord;
                uniform sampler2D sTexture;
                void main() {
                    gl_FragColor = texture2D(sTexture, vTextureCoord);
                }
            """
            }
        }.trimIndent()
    }

    override fun getVertexSource(): String {
        // uTexMatrix transforms each texture coordinate before its xy is passed on, so a flip or
        // crop can be applied without changing the vertex data.
        return """uniform mat4 uMVPMatrix;
uniform mat4 uTexMatrix;
attribute vec4 aPosition;
attribute vec4 aTextureCoord;
varying vec2 vTextureCoord;
void main() {
    gl_Position = uMVPMatrix * aPosition;
    vTextureCoord = (uTexMatrix * aTextureCoord).xy;
}"""
    }

    override fun onUseProgram(program: Int) {
        // With no texture id set, the method returns before glUseProgram and nothing is drawn.
        if (textureId < 0) return
        GLES20.glUseProgram(program)
        GLEx.checkGlError("glUseProgram")

        // sTexture is never assigned, so it keeps its default of unit 0, which is why the texture
        // is bound on GL_TEXTURE0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLEx.checkGlError("glActiveTexture")
        GLES20.glBindTexture(target.value, textureId)
        GLEx.checkGlError("glBindTexture")

        GLES20.glUniformMatrix4fv(uMVPMatrixHandle, 1, false, mvpMatrix, 0)
        GLEx.checkGlError("glUniformMatrix4fv MVPMatrix")
        GLES20.glUniformMatrix4fv(uTexMatrixHandle, 1, false, texMatrix, 0)
        GLEx.checkGlError("glUniformMatrix4fv TexMatrix")

        GLES20.glEnableVertexAttribArray(aPositionHandle)
        GLEx.checkGlError("glEnableVertexAttribArray")
        GLES20.glVertexAttribPointer(aPositionHandle, drawable.coordsPerVertex, GLES20.GL_FLOAT, false, drawable.vertexStride, drawable.vertexArray)
        GLEx.checkGlError("glVertexAttribPointer")

        GLES20.glEnableVertexAttribArray(aTextureCoordHandle)
        // Two floats per vertex feed the vec4 aTextureCoord; GL fills z with 0 and w with 1, so
        // uTexMatrix still applies its translation column.
        GLES20.glVertexAttribPointer(aTextureCoordHandle, 2, GLES20.GL_FLOAT, false, drawable.texCoordStride, drawable.texCoordArray)

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, drawable.vertexCount)

        // Attributes are disabled and the texture unbound after the draw so later programs do not
        // inherit this state.
        GLES20.glDisableVertexAttribArray(aPositionHandle)
        GLES20.glDisableVertexAttribArray(aTextureCoordHandle)
        GLES20.glBindTexture(target.value, 0)
    }

    override fun onProgramLinked(program: Int) {
        LogDispatcher.debug(TAG, "onInit " + program)
        // Each location is checked right after lookup; the names must match the shader sources
        // above.
        uMVPMatrixHandle = getUniformLocation("uMVPMatrix")
        GLEx.checkLocation(uMVPMatrixHandle, "uMVPMatrix")

        uTexMatrixHandle = getUniformLocation("uTexMatrix")
        GLEx.checkLocation(uTexMatrixHandle, "uTexMatrix")

        aPositionHandle = getAttribLocation("aPosition")
        GLEx.checkLocation(aPositionHandle, "aPosition")

        aTextureCoordHandle = getAttribLocation("aTextureCoord")
        GLEx.checkLocation(aTextureCoordHandle, "aTextureCoord")
    }

    override fun onProgramReleased(program: Int) {
        LogDispatcher.debug(TAG, "onRelease " + program)
    }

    companion object {
        private const val TAG = "Texture2dProgram"
    }
}
