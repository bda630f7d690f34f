/*
 * Wraps a GL framebuffer whose color attachment is a 2D texture: either one it allocates and later
 * deletes, or one passed in that it never deletes. The constructors need a current GL context, and
 * each attaches the texture while putting back the framebuffer that was bound. bind() and unbind()
 * go in pairs, because unbind() restores whatever the latest bind() saved.
 */
package com.zalsaza.toolbox.gles.utils;

import android.opengl.GLES20;

/**
 * A framebuffer object drawing into a texture: its own RGBA texture of the given size, or a texture
 * the caller owns (to read it back). bind() makes it the draw target with a viewport of its size
 * and remembers the target it replaced; unbind() puts that one back.
 */
public class GLFrameBuffer {

    private int mFrameBufferId;
    private int mTextureId;
    /**
     * Decides whether deInit deletes the texture; a passed-in texture stays with its owner.
     */
    private final boolean mOwnsTexture;
    private final int mWidth;
    private final int mHeight;
    /**
     * Holds the framebuffer binding saved by attach and bind and put back by unbind; each bind
     * overwrites it, so only the most recent previous target is kept.
     */
    private final int[] mPrevious = new int[1];
    private final int[] mPreviousViewport = new int[4];

    public GLFrameBuffer(int width, int height) {
        mWidth = width;
        mHeight = height;
        mOwnsTexture = true;
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        mTextureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureId);
        // Null data reserves width x height RGBA storage without uploading pixels; for example,
        // 720x1280 reserves 3,686,400 bytes.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        attach();
    }

    public GLFrameBuffer(int textureId) {
        // The size of a passed-in texture is not known here, so 0 makes bind and unbind leave the
        // viewport alone.
        mWidth = 0;
        mHeight = 0;
        mOwnsTexture = false;
        mTextureId = textureId;
        attach();
    }

    private void attach() {
        int[] ids = new int[1];
        GLES20.glGenFramebuffers(1, ids, 0);
        mFrameBufferId = ids[0];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, mPrevious, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, mTextureId, 0);
        // Restores the earlier binding, so building one does not change the current draw target.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mPrevious[0]);
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getTextureId() {
        return mTextureId;
    }

    public void bind() {
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, mPrevious, 0);
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, mPreviousViewport, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBufferId);
        // Only the form that owns its texture sets a viewport; with a passed-in texture the caller
        // sets it.
        if (mWidth > 0 && mHeight > 0) {
            GLES20.glViewport(0, 0, mWidth, mHeight);
        }
    }

    public void unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mPrevious[0]);
        if (mWidth > 0 && mHeight > 0) {
            GLES20.glViewport(mPreviousViewport[0], mPreviousViewport[1], mPreviousViewport[2],
                    mPreviousViewport[3]);
        }
    }

    public void deInit() {
        if (mFrameBufferId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{mFrameBufferId}, 0);
            mFrameBufferId = 0;
        }
        if (mOwnsTexture && mTextureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);
            mTextureId = 0;
        }
    }
}
