/*
 * Creates one 2D texture name with linear filtering and edge clamping but no storage; callers
 * upload pixels later. Needs a current GL context when built and when deInit runs.
 */
package com.zalsaza.toolbox.gles.utils;

import android.opengl.GLES20;

/**
 * A 2D texture name with linear filtering and edge clamping; the renderers upload planes into it.
 */
public class GLTexture {

    private int mTextureId;

    public GLTexture() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        mTextureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Unbinds so that setup leaves the active unit's 2D binding empty.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public int getTextureId() {
        return mTextureId;
    }

    public void deInit() {
        // An id of 0 marks a deleted texture, so repeated deInit calls do nothing.
        if (mTextureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);
            mTextureId = 0;
        }
    }
}
