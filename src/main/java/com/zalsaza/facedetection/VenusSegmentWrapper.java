package com.zalsaza.facedetection;

import android.content.Context;

import com.venus.Venus2;
import com.zalsaza.common.GlobalConfig;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.file.FileUtils;
import com.zalsaza.toolbox.log.YYLog;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a body segmentation handle, as VenusHairSegmentWrapper does for hair: the model paths come
 * from GlobalConfig, and like the hair wrapper it makes no segmentation instance of the engine, so
 * init leaves it uninitialized and each update returns the stored (empty) result image.
 */
public class VenusSegmentWrapper {
    private static final String TAG = "VenusSegmentWrapper";

    private int mSegmentID = -1;
    private String[] mModelPaths;
    private boolean mValidModelPath = false;
    private final AtomicBoolean mIsInitialized = new AtomicBoolean(false);
    private Venus2.VN2_Image mVnImageData = null;

    public VenusSegmentWrapper(Context context) {
        mModelPaths = GlobalConfig.getInstance().getVenusSegmentModelPaths();
        if (mModelPaths == null || mModelPaths.length == 0 || !FileUtils.checkPath(mModelPaths[0])) {
            YYLog.error(TAG, "Segment model can not read");
            return;
        }
        mValidModelPath = true;
    }

    public void init(boolean detectWithGPU) {
        if (mIsInitialized.get() || !mValidModelPath) {
            return;
        }
        if (mSegmentID == -1) {
            YYLog.error(TAG, "Segment initialize failed!");
            return;
        }
        mIsInitialized.set(true);
    }

    public void deInit() {
        mIsInitialized.set(false);
        mSegmentID = -1;
    }

    public Venus2.VN2_Image updateSegmentDataCpu(byte[] data, int w, int h, int angle, CameraInfoX cameraInfo) {
        return mVnImageData;
    }
}
