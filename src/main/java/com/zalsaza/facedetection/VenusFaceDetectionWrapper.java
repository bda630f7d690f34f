/*
 * Wraps a native Venus2 face detector. The constructor resolves four model file paths, from
 * GlobalConfig or a default folder under the app's files directory, and checks that each one
 * exists. init creates the native handle and one reusable result array, and
 * updateFaceDetectionDataCpu runs CPU detection into that same array on every frame. Two atomic
 * flags, initialized and initializing, keep init from running twice at once, and deInit destroys
 * the handle. If the path check failed, every frame call re-reads the config and, once the paths
 * pass, calls init with the mode and GPU flag kept from the last init call.
 */
package com.zalsaza.facedetection;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.venus.Venus2;
import com.zalsaza.common.GlobalConfig;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.common.ContextUtil;
import com.zalsaza.toolbox.file.FileUtils;
import com.zalsaza.toolbox.log.YYLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class VenusFaceDetectionWrapper {
    /**
     * Handle returned by Venus2.createFace; -1 means no detector exists, both before init and
     * after deInit.
     */
    private int mVenusID = -1;                                  //人脸检测ID
    private String[] mModelPaths = null;                        //模型路径
    private static final String TAG = "FaceDetectionWrapper";  //人脸检测TAG
    private AtomicBoolean mIsInitialized = new AtomicBoolean(false);  //人脸检测初始化状态
    private AtomicBoolean mIsIniting = new AtomicBoolean(false);      //是否正在初始化
    private boolean mValidModelPath = true;
    private boolean mDetectWithGPU = false;                     //GPU检测方式是否开启
    /**
     * Mode 0 takes the image orientation from the camera's facing and orientation; any other value
     * uses the caller's rotation as it is.
     */
    private int mDetectMode = -1;                               //检测模式，决定图像的mode_fmt
    /**
     * Allocated once per successful init and overwritten on every frame, so each caller gets back
     * the same object.
     */
    private Venus2.VN2_FaceFrameDataArr mFaceFrameData = null;   //人脸检测结果

    public VenusFaceDetectionWrapper(Context context) {
        mModelPaths = GlobalConfig.getInstance().getVenusFaceModelPaths();
        // The default paths are passed to createFace in this order, so the four indices must stay
        // in this order.
        if (mModelPaths == null) {
            YYLog.warn(TAG, "Paths of venus face detection model is null.");
            mModelPaths = new String[4];
            Context mAppContext = ContextUtil.getAppContext(context);
            String modelPath = mAppContext.getFilesDir().getPath();
            mModelPaths[0] = modelPath + "/venus2_face278_data/dlface_detection_mobile[1.0.1].vnmod";
            mModelPaths[1] = modelPath + "/venus2_face278_data/dlface_detection_mobile[1.0.1].vncfg";
            mModelPaths[2] = modelPath + "/venus2_face278_data/dlface_104pts[1.0.0]_278pts[1.0.8].vnmods";
            mModelPaths[3] = modelPath + "/venus2_face278_data/dlface_104pts[1.0.0]_278pts[1.0.8].vncfgs";
            YYLog.warn(TAG, "Use default Path: " + mModelPaths[0] + "," + mModelPaths[1] + "," + mModelPaths[2] + "," + mModelPaths[3]);
        }
        mValidModelPath = checkModelPathValid(mModelPaths);
    }

    /**
     * Returns false at the first path that FileUtils.checkPath rejects and true for an empty
     * array; a null array throws, because the for-each loop dereferences it.
     */
    private boolean checkModelPathValid(String[] modelPaths) {
        for (String path : modelPaths) {
            if (!FileUtils.checkPath(path)) {
                YYLog.e(TAG, "invalid face detection model path: " + path);
                return false;
            }
        }
        return true;
    }

    private void retryInit() {
        // Only retries when the earlier path check failed; it does nothing if a detector exists,
        // if init is in progress, or if the paths were valid all along.
        if (mIsInitialized.get() || mIsIniting.get() || mValidModelPath) {
            return;
        }

        String[] modelPaths = GlobalConfig.getInstance().getVenusFaceModelPaths();
        // The assignment inside the condition updates mValidModelPath; if the config still returns
        // null the flag stays false, and the next frame tries again.
        if (modelPaths != null && (mValidModelPath = checkModelPathValid(modelPaths))) {
            mModelPaths = modelPaths;
            init(mDetectWithGPU, mDetectMode);
        }
    }

    public void deInit() {
        if (!mIsInitialized.get()) {
            return;
        }
        if (mDetectWithGPU) {
            YYLog.warn(TAG, "The GPU face detection is currently not supported.");
        }
        // Frees the native detector before the handle is reset, so init can create a new one
        // later.
        Venus2.destroyFace(mVenusID);
        mVenusID = -1;              //人脸检测ID置为-1
        mIsInitialized.set(false);
        YYLog.info(TAG, "deInit face detection=" + mVenusID + ",detectWithGPU=" + mDetectWithGPU);
    }

    /**
     * 人脸检测模块初始化
     *
     * @param detectWithGPU 是否使用GPU检测
     * @param detectMode    检测模式
     */
    public void init(boolean detectWithGPU, int detectMode) {
        YYLog.info(TAG, "init face detection start with mode: " + detectMode + "," + mIsInitialized.get() + "," + mIsIniting.get() +
                "thread = " + Thread.currentThread());
        // getAndSet claims the initializing flag atomically, so a second concurrent caller sees
        // true and returns. When already initialized, the first test short-circuits and the flag
        // is left alone.
        if (mIsInitialized.get() || mIsIniting.getAndSet(true)) {
            return;
        }
        //GPU/CPU检测模式
        mDetectWithGPU = detectWithGPU;
        // Stored before the path check so that retryInit can later call init again with the same
        // settings.
        mDetectMode = detectMode;
        // Each early return clears mIsIniting; otherwise every later init call would see it set
        // and return.
        if (!mValidModelPath) {
            YYLog.info(TAG, "init face detection mValidModelPath: " + mValidModelPath);
            mIsIniting.set(false);
            return;
        }
        // With GPU requested no handle is created, so mVenusID is still -1 from construction or
        // deInit, and the failure branch below runs.
        if (mDetectWithGPU) {
            YYLog.warn(TAG, "The GPU face detection is currently not supported.");
        } else {
            //用venus2生成检测类
            mVenusID = Venus2.createFace(mModelPaths);
            if (mVenusID != -1) {
                Venus2.allowFaceAction(mVenusID, true);
                mFaceFrameData = new Venus2.VN2_FaceFrameDataArr();
            }
        }
        if (mVenusID == -1) {
            YYLog.error(TAG, "face detection initialize failed!");
            mIsIniting.set(false);
            return;
        }
        //初始化成功后改变状态
        mIsIniting.set(false);
        mIsInitialized.set(true);
        YYLog.info(TAG, "init face detection with mode: " + detectMode);
        YYLog.info(TAG, "init face detection=" + mVenusID + ",detectWithGPU=" + mDetectWithGPU);
    }

    /**
     * 检测并获取人脸数据
     *
     * @param data       图像数据
     * @param w          图像宽
     * @param h          图像高
     * @param pixelFmt   像素格式
     * @param cameraInfo 相机信息，检测模式为0时用于计算方向
     * @param rotation   检测模式非0时使用的图像方向
     * @return 人脸检测结果
     */
    public Venus2.VN2_FaceFrameDataArr updateFaceDetectionDataCpu(byte[] data, int w, int h, int pixelFmt,
                                                                  CameraInfoX cameraInfo, int rotation) {
        // Retrying first lets model paths that appear in the config later take effect without an
        // explicit init call.
        retryInit();
        if (!mIsInitialized.get() || mIsIniting.get()) {
            // Returns the previous result, which is null if init has never succeeded.
            return mFaceFrameData;
        }

        long stime = SystemClock.elapsedRealtime();
        int ori_fmt = 0;
        int mode_fmt = 0;
        Venus2.VN2_Image image = new Venus2.VN2_Image();
        // Example: in mode 0, ori_fmt comes from VN2ImageOriUtil with the camera's front flag and
        // orientation. In any other mode, mode_fmt is 1 and ori_fmt is the rotation argument.
        // cameraInfo is only read in mode 0, so it may be null in other modes.
        if (mDetectMode == 0) {
            mode_fmt = 0;
            ori_fmt = VN2ImageOriUtil.getOriFmt(cameraInfo.mCameraFacingFront, cameraInfo.mCameraOrientation);
            image.mode_fmt = mode_fmt;
            image.ori_fmt = ori_fmt;
        } else {
            image.mode_fmt = 1;
            image.ori_fmt = rotation;
        }
        image.width = w;
        image.height = h;
        image.data = data;
        image.pix_fmt = pixelFmt;                    //像素格式

        Venus2.setFacePoints(mVenusID, 106);     //设置人脸关键点点位
        // The count is cleared before each run because the array is shared across frames.
        mFaceFrameData.facesNum = 0;
        Venus2.applyFaceCpu(mVenusID, image, mFaceFrameData);  //人脸检测算法
        Log.d(TAG, "updateFaceDetectionDataCpu applyFaceCpu time = " + (SystemClock.elapsedRealtime() - stime));
        // The result is rotated only in mode 0; the other modes pass 0.
        int rotate = 0;
        if (mDetectMode == 0) {
            rotate = VN2ImageOriUtil.getRotate(cameraInfo.mCameraFacingFront, cameraInfo.mCameraOrientation);
        }
        Venus2.processFaceResultRotate(mVenusID, mFaceFrameData, rotate);
        Log.d("FaceDetectionWrapper", "doAllDetection" + " mVenusID = " + mVenusID + ", mDetectMode = " + mDetectMode +", applyFaceCpu time = " +(SystemClock.elapsedRealtime()-stime)+",count = " + mFaceFrameData.facesNum);
        return mFaceFrameData;
    }
}
