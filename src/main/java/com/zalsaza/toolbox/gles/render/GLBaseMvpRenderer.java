/*
 * Turns the input size, output size, rotation, flips and video mode into an orthographic MVP
 * matrix and a viewport rectangle that subclasses use to draw a textured quad. Setters and
 * checkRenderDirty only record values and raise mDirty, and buildMatrix does the work once per
 * change. A subclass therefore calls checkRenderDirty, then buildMatrix, and then reads mMVPMatrix
 * and mViewPort* before drawing. getTextureFloat separately builds centered texture coordinates
 * that crop the input to the output's aspect.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.Matrix;

import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.video.VideoModeUtils;

import java.nio.FloatBuffer;

/**
 * 带MVP矩阵的渲染基类
 *
 */
public abstract class GLBaseMvpRenderer extends GLBaseRenderer {
    private static final String TAG = "GLBaseMvpRenderer";
    protected float[] mModelMatrix = new float[16];
    protected float[] mProjectionMatrix = new float[16];
    protected float[] mViewMatrix = new float[16];
    protected float[] mMVPMatrix = new float[16];
    protected int mInputWidth = 0;
    protected int mInputHeight = 0;
    protected int mOutputWidth = 0;
    protected int mOutputHeight = 0;
    protected int mViewPortX = 0;
    protected int mViewPortY = 0;
    protected int mViewPortW = 0;
    protected int mViewPortH = 0;
    protected boolean mFlipY = false;
    protected boolean mFlipX = false;
    protected float mRotateAngle = 0;
    protected VideoModeUtils.VideoMode mVideoMode = VideoModeUtils.VideoMode.AspectFit;
    //在计算视频大小的时候是否需要按旋转角度交换输入宽高
    private boolean mNeedSwitchInputBeforeCalcVideoSize = false;

    /**
     * Does nothing while mDirty is false; mDirty starts false in the base class, so the matrices
     * stay identity until checkRenderDirty sees new sizes or a setter changes a value.
     */
    public void buildMatrix() {
        if (mDirty) {
            VideoModeUtils.RenderRect rect;
            // With the flag set and an angle of exactly 90 or 270, width and height are swapped so
            // the fit uses the rotated frame; other angles, such as -90, are not swapped.
            if (mNeedSwitchInputBeforeCalcVideoSize) {
                if (mRotateAngle == 90 || mRotateAngle == 270) {
                    rect = VideoModeUtils.calcVideoSize(mInputHeight, mInputWidth, mOutputWidth, mOutputHeight, mVideoMode);
                } else {
                    rect = VideoModeUtils.calcVideoSize(mInputWidth, mInputHeight, mOutputWidth, mOutputHeight, mVideoMode);
                }
            } else {
                rect = VideoModeUtils.calcVideoSize(mInputWidth, mInputHeight, mOutputWidth, mOutputHeight, mVideoMode);
            }
            mViewPortX = rect.x;
            mViewPortY = rect.y;
            mViewPortW = rect.width;
            mViewPortH = rect.height;

            Matrix.setIdentityM(mViewMatrix, 0);
            Matrix.setIdentityM(mProjectionMatrix, 0);
            Matrix.setIdentityM(mModelMatrix, 0);
            Matrix.setLookAtM(mViewMatrix, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0);
            // The box spans 0..inputWidth by 0..inputHeight, and with the translate and scale
            // below a vertex at (0.5, 0.5) lands at (inputWidth, inputHeight), e.g. 0.5*1920+960 =
            // 1920. The half sizes use integer division, so a width of 1919 centers at 959.
            Matrix.orthoM(mProjectionMatrix, 0, 0, mInputWidth, 0, mInputHeight, -2, 2);

            // model translate first
            Matrix.translateM(mModelMatrix, 0, mInputWidth / 2, mInputHeight / 2, 0f);

            // scale
            Matrix.scaleM(mModelMatrix, 0, mInputWidth, mInputHeight, 1.0f);

            // Rotations are multiplied after the scale, so they act on the vertex in unit space
            // before it is stretched to the input size.
            if (mRotateAngle != 0) {
                Matrix.rotateM(mModelMatrix, 0, mRotateAngle, 0, 0, 1);
            }
            // A 180 degree turn about X negates y, flipping vertically; the turn about Y below
            // negates x.
            if (mFlipY) {
                Matrix.rotateM(mModelMatrix, 0, 180, 1, 0, 0);
            }
            if (mFlipX) {
                Matrix.rotateM(mModelMatrix, 0, 180, 0, 1, 0);
            }

            // The product is P*M*V, so a vertex gets the view first (moving z to -1), then the
            // model, then the projection; a flip can turn z to +1, which is still inside the -2..2
            // depth range.
            Matrix.multiplyMM(mMVPMatrix, 0, mProjectionMatrix, 0, mModelMatrix, 0);
            Matrix.multiplyMM(mMVPMatrix, 0, mMVPMatrix, 0, mViewMatrix, 0);
            mDirty = false;
        }
    }

