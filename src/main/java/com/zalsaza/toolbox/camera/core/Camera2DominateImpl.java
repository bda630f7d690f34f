/*
 * Camera2 backend for BaseCameraDominate. getCamera lazily creates a single Camera2ObjectImpl with
 * double-checked locking, and the preview, take-picture and picture-config calls are forwarded to
 * it.
 */
package com.zalsaza.toolbox.camera.core;

import android.graphics.SurfaceTexture;

import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;

/**
 * 相机接口实现类
 */
public class Camera2DominateImpl extends BaseCameraDominate {
    private static final String TAG = "Camera2DominateImpl";
    private int mRequiredLevel;
    /**
     * The required level is stored here and passed to Camera2ObjectImpl only when getCamera first
     * builds it; a later change would have no effect on an existing object.
     */
    public Camera2DominateImpl(int requiredLevel) {
        mRequiredLevel = requiredLevel;
    }

    @Override
    public BaseCameraObject getCamera() {
        if(cameraObject == null) {
            synchronized (cameraObj){
                if(cameraObject == null) {
                    cameraObject = new Camera2ObjectImpl(mContext, mCameraFacing, this, mRequiredLevel);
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
    public void takePicture(TakePictureParam takePictureParam) {
        getCamera().takePicture(takePictureParam);
    }

    @Override
    public void setTakePictureConfig(TakePictureConfig takePictureConfig) {
        getCamera().setTakePictureConfig(takePictureConfig);
    }
}
