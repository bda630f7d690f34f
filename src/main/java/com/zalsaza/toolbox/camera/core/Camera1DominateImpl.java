/*
 * Camera1 backend for BaseCameraDominate. getCamera lazily creates a single Camera1ObjectImpl, and
 * the preview and picture-config calls are forwarded to it.
 */
package com.zalsaza.toolbox.camera.core;

import android.graphics.SurfaceTexture;

import com.zalsaza.api.config.TakePictureConfig;

/**
 * 相机接口实现类
 */
public class Camera1DominateImpl extends BaseCameraDominate {
    private static final String TAG = "Camera1DominateImpl";

    @Override
    public BaseCameraObject getCamera() {
        if(cameraObject == null) {
            synchronized (cameraObj){
                // The second check inside the lock on cameraObj stops two threads that both passed
                // the outer check from creating two objects.
                if(cameraObject == null) {
                    cameraObject = new Camera1ObjectImpl(mContext, mCameraFacing, this);
                }
            }
        }
        return cameraObject;
    }

    @Override
    public void startPreview(SurfaceTexture previewTexture) {
        getCamera().startPreview(previewTexture);
    }

    @Override
    public void setTakePictureConfig(TakePictureConfig takePictureConfig) {
        getCamera().setTakePictureConfig(takePictureConfig);
    }
}
