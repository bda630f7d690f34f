/*
 * Draws one texture, either 2D or external OES, as a four-vertex triangle strip, using
 * caller-supplied client-side position and texture-coordinate arrays and two 4x4 matrices.
 * refreshProgram() picks the program that matches mTextureTarget, reloading only when none is
 * loaded or mRefreshProgram is set. Every overload funnels into the eight-argument render(): the
 * short forms default both matrices to identity, and all of them clear first except
 * renderNoClear(). The texture is bound on unit 0 for the draw and unbound afterwards.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.zalsaza.toolbox.gles.shaders.GLProgramManager;
import com.zalsaza.toolbox.gles.shaders.GLShaders;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;

import java.nio.FloatBuffer;

public class GLTextureRenderer extends GLBaseRenderer {
    private static final String TAG = GLTextureRenderer.class.getSimpleName();

    public GLTextureRenderer() {
        super();
    }

    /**
     * constructor
     *
     * @param programManager the program manager used to load the program
     */
    public GLTextureRenderer(GLProgramManager programManager) {
        super();
        this.mProgramManager = programManager;
    }

    /**
     * For a target other than GL_TEXTURE_2D or GL_TEXTURE_EXTERNAL_OES nothing is loaded, so on a
     * first call mProgram stays null and render() draws nothing, even though the refresh flag is
     * cleared.
     */
    private void refreshProgram() {
        if (null == mProgramManager) {
            mProgramManager = new GLProgramManager();
            mShouldRelease = true;
        }

        if (mProgram != null && !mRefreshProgram) {
            return;
        }

        if (mTextureTarget == GLES20.GL_TEXTURE_2D) {
            // Load the program handle
            mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.ORIGIN_TEXTURE_PROGRAM);
        } else if (mTextureTarget == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            // Load the program handle
            mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.ORIGIN_TEXTURE_EXT_PROGRAM);
        }
        mRefreshProgram = false;
    }

    /**
     * deinit the drawing
     */
    @Override
    public void deInit() {
        super.deInit();
    }


    public void render(int textureId, FloatBuffer clipVertexBuffer, int vertexStride, FloatBuffer clipTextureBuffer,
                       int textureStride) {
        // Identity MVP and texture matrices, and the target is cleared first.
        render(textureId, clipVertexBuffer, vertexStride, clipTextureBuffer, textureStride, GLDataUtils.MATRIX_4X4_IDENTITY, GLDataUtils.MATRIX_4X4_IDENTITY);
    }

    public void renderNoClear(int textureId, FloatBuffer clipVertexBuffer, int vertexStride, FloatBuffer clipTextureBuffer,
                              int textureStride) {
        // Skips the clear, so the texture is drawn over what the target already holds.
        render(textureId, clipVertexBuffer, vertexStride, clipTextureBuffer, textureStride, GLDataUtils.MATRIX_4X4_IDENTITY, GLDataUtils.MATRIX_4X4_IDENTITY, false);
    }

    public void render(int textureId, FloatBuffer clipVertexBuffer, int vertexStride, FloatBuffer clipTextureBuffer, int textureStride, float[] mvpMatrix, float[] textureMatrix) {
        render(textureId, clipVertexBuffer, vertexStride, clipTextureBuffer, textureStride, mvpMatrix, textureMatrix, true);
    }

    /**
     * vertexStride and textureStride are component counts per vertex, not byte strides; a byte
     * stride of 0 means tightly packed floats read from each buffer's current position. Each
     * buffer must hold at least four vertices.
     */
    public void render(int textureId, FloatBuffer clipVertexBuffer, int vertexStride, FloatBuffer clipTextureBuffer, int textureStride, float[] mvpMatrix, float[] textureMatrix, boolean isClear) {
        // Refresh program
        refreshProgram();
        if (mProgram == null) {
            return;
        }

        // Clear the frame buffer
        if (isClear) {
            GLES20.glClearColor(mClearColorR, mClearColorG, mClearColorB, mClearColorA);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        }

        // Use the program
        mProgram.use();

        mProgram.setUniformMatrix4fv("uModelViewProjMatrix", 1, false, mvpMatrix);
        mProgram.setUniformMatrix4fv("uTextureMatrix", 1, false, textureMatrix);

        // Pass the vertex position attribute data
        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue(), vertexStride, GLES20.GL_FLOAT, false, 0, clipVertexBuffer);
        // Enable the vertex position attribute data
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());

        // Pass the vertex texture coordinate attribute data
        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), textureStride, GLES20.GL_FLOAT, false, 0, clipTextureBuffer);
        // Enable the vertex texture coordinate attribute data
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());

        // Bind the texture id for input
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Binding to mTextureTarget lets the same code serve both 2D and external OES textures,
        // matching the program chosen in refreshProgram().
        GLES20.glBindTexture(mTextureTarget, textureId);
        mProgram.setUniform1i("uInputImageTexture", 0);

        // Draw the triangle
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Disable the attibute locations
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());

        // Bind to the default texture id
        GLES20.glBindTexture(mTextureTarget, 0);
        // Finish program
        mProgram.unUse();
    }
}
