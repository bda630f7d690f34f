/*
 * CameraX backend for BaseCameraDominate. getCamera lazily creates a single CameraXObjectImpl with
 * double-checked locking, and every override forwards its call to that object. Preview,
 * stabilization and scene-mode changes run the superclass version first and then the camera
 * object's version. Picture-config updates are always applied on the main thread: they run
 * directly when already there and are posted through MainHandler otherwise.
 */
package com.zalsaza.toolbox.camera.core;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.core.impl.utils.Threads;

import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.toolbox.common.MainHandler;

public class CameraXDominateImpl extends BaseCameraDominate {

    private static final String TAG = "CameraXDominateImpl";

    public CameraXDominateImpl() {
    }

    @Override
    public BaseCameraObject getCamera() {
        if (cameraObject == null) {
            synchronized (cameraObj) {
                if (cameraObject == null) {
                    cameraObject = new CameraXObjectImpl(mContext, mCameraFacing, this);
                }
            }
        }
        return cameraObject;
    }

    ///////////////////////////////////////////////////////////////
    //  相机开关流程
    ///////////////////////////////////////////////////////////////
    @Override
    public void startPreview(SurfaceTexture previewTexture) {
        // The superclass handling runs before the camera object starts previewing on the texture.
        super.startPreview(previewTexture);
        getCamera().startPreview(previewTexture);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setTakePictureConfig(TakePictureConfig takePictureConfig) {
        // The camera object is captured before posting, so the runnable updates this object even
        // if the field changes later.
        final BaseCameraObject cameraObject = getCamera();
        // On the main thread the config is applied at once; from any other thread the update is
        // deferred to the main looper, and this method returns before it takes effect.
        if(Threads.isMainThread()){
            cameraObject.setTakePictureConfig(takePictureConfig);
            return;
        }
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                cameraObject.setTakePictureConfig(takePictureConfig);
            }
        });
    }

    @Override
    public void setStabilizationMode(boolean stabilizationMode) {
        super.setStabilizationMode(stabilizationMode);
        getCamera().setStabilizationMode(stabilizationMode);
    }

    @Override
    public void changeSceneMode(int sceneMode) {
        super.changeSceneMode(sceneMode);
        getCamera().changeSceneMode(sceneMode);
    }

    @Override
    public int[] getAvailableScene() {
        return getCamera().getAvailableScene();
    }

    @Override
    public <T> T getCameraConfig(CameraCharacteristics.Key<T> key) {
        return getCamera().getCameraConfig(key);
    }
}
