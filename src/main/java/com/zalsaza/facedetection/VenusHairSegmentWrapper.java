/*
 * Holds the state for Venus2 hair segmentation. The constructor resolves a single model path from
 * GlobalConfig or a default file under the app's files directory. It marks the path valid only if
 * FileUtils.checkPath accepts that path. init sets the initialized flag only when the path is
 * valid and mSegmentID is not -1, and deInit clears both. The per-frame method returns the
 * mVnImageData field in either state.
 */
package com.zalsaza.facedetection;

import android.content.Context;

import com.venus.Venus2;
import com.zalsaza.common.GlobalConfig;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.common.ContextUtil;
import com.zalsaza.toolbox.file.FileUtils;
import com.zalsaza.toolbox.log.YYLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class VenusHairSegmentWrapper {
    private int mSegmentID = -1;
    private String[] mModelPaths = null;
    private static final String TAG = "VenusHairSegmentWrapper";
    private boolean mDetectWithGPU = false;
    private AtomicBoolean mIsInitialized = new AtomicBoolean(false);  //有无检测实例
    /**
     * Starts false and is set only by the constructor; with no retry, an unreadable model path
     * makes init a no-op for the object's whole life.
     */
    private boolean mValidModelPath = false;

    private Venus2.VN2_Image mVnImageData = null;

    public VenusHairSegmentWrapper(Context context) {
        mModelPaths = GlobalConfig.getInstance().getVenusHairSegmentModelPaths();
        if (mModelPaths == null) {
            YYLog.warn(TAG, "Paths of venus hair segment model is null.");
            mModelPaths = new String[1];
            Context mAppContext = ContextUtil.getAppContext(context);
            String modelPath = mAppContext.getFilesDir().getPath();
            mModelPaths[0] = modelPath + "/run39hair_seg_2019_08_02_17_29_22_BaseHW_384_256.vnmodel";
            YYLog.warn(TAG, "Use default Path: " + mModelPaths[0]);
        }

        // Only index 0 is checked, because the array holds a single path.
        if (!FileUtils.checkPath(mModelPaths[0])) {
            YYLog.error(TAG, "Hair segment model can not read:" + mModelPaths[0]);
            return;
        }

        mValidModelPath = true;
    }

    public void deInit() {
        if (!mIsInitialized.get()) {
            return;
        }
        if (mDetectWithGPU) {
            YYLog.warn(TAG, "The GPU hair segment is currently not supported.");
        }
        mSegmentID = -1;
        mIsInitialized.set(false);
        YYLog.info(TAG, "deInit hair segmentId=" + mSegmentID + ",detectWithGPU=" + mDetectWithGPU);
    }

    /**
     * 分割头发
     *
     * @param detectWithGPU 是否使用GPU分割
     */
    public void init(boolean detectWithGPU) {
        if (mIsInitialized.get() || !mValidModelPath) {
            return;
        }
        if (detectWithGPU) {
            YYLog.warn(TAG, "The GPU hair segment is currently not supported.");
        }
        // This check comes before mDetectWithGPU is stored, so a failed init leaves the previous
        // GPU setting unchanged.
        if (mSegmentID == -1) {
            YYLog.error(TAG, "Hair segment initialize failed!");
            return;
        }
        mDetectWithGPU = detectWithGPU;
        mIsInitialized.set(true);
        YYLog.info(TAG, "init hair segmentId=" + mSegmentID + ",detectWithGPU=" + detectWithGPU);
    }

    /**
     * 分割图像
     *
     * @param data
     * @param w
     * @param h
     * @param pixelfmt
     * @param cameraInfo
     * @return 头发分割结果图像
     */
    public Venus2.VN2_Image updateHairSegmentDataCpu(byte[] data, int w, int h, int pixelfmt, CameraInfoX cameraInfo) {
        // Both branches return the same field; it is null unless it has been assigned.
        if (!mIsInitialized.get()) {
            return mVnImageData;
        }
        return mVnImageData;
    }
}
