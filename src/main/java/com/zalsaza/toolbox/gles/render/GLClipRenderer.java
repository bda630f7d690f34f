/*
 * Draws one texture as a quad through the MVP matrix from GLBaseMvpRenderer into the computed
 * viewport, passing four clip values to the shader as uniforms. updateClipRect stores the values.
 * Each render call reloads the program if needed, rebuilds the matrix when something marked it
 * dirty, sets the viewport and optionally clears. It then binds the texture on unit 0 and draws a
 * four-vertex triangle strip.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.zalsaza.toolbox.gles.shaders.GLProgramManager;
import com.zalsaza.toolbox.gles.shaders.GLShaders;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;

public class GLClipRenderer extends GLBaseMvpRenderer {
    private static final String TAG = GLTextureRenderer.class.getSimpleName();
    public float mClipInputBottom = 0, mClipInputTop = 0, mClipInputLeft = 0, mClipInputRight = 0;

    public GLClipRenderer() {
        init();
    }

    public GLClipRenderer(GLProgramManager programManager) {
        mProgramManager = programManager;
        init();
    }

    /**
     * Creates its own manager when none was given and marks it owned. It picks the program by
     * texture target; for any target other than 2D or external OES, mProgram is left unchanged, so
     * render returns early while it is still null.
     */
    private void refreshProgram() {
        if (mProgramManager == null) {
            mProgramManager = new GLProgramManager();
            mShouldRelease = true;
        }
        if (mProgram == null || mRefreshProgram) {
            if (mTextureTarget == GLES20.GL_TEXTURE_2D) {
                mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.CLIP_TEXTURE_FRAGMENT_PROGRAM);
            } else if (mTextureTarget == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
                mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.CLIP_TEXTURE_FRAGMENT_EXT_PROGRAM);
            }
            mRefreshProgram = false;
        }
    }

    @Override
    public void deInit() {
        super.deInit();
    }

    public void render(final int texture, float[] mtx, int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
        render(texture, mtx, inputWidth, inputHeight, outputWidth, outputHeight, true);
    }

    /**
     * Only stores the values; they reach the shader on the next render call.
     */
    public void updateClipRect(float clipInputBottom, float clipInputTop, float clipInputLeft, float clipInputRight) {
        mClipInputBottom = clipInputBottom;
        mClipInputLeft = clipInputLeft;
        mClipInputTop = clipInputTop;
        mClipInputRight = clipInputRight;
    }

    public void render(final int texture, float[] mtx, int inputWidth, int inputHeight, int outputWidth, int outputHeight, boolean isClear) {
        refreshProgram();

        if (mProgram == null) {
            return;
        }

        // The matrix and viewport must be rebuilt here, before glViewport reads mViewPort*.
        checkRenderDirty(inputWidth, inputHeight, outputWidth, outputHeight);
        buildMatrix();

        // 进入渲染区域
        GLES20.glViewport(mViewPortX, mViewPortY, mViewPortW, mViewPortH);

        // The viewport does not limit glClear, so this clears the whole bound buffer, including
        // the area outside the video rectangle.
        if (isClear) {
            GLES20.glClearColor(mClearColorR, mClearColorG, mClearColorB, mClearColorA);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        }

        // 进入渲染状态
        mProgram.use();
        mProgram.setUniformMatrix4fv("uModelViewProjMatrix", 1, false, mMVPMatrix);
        // mtx is the caller's 4x4 texture matrix, sent unchanged.
        mProgram.setUniformMatrix4fv("uTextureMatrix", 1, false, mtx);

        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue(), 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.VERTEXCOORD_HALF_BUFFER);
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());

        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.TEXTURECOORD_BUFFER);
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());

        // 设置裁剪渲染区域
        mProgram.setUniform1f("uClipBottom", mClipInputBottom);
        mProgram.setUniform1f("uClipLeft", mClipInputLeft);
        mProgram.setUniform1f("uClipRight", mClipInputRight);
        mProgram.setUniform1f("uClipTop", mClipInputTop);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(mTextureTarget, texture);
        // The sampler is set to 0 to match the unit made active above.
        mProgram.setUniform1i("uInputImageTexture", 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Attributes and the texture binding are reset after the draw so they do not carry into
        // later draws.
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        GLES20.glBindTexture(mTextureTarget, 0);
        mProgram.unUse();

    }
}
