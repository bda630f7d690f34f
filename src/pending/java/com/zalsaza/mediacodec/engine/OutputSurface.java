package com.zalsaza.mediacodec.engine;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.os.Build;
import android.view.Surface;

import com.zalsaza.toolbox.gles.render.GLMvpTextureRenderer;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLTexture;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.video.VideoModeUtils;

/**
 * Holds a Surface backed by a SurfaceTexture and renders its frames with an MVP texture renderer.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class OutputSurface implements SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "OutputSurface";

    private Object mFrameSyncObject; // guards mFrameAvailable
    private boolean mFrameAvailable;

    private GLTexture mTexture;
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    private GLMvpTextureRenderer mMvpTextureRender;


    private float[] mSTMatrix = new float[16];

    /**
     * Creates a Surface backed by a SurfaceTexture.
     */
    public OutputSurface() {
        mFrameSyncObject = new Object();
        setup();
    }

    /**
     * Creates instances of TextureRender and SurfaceTexture, and a Surface associated with the SurfaceTexture.
     */
    private void setup() {
        mMvpTextureRender = new GLMvpTextureRenderer();
        // SurfaceTexture writes into an external texture, so the renderer has to sample
        // GL_TEXTURE_EXTERNAL_OES.
        mMvpTextureRender.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);

        // Even if we don't access the SurfaceTexture after the constructor returns, we
        // still need to keep a reference to it.  The Surface doesn't retain a reference
        // at the Java level, so if we don't either then the object can get GCed, which
        // causes the native finalizer to run.
        mTexture = new GLTexture(true);
        YYLog.info(TAG, "textureID=" + mTexture.getTextureId());

        mSurfaceTexture = new SurfaceTexture(mTexture.getTextureId());
        mSurfaceTexture.setOnFrameAvailableListener(this);

        mSurface = new Surface(mSurfaceTexture);
    }

    /**
     * Waits for a new frame and latches it into the texture.
     */
    public void awaitNewImage() {
        final int TIMEOUT_MS = 30;

        synchronized (mFrameSyncObject) {
            while (!mFrameAvailable) {
                try {
                    // Wait for onFrameAvailable() to signal us.  Use a timeout to avoid
                    // stalling if it doesn't arrive.
                    mFrameSyncObject.wait(TIMEOUT_MS);
                    if (!mFrameAvailable) {
                        // TODO: if "spurious wakeup", continue while loop
                        YYLog.info(TAG, "Surface frame wait timed out");
                        // On a timeout the flag is forced true so the loop exits. updateTexImage
                        // then latches whatever image is current, which may be the previous one.
                        // Each call therefore returns after roughly 30 ms at most, even if no
                        // frame arrived.
                        mFrameAvailable = true;//notify_all in error case
                    }
                } catch (InterruptedException ie) {
                    // An interrupt is handled the same way as a timeout: it ends the wait instead
                    // of retrying.
                    mFrameAvailable = true;//notify_all in error case
                    // shouldn't happen
                    YYLog.error(TAG, "Surface frame wait exception:" + ie.getMessage());
                }
            }
            // The flag is consumed here, so the next call waits for a fresh onFrameAvailable.
            mFrameAvailable = false;
        }

        // Latch the data.
        GLErrorUtils.checkGlError("before updateTexImage");
        // updateTexImage must run on the thread whose GL context owns the texture, after the wait
        // has completed.
        mSurfaceTexture.updateTexImage();
    }

    /**
     * Draws the current texture image into the given viewport.
     */
    public void drawImage(int x, int y, int width, int height) {
        // The transform matrix is refreshed on every draw because it can change with each latched
        // image. The array is reused to avoid allocating per frame.
        mSurfaceTexture.getTransformMatrix(mSTMatrix);
        mMvpTextureRender.render(mTexture.getTextureId(), mSTMatrix, x, y, width, height);
    }

    /**
     * Returns the Surface that we draw onto.
     */
    public Surface getSurface() {
        return mSurface;
    }

    /**
     * Signals that a new frame is available.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        synchronized (mFrameSyncObject) {
            // There is only one pending flag, so several frames arriving between two awaitNewImage
            // calls collapse into one signal.
            if (mFrameAvailable) {
                YYLog.info(TAG, "mFrameAvailable already set, frame could be dropped");
            }
            mFrameAvailable = true;
            mFrameSyncObject.notifyAll();
        }
    }

    public void release() {
        if (mTexture != null) {
            mTexture.deInit();
            mTexture = null;
        }
        if (mMvpTextureRender != null) {
            mMvpTextureRender.deInit();
            mMvpTextureRender = null;
        }

        mSurface.release();
        mSurface = null;
        mSurfaceTexture = null;

    }

    public void setCropField(int cropX, int cropY, int cropWidth, int cropHeight, int VideoFrameWidth, int VideoFrameHeight) {
        mMvpTextureRender.setCropField(cropX, cropY, cropWidth, cropHeight, VideoFrameWidth, VideoFrameHeight);
    }

    public void setFlipY(boolean flipY) {
        mMvpTextureRender.setFlipY(flipY);
    }

    public void setAngle(float angle) {
        // Among the setters, only setAngle tolerates a renderer that has been cleared by
        // release().
        if (mMvpTextureRender != null) {
            mMvpTextureRender.setRotateAngle(angle);
        }
    }

    public void setVideoMode(VideoModeUtils.VideoMode videoMode) {
        mMvpTextureRender.setVideoMode(videoMode);
    }
}
