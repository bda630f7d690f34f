/*
 * Holds state the renderers share: the program manager and program, ownership of the manager, the
 * mDirty and mRefreshProgram flags subclasses check before drawing, the texture target and the
 * clear color.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.GLES20;

import com.zalsaza.toolbox.gles.shaders.GLProgramManager;
import com.zalsaza.toolbox.gles.utils.GLProgram;

/**
 * 渲染基类
 *
 */
public abstract class GLBaseRenderer {

    private static final String TAG = "GLBaseRenderer";
    /**
     * 用于统一管理Program对象，如果不指定，则自动创建一个，由本类来进行管理，并在deInit() 的时候销毁它
     * 如果外部管理了这个Program对象，则需要外部在最后关闭和销毁它
     */
    protected GLProgramManager mProgramManager = null;
    /**
     * True only when a subclass created the manager itself; deInit then also destroys it.
     */
    protected boolean mShouldRelease = false;
    protected GLProgram mProgram = null;
    protected boolean mDirty = false;
    protected int mTextureTarget = GLES20.GL_TEXTURE_2D;
    protected boolean mRefreshProgram = false;
    protected float mClearColorR = 0f, mClearColorG = 0f, mClearColorB = 0f, mClearColorA = 0f;

    public void deInit() {
        if (mProgram != null) {
            mProgram.deInit();
        }
        if (mShouldRelease && mProgramManager != null) {
            mProgramManager.deInit();
            mProgramManager = null;
        }
    }

    public int getTextureTarget() {
        return mTextureTarget;
    }

    public void setClearColor(float r, float g, float b, float a) {
        mClearColorR = r;
        mClearColorG = g;
        mClearColorB = b;
        mClearColorA = a;
    }

    /**
     * Changing the target only raises mRefreshProgram; the subclass reloads its program on its
     * next refresh.
     */
    public void setTextureTarget(int texTarget) {
        if (mTextureTarget != texTarget) {
            mTextureTarget = texTarget;
            mRefreshProgram = true;
        }
    }
}
