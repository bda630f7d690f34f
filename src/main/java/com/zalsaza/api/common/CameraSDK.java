package com.zalsaza.api.common;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zalsaza.toolbox.camera.CameraManagerX;
import com.zalsaza.toolbox.common.ContextUtil;
import com.zalsaza.toolbox.log.YYLog;

/**
 * The media SDK's entry for the camera screen (Camera2Service hands on to it): init picks the
 * camera implementation for the device, openCamera preloads the recorder and preview layout for
 * the screen being started, releaseCamera lets the camera go with the screen.
 */
public final class CameraSDK {
    private static final String TAG = "CameraSDK";

    private CameraSDK() {
    }

    /** debug: the SDK logs its camera choice. */
    public static void init(Context context, boolean debug) {
        Context appContext = ContextUtil.getAppContext(context);
        CameraManagerX.preDetectCamera2(appContext);
        if (debug) {
            YYLog.i(TAG, "init camera sdk");
        }
    }

    public static void openCamera(LifecycleOwner lifecycleOwner, Context context) {
        CameraManagerX.getInstance().setLifecycle(lifecycleOwner);
        CameraPreLoad.getIns().preload(context);
    }

    public static void releaseCamera() {
        CameraPreLoad.getIns().resetNewVideoRecord();
        CameraPreLoad.getIns().resetLayout();
        CameraManagerX.release();
    }
}
