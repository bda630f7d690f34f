/*
 * Draws one texture as a quad through the MVP matrix from GLBaseMvpRenderer, with two ways of
 * choosing texture coordinates. render sets the viewport from buildMatrix and samples either the
 * full texture or a pixel crop set by setCropField. renderWithTextureClip skips glViewport and
 * samples the centered region from getTextureFloat. Both reload the program when needed, bind the
 * texture on unit 0, draw a four-vertex triangle strip, and reset attributes and binding
 * afterwards.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.zalsaza.toolbox.gles.shaders.GLProgramManager;
import com.zalsaza.toolbox.gles.shaders.GLShaders;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;

import java.nio.FloatBuffer;

/**
 * 带MVP矩阵的渲染器
 *
 */
public class GLMvpTextureRenderer extends GLBaseMvpRenderer {
    private static final String TAG = "GLMvpTextureRenderer";
    /**
     * Crop rectangle in input pixels, with the offset measured from the top-left; mNeedCrop is
     * true when the width or height is non-zero.
     */
    private int mCropWidth = 0, mCropHeight = 0, mCropOffsetX = 0, mCropOffsetY = 0;
    private boolean mNeedCrop = false;
    private FloatBuffer mCropTexCoordBuffer = null;
    /**
     * A copy, so writing crop coordinates never changes the shared GLDataUtils.TEXTURE_COORD
     * array.
     */
    private float[] mCropTexCoord = GLDataUtils.TEXTURE_COORD.clone();

    /**
     * Unlike GLClipRenderer, the program is loaded here in the constructor as well as before each
     * draw.
     */
    public GLMvpTextureRenderer() {
        init();
        refreshProgram();
    }

    public GLMvpTextureRenderer(GLProgramManager programManager) {
        mProgramManager = programManager;
        init();
        refreshProgram();
    }

