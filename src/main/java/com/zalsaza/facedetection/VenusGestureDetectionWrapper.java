/*
 * Tracks a Venus2 gesture detection state, with three model paths taken from GlobalConfig or from
 * defaults in the app's files directory. It uses the same path check and per-frame retry as the
 * face wrapper, but only one atomic flag. init sets that flag only when mGestureID is not -1, and
 * in CPU mode it allocates the shared result array at that point. Each frame call first retries
 * init, then returns the shared array with its count cleared. If the object was never initialized
 * it returns the previous value, which is null before the first success.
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

public class VenusGestureDetectionWrapper {

    private static final String TAG = VenusGestureDetectionWrapper.class.getSimpleName();
    private int mGestureID = -1;  //手势识别ID
    private String[] mModelPaths = null;  //手势识别模块模型路径

    private AtomicBoolean mIsInited = new AtomicBoolean(false);  //手势识别初始化状态
    private Venus2.VN2_GestureFrameDataArr mGestureFrameData = null;

    private boolean mValidModelPath = true;
    private boolean mDetectWithGPU = false;  //手势识别检测方式
    /**
     * Size of the default path array, one entry for each model file.
     */
    private static final int sModelNum = 3;

    public VenusGestureDetectionWrapper(Context context) {
        mModelPaths = GlobalConfig.getInstance().getVenusGestureModelPaths();
        if (mModelPaths == null) {
            YYLog.info(TAG, "Use default gesture model path.");
            mModelPaths = new String[sModelNum];
            Context mAppContext = ContextUtil.getAppContext(context);
            String modelPath = mAppContext.getFilesDir().getPath();
            mModelPaths[0] = modelPath + "/gesture_detection_20200210.vnmodel";
            mModelPaths[1] = modelPath + "/gesture_tracking_20200210.vnmodel";
            mModelPaths[2] = modelPath + "/gesture_classification_20200221.vnmodel";
        }
        mValidModelPath = checkModelPathValid(mModelPaths);
    }

    private boolean checkModelPathValid(String[] modelPaths) {
        for (String path : modelPaths) {
            if (!FileUtils.checkPath(path)) {
                YYLog.e(TAG, "invalid gesture detection model path: " + path);
                return false;
            }
        }
        return true;
    }

    private void retryInit() {
        // There is no initializing flag here; the retry runs only while the earlier path check is
        // still failing.
        if (mIsInited.get() || mValidModelPath) {
            return;
        }

        String[] modelPaths = GlobalConfig.getInstance().getVenusGestureModelPaths();
        if (modelPaths != null && (mValidModelPath = checkModelPathValid(modelPaths))) {
            mModelPaths = modelPaths;
            init(mDetectWithGPU);
        }
    }

    /**
     * Clears only the flag; mGestureID and the result array are kept, so a later init with the
     * same ID succeeds again.
     */
    public void deInit() {
        if (!mIsInited.get()) {
            return;
        }
        YYLog.info(TAG, "Gesture deInit");
        mIsInited.set(false);
        YYLog.info(TAG, "destroy");
    }

    /**
     * 手势识别
     *
     * @param detectWithGPU 是否使用GPU检测
     */
    public void init(boolean detectWithGPU) {
        if (mIsInited.get()) {
            return;
        }

        // Stored before the path check so that retryInit reuses the caller's choice.
        mDetectWithGPU = detectWithGPU;
        if (false == mValidModelPath) {
            return;
        }

        YYLog.info(TAG, "Gesture init:" + detectWithGPU);
        //GPU下不支持
        if (mDetectWithGPU) {
            YYLog.warn(TAG, "The GPU gesture detection is currently not supported.");
        } else {
            // The result array is only allocated when a gesture ID exists.
            if (mGestureID != -1) {
                mGestureFrameData = new Venus2.VN2_GestureFrameDataArr();
            }
        }

        // Init fails while mGestureID is still -1; the flag stays false, so frame calls keep
        // returning early.
        if (mGestureID == -1) {
            YYLog.error(TAG, "gesture detection initialize failed!");
            return;
        }

        mIsInited.set(true);
        YYLog.info(TAG, "init gesture detection=" + mGestureID + ",detectWithGPU=" + detectWithGPU);
    }

    /**
     * @param data    :图片数据
     * @param w       :图片宽
     * @param h       ：图片高
     * @param pixfmt ：图像格式
     * @param cameraInfo
     * @return Venus2.VN2_GestureFrameDataArr:手势识别图像帧数据信息
     */
    public Venus2.VN2_GestureFrameDataArr updateGestureDateWithCPU(byte[] data, int w, int h,
                                                                   int pixfmt, CameraInfoX cameraInfo) {
        retryInit();
        if (!mIsInited.get()) {
            return mGestureFrameData;
        }
        //未执行手势检测，只清空结果
        mGestureFrameData.count = 0;
        Accelerometer.getDirection();
        cameraInfo.getIsFacingFront();
        return mGestureFrameData;
    }
}
