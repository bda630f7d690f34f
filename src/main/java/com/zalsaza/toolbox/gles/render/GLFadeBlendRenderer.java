/*
 * Mixes two textures in one draw, passing tweenFactor to the shader as the blend amount. The
 * caller supplies the vertex and texture coordinate buffers. No MVP matrix or viewport is set, so
 * the draw uses the current viewport, and the whole buffer is cleared first on every call.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.GLES20;

import com.zalsaza.toolbox.gles.shaders.GLProgramManager;
import com.zalsaza.toolbox.gles.shaders.GLShaders;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;

import java.nio.FloatBuffer;

public class GLFadeBlendRenderer extends GLBaseRenderer {
    private static final String TAG = GLTextureRenderer.class.getSimpleName();

    public GLFadeBlendRenderer() {
    }

    public GLFadeBlendRenderer(GLProgramManager programManager) {
        mProgramManager = programManager;
    }

    /**
     * Loads the fade program once; mRefreshProgram is cleared but never checked here, so
     * setTextureTarget changes only the bind target, not the program.
     */
    private void refreshProgram() {
        if (mProgramManager == null) {
            mProgramManager = new GLProgramManager();
            mShouldRelease = true;
        }

        if (mProgram == null) {
            mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.FADE_BLEND_PROGRAM);
            mRefreshProgram = false;
        }
    }

    @Override
    public void deInit() {
        super.deInit();
    }

    /**
     * vertexCoordCount and textureCoordCount are components per vertex (e.g. 2 for x,y), and each
     * buffer needs at least four vertices for the strip.
     */
    public void render(int textureSrc, int textureDst, float tweenFactor, FloatBuffer vertexCoordBuffer, int vertexCoordCount, FloatBuffer textureCoordBuffer, int textureCoordCount) {
        refreshProgram();
        if (mProgram == null) {
            return;
        }
        GLES20.glClearColor(mClearColorR, mClearColorG, mClearColorB, mClearColorA);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        mProgram.use();
        // 顶点坐标
        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue(), vertexCoordCount, GLES20.GL_FLOAT, false, 0, vertexCoordBuffer);
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        // 纹理坐标
        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), textureCoordCount, GLES20.GL_FLOAT, false, 0, textureCoordBuffer);
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(mTextureTarget, textureSrc);
        mProgram.setUniform1i("uInputImageTexture", 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(mTextureTarget, textureDst);
        mProgram.setUniform1i("uInputImageTexture2", 1);

        // This renderer takes no texture matrix from the caller, so an identity one is sent.
        mProgram.setUniformMatrix4fv("uTextureMatrix", 1, false, GLDataUtils.MATRIX_4X4_IDENTITY);
        mProgram.setUniform1f("uTweenFactor", tweenFactor);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        // Only unit 1, still the active unit, is unbound here; textureSrc stays bound on unit 0.
        GLES20.glBindTexture(mTextureTarget, 0);

        mProgram.unUse();
    }
}