    private void refreshProgram() {
        if (mProgramManager == null) {
            mProgramManager = new GLProgramManager();
            mShouldRelease = true;
        }
        if (mProgram == null || mRefreshProgram) {
            if (mTextureTarget == GLES20.GL_TEXTURE_2D) {
                mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.MVP_TEXTURE_PROGRAM);
            } else if (mTextureTarget == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
                mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.MVP_TEXTURE_EXT_PROGRAM);
            }
            mRefreshProgram = false;
        }
    }

    @Override
    public void deInit() {
        super.deInit();
    }

    public void render(int texture, float[] mtx, int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
        render(texture, mtx, inputWidth, inputHeight, outputWidth, outputHeight, true);
    }

    /**
     * Does not call glViewport, so it draws into whatever viewport is current. Its texture
     * coordinates come from getTextureFloat, a new buffer on each call, which center-crops the
     * input to the output's aspect.
     */
    public void renderWithTextureClip(int texture, float[] mtx, int inputWidth, int inputHeight, int outputWidth, int outputHeight, boolean isClear) {
        refreshProgram();

        if (mProgram == null) {
            return;
        }

        checkRenderDirty(inputWidth, inputHeight, outputWidth, outputHeight);
        buildMatrix();

        if (isClear) {
            GLES20.glClearColor(mClearColorR, mClearColorG, mClearColorB, mClearColorA);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        }

        // 进入渲染状态
        mProgram.use();
        mProgram.setUniformMatrix4fv("uModelViewProjMatrix", 1, false, mMVPMatrix);
        mProgram.setUniformMatrix4fv("uTextureMatrix", 1, false, mtx);

        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue(), 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.VERTEXCOORD_HALF_BUFFER);
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), 2, GLES20.GL_FLOAT, false, 0, getTextureFloat());
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(mTextureTarget, texture);
        mProgram.setUniform1i("uInputImageTexture", 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        GLES20.glBindTexture(mTextureTarget, 0);
        mProgram.unUse();
    }

    public void setCropField(int width, int height, int offsetX, int offsetY, int inputWidth, int inputHeight) {
        // Recomputes only when the crop rectangle changes; a new inputWidth or inputHeight with
        // the same rectangle keeps the old coordinates.
        if (mCropWidth != width || mCropHeight != height || mCropOffsetX != offsetX || mCropOffsetY != offsetY) {
            mNeedCrop = width != 0 || height != 0;
            mCropWidth = width;
            mCropHeight = height;
            mCropOffsetX = offsetX;
            mCropOffsetY = offsetY;

            // Pixel rows count from the top and texture v counts from the bottom, so the lower
            // edge is v = (H - offsetY - height) / H. Example: input 1920x1080, crop 1920x540 at
            // (0, 270): u runs from 0 to 1, and v runs from (1080-270-540)/1080 = 0.25 to
            // (1080-270)/1080 = 0.75.
            mCropTexCoord[0] = mCropOffsetX * 1.f / inputWidth;
            mCropTexCoord[1] = (inputHeight - mCropOffsetY - mCropHeight) * 1.f / inputHeight;
            mCropTexCoord[2] = (mCropOffsetX + mCropWidth) * 1.f / inputWidth;
            // Same strip order as the full quad: bottom-left, bottom-right, top-left, top-right.
            mCropTexCoord[3] = mCropTexCoord[1];
            mCropTexCoord[4] = mCropTexCoord[0];
            mCropTexCoord[5] = (inputHeight - mCropOffsetY) * 1.f / inputHeight;
            mCropTexCoord[6] = mCropTexCoord[2];
            mCropTexCoord[7] = mCropTexCoord[5];

            mCropTexCoordBuffer = GLDataUtils.createFloatBuffer(mCropTexCoord);
        }
    }

    public void render(int texture, float[] mtx, int inputWidth, int inputHeight, int outputWidth, int outputHeight, boolean isClear) {
        refreshProgram();
        // Each checkGlError call passes the name of the step just run.
        GLErrorUtils.checkGlError("refreshProgram ");
        if (mProgram == null) {
            return;
        }

        // When cropping, the output size is passed as the input size, so the fit and the
        // orthographic box use the output's dimensions, and the crop's own aspect plays no part in
        // the viewport.
        if (mNeedCrop) {
            checkRenderDirty(outputWidth, outputHeight, outputWidth, outputHeight);
        } else {
            checkRenderDirty(inputWidth, inputHeight, outputWidth, outputHeight);
        }

        buildMatrix();
        GLErrorUtils.checkGlError("buildMatrix ");

        // 进入渲染区域
        GLES20.glViewport(mViewPortX, mViewPortY, mViewPortW, mViewPortH);

        if (isClear) {
            GLES20.glClearColor(mClearColorR, mClearColorG, mClearColorB, mClearColorA);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        }
        GLErrorUtils.checkGlError("glClear ");
        // 进入渲染状态
        mProgram.use();
        mProgram.setUniformMatrix4fv("uModelViewProjMatrix", 1, false, mMVPMatrix);
        mProgram.setUniformMatrix4fv("uTextureMatrix", 1, false, mtx);
        GLErrorUtils.checkGlError("setUniformMatrix4fv ");
        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue(), 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.VERTEXCOORD_HALF_BUFFER);
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        // mNeedCrop becomes true only in the same setCropField step that builds this buffer.
        if (mNeedCrop) {
            GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), 2, GLES20.GL_FLOAT, false, 0, mCropTexCoordBuffer);
        } else {
            GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.TEXTURECOORD_BUFFER);
        }
        GLErrorUtils.checkGlError("glVertexAttribPointer ");
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(mTextureTarget, texture);
        mProgram.setUniform1i("uInputImageTexture", 0);
        GLErrorUtils.checkGlError("setUniform1i ");
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        // Unbinding after the draw leaves unit 0 with no texture for later GL work.
        GLES20.glBindTexture(mTextureTarget, 0);
        GLErrorUtils.checkGlError("glBindTexture ");
        mProgram.unUse();
    }
}
