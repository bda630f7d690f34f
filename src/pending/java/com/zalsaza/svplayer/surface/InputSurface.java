/*
 * Pairs a GL texture with a SurfaceTexture and a Surface, so a producer can render into the
 * Surface while a GL thread reads frames as an external OES texture. The usual order is setup,
 * then handing out getSurface. Each frame then calls awaitNewImage followed by updateTexImage and
 * getTransformMatrix, and release runs at the end. onFrameAvailable and awaitNewImage share
 * mFrameAvailable under mFrameSyncObject.
 */
package com.zalsaza.svplayer.surface;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.view.Surface;

import com.zalsaza.toolbox.gles.utils.GLTexture;

public class InputSurface implements SurfaceTexture.OnFrameAvailableListener {
    public static final String TAG = "InputSurface";
    private GLTexture mTexture = null;
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    private Object mFrameSyncObject = new Object();     // guards mFrameAvailable
    private boolean mFrameAvailable = false;

    /**
     * Only stored and returned; nothing in this class applies it.
     */
    private float mRotateAngle = 0;

    private GLTexture getTexture() {
        return mTexture;
    }

    public int getTextureId() {
        return mTexture.getTextureId();
    }

    public int getTextureTarget() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    public void setRotateAngle(float rotate) {
        mRotateAngle = rotate;
    }

    public float getRotateAngle() {
        return mRotateAngle;
    }


    public SurfaceTexture getSurfaceTexture() {
        return mSurfaceTexture;
    }

    public void updateTexImage() {
        mSurfaceTexture.updateTexImage();
    }

    public void getTransformMatrix(float[] matrix) {
        mSurfaceTexture.getTransformMatrix(matrix);
    }

    public Surface getSurface() {
        return mSurface;
    }


    /**
     * The texture comes first because the SurfaceTexture is built on its id, and the listener is
     * attached before the Surface exists so every frame signals awaitNewImage.
     */
    public void setup() {
        mTexture = new GLTexture(true);
        mSurfaceTexture = new SurfaceTexture(mTexture.getTextureId());
        mSurfaceTexture.setOnFrameAvailableListener(this);
        if (mSurface != null) {
            mSurface.release();
        }
        mSurface = new Surface(mSurfaceTexture);
    }


    /**
     * Adopts the other instance's objects by reference, so both share one texture and
     * SurfaceTexture, and a release on either invalidates the other.
     */
    public void reset(InputSurface surface) {
        if (surface == null) {
            return;
        }
        mTexture = surface.getTexture();
        mSurface = surface.getSurface();
        mSurfaceTexture = surface.getSurfaceTexture();
    }

    /**
     * Each wait lasts at most 200 ms, and a timeout or interrupt sets the flag itself. The call
     * therefore returns after a signalled frame or about 200 ms, then clears the flag to consume
     * it.
     */
    public void awaitNewImage() {
        final int TIMEOUT_MS = 200;
        synchronized (mFrameSyncObject) {
            while (!mFrameAvailable) {
                try {
                    // Wait for onFrameAvailable() to signal us.  Use a timeout to avoid
                    // stalling if it doesn't arrive.
                    mFrameSyncObject.wait(TIMEOUT_MS);
                    if (!mFrameAvailable) {
                        mFrameAvailable = true;
                    }
                } catch (InterruptedException ie) {
                    mFrameAvailable = true;
                }
            }
            mFrameAvailable = false;
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // May run on a different thread from the waiter, so the flag is set under the lock before
        // waking it.
        synchronized (mFrameSyncObject) {
            mFrameAvailable = true;
            mFrameSyncObject.notifyAll();
        }
    }


    public void release() {
        if (mTexture != null) {
            mTexture.deInit();
            mTexture = null;
        }
        mSurface.release();
        // The listener is detached before the SurfaceTexture is released so no late callback
        // reaches this object.
        mSurfaceTexture.setOnFrameAvailableListener(null);
        mSurfaceTexture.release();

        mSurface = null;
        mSurfaceTexture = null;
    }

}