    public void setFlipY(boolean isFlipY) {
        if (mFlipY != isFlipY) {
            mFlipY = isFlipY;
            mDirty = true;
        }
    }

    public void setFlipX(boolean isFlipX) {
        if (mFlipX != isFlipX) {
            mFlipX = isFlipX;
            mDirty = true;
        }
    }

    public void setRotateAngle(float angle) {
        if (mRotateAngle != angle) {
            mRotateAngle = angle;
            mDirty = true;
        }
    }

    /**
     * Marks dirty only when one of the four sizes differs, so calling it every frame with the same
     * sizes keeps the cached matrices.
     */
    public void checkRenderDirty(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
        if (mInputWidth != inputWidth || mInputHeight != inputHeight || mOutputWidth != outputWidth || mOutputHeight != outputHeight) {
            mInputWidth = inputWidth;
            mInputHeight = inputHeight;
            mOutputWidth = outputWidth;
            mOutputHeight = outputHeight;
            mDirty = true;
        }
    }

    /**
     * 根据渲染输出大小和旋转后的视频大小计算纹理坐标，将黑边的UV坐标从纹理采样中除去。
     *
     * @return 纹理坐标缓冲
     */
    public FloatBuffer getTextureFloat() {
        int outputX = mOutputWidth;
        int outputY = mOutputHeight;
        if (mRotateAngle == 90 || mRotateAngle == 270) {
            outputX = mOutputHeight;
            outputY = mOutputWidth;
        }

        float s;
        float x, y;
        // Keeps the full texture on one axis and a centered fraction s on the other, with output
        // sides swapped at 90 or 270 degrees. Example: input 1920x1080, output 1080x1920, angle 0:
        // 0.5625 < 1.78, so s = 1080*1080/1920/1920 ≈ 0.316, and u runs from 0.342 to 0.658 while
        // v runs from 0 to 1.
        if (outputX * 1.f / mInputWidth < outputY * 1.f / mInputHeight) {
            s = mInputHeight * outputX * 1.f / outputY / mInputWidth;
            x = s;
            y = 1;
        } else {
            s = mInputWidth * outputY * 1.f / outputX / mInputHeight;
            x = 1;
            y = s;
        }

        float min_x = (1 - x) / 2;
        float min_y = (1 - y) / 2;
        float max_x = (1 + x) / 2;
        float max_y = (1 + y) / 2;
        // Corners are in triangle-strip order: bottom-left, bottom-right, top-left, top-right; a
        // new buffer is built on every call.
        float texture[] = {
                min_x, min_y,
                max_x, min_y,
                min_x, max_y,
                max_x, max_y
        };
        return GLDataUtils.createFloatBuffer(texture);
    }

    public void setVideoMode(VideoModeUtils.VideoMode mode) {
        if (mVideoMode != mode) {
            mVideoMode = mode;
            mDirty = true;
        }
    }

    /**
     * Read only inside buildMatrix and does not raise mDirty, so once the matrices are built, call
     * makeDirty for a change to take effect.
     */
    public void setNeedSwitchInputBeforeCalcVideoSize(boolean b) {
        mNeedSwitchInputBeforeCalcVideoSize = b;
    }

    /**
     * Resets the three source matrices to identity; mMVPMatrix keeps its zeros until buildMatrix
     * runs.
     */
    public void init() {
        Matrix.setIdentityM(mViewMatrix, 0);
        Matrix.setIdentityM(mProjectionMatrix, 0);
        Matrix.setIdentityM(mModelMatrix, 0);
    }

    public void makeDirty() {
        mDirty = true;
    }
}
