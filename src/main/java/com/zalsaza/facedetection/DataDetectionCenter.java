/*
 * Buffers camera preview frames or 4-byte-per-pixel video frames and runs CPU face detection,
 * segmentation, hair segmentation and gesture detection on them through VenusDetectionManager. Two
 * lazily built singletons exist: one for streaming and one in picture mode. Incoming data is
 * copied into mImageData under mNv21Lock, then into mTmpBuffer just before detection, so callers
 * may reuse their arrays at once. Video frames are queued to a background HandlerThread that works
 * under mSTMobileLock, while camera frames stored by cachePreviewFrame are only processed when
 * processCameraDataSync is called on the caller's thread. Results are read back through
 * getCurrentFacePointInfo, which turns the manager's face and gesture data into OrangeFilter
 * structures.
 */
package com.zalsaza.facedetection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.orangefilter.OrangeFilter;
import com.venus.Venus2;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.api.videorecord.ICameraPreviewCallbackListener;
import com.zalsaza.facedetection.model.DataDetectionPointInfo;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.common.ContextUtil;
import com.zalsaza.toolbox.gles.render.GLNV12ToRgbRenderer;
import com.zalsaza.toolbox.log.YYLog;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class DataDetectionCenter {
    private final static String TAG = DataDetectionCenter.class.getSimpleName();
    /**
     * Message codes switched on by the detect thread's handler; they must stay distinct so each
     * message reaches the right branch.
     */
    private final static int MESSAGE_DETECTION_IMAGE_DATA = 100;
    private static final int MESSAGE_DETECTION_CPU_INIT = 101 + 19;

    //tag_bundle
    private static final String KEY_DETECT_MODE = "detectMode";

    /**
     * Volatile so the double-checked locking in the two factory methods never hands out a
     * half-built object; this field holds the streaming instance and the next one the picture-mode
     * instance.
     */
    private static volatile DataDetectionCenter mInstance;
    private static volatile DataDetectionCenter mPictureInstance;
    /**
     * Frame size used by setCameraInfo when player mode is selected, in place of the camera's
     * preview surface size.
     */
    private static final int mDefaultW = 720;
    private static final int mDefaultH = 1280;
    /**
     * Static, so it is shared by both instances; true makes setCameraInfo use the preview surface
     * size and camera-format buffers, false selects the default size with 4 bytes per pixel.
     */
    private static AtomicBoolean mCameraModel = new AtomicBoolean(true);
    /**
     * mNv21Lock guards mImageData, mTmpBuffer and the frame size; mSTMobileLock is held by the
     * detect handler for each message and by deInit; mDetectOutputLock carries the wait/notify
     * handshake of onVideoFrame.
     */
    private final Object mCameraInfoLock = new Object();
    private final Object mNv21Lock = new Object();
    private final Object mSTMobileLock = new Object();
    private final Object mDetectOutputLock = new Object();
    /**
     * Set only at the end of init; the video-frame paths return early until it is true.
     */
    private AtomicBoolean mInited = new AtomicBoolean(false);
    /**
     * Feature switches written by the setters below and read by the processing paths; each one
     * gates a single detector call and a single part of getCurrentFacePointInfo.
     */
    private boolean mNeedCheckFace = false;
    private boolean mNeedSegmentCpu = false;
    private boolean mNeedHairSegmentCpu = false;
    private boolean mNeedGestureDetectCpu = false;

    private CameraInfoX mCameraInfoX = null;
    private int mImageHeight = 0;
    private int mImageWidth = 0;
    /**
     * mImageData holds the latest frame, and mTmpBuffer is the working copy handed to the
     * detectors, so a new frame can overwrite mImageData while detection is still reading the
     * copy.
     */
    private byte[] mImageData;
    private byte[] mTmpBuffer;
    /**
     * Chooses the byte layout of camera buffers in setupInputSize, cachePreviewFrame and
     * copyCameraDataToTemp.
     */
    private CameraDataUtils.CameraDataFormat mCameraDataFormat = CameraDataUtils.CameraDataFormat.CameraDataUnknown;
    private Handler mProcessHandler;
    private HandlerThread mHandlerThread;
    /**
     * Set by a waiting onVideoFrame and cleared by the detect thread when it notifies, so a notify
     * is sent only when someone asked for one.
     */
    private AtomicBoolean mIsFirstFrame = new AtomicBoolean(false);
    private AtomicBoolean mCameraDetectOn = new AtomicBoolean(false);

    private ICameraPreviewCallbackListener mPreviewCallbackExternal = null;

    private Context mContext = null;

    private VenusDetectionManager mVenusDetectionManager = null;
    /**
     * In picture mode the face detector gets input flag 1 and both frame buffers are dropped after
     * each processed video frame.
     */
    private boolean mPictureMode = false;                   // 图片模式 (同步)
    /**
     * The single result object returned by getCurrentFacePointInfo(true) and overwritten on every
     * such call.
     */
    DataDetectionPointInfo mDataDetectionPointInfo = null;// getCurrentFacePointInfo 变量

    /**
     * The application context is kept, while the detection manager is built from the context as
     * passed in.
     */
    private DataDetectionCenter(Context context, boolean pictureMode) {
        mContext = ContextUtil.getAppContext(context);
        mPictureMode = pictureMode;
        mVenusDetectionManager = new VenusDetectionManager(context);
    }

    public static void enableSTMobileCameraMode() {
        mCameraModel.set(true);
        YYLog.info(TAG, "enableSTMobileCameraMode true.");
    }

    public static void enableSTMobilePlayerMode() {
        mCameraModel.set(false);
        YYLog.info(TAG, "enableSTMobilePlayerMode false.");
    }

    /**
     * Double-checked locking: the class lock is taken only while no instance exists, and init runs
     * once, before the instance can be seen by other threads.
     */
    public static DataDetectionCenter getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DataDetectionCenter.class) {
                if (mInstance == null) {
                    mInstance = new DataDetectionCenter(context, false);
                    mInstance.init();
                }
            }
        }

        return mInstance;
    }

    /**
     * Returns null when no picture instance exists yet and context is null, because creation is
     * skipped in that case.
     */
    public static DataDetectionCenter getPictureInstance(Context context) {
        if (mPictureInstance == null) {
            synchronized (DataDetectionCenter.class) {
                if (mPictureInstance == null && context != null) {
                    mPictureInstance = new DataDetectionCenter(context, true);
                    mPictureInstance.init();
                }
            }
        }

        return mPictureInstance;
    }

    /**
     * Copies the cached camera frame into mTmpBuffer in the layout the detectors expect and
     * returns the format code that processCameraDataSync passes on, or -1 when the cached data
     * does not match the current size and format.
     */
    private int copyCameraDataToTemp() {
        synchronized (mNv21Lock) {
            int len = mImageWidth * mImageHeight;
            if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataNV21) {
                // NV21 uses 1.5 bytes per pixel; for 720x1280 that is 921600 * 3 / 2 = 1382400
                // bytes, and the copy is refused unless mImageData has exactly that length.
                if (mTmpBuffer == null || mTmpBuffer.length != len * 3 / 2) {
                    mTmpBuffer = new byte[len * 3 / 2];
                }

                if (mImageData == null || mTmpBuffer.length != mImageData.length) {
                    return -1;
                }
                System.arraycopy(mImageData, 0, mTmpBuffer, 0, mImageData.length);

                return 9;
            } else if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataGray8) {
                // Gray8 is expanded into three identical planes; for a 4x2 frame len is 8,
                // mTmpBuffer is 24 bytes, and the 8-byte gray plane lands at offsets 0, 8 and 16.
                if (mTmpBuffer == null || mTmpBuffer.length != len * 3) {
                    mTmpBuffer = new byte[len * 3];
                }

                if (mImageData == null || mTmpBuffer.length != mImageData.length * 3) {
                    return -1;
                }
                System.arraycopy(mImageData, 0, mTmpBuffer, 0, mImageData.length);
                System.arraycopy(mImageData, 0, mTmpBuffer, len, mImageData.length);
                System.arraycopy(mImageData, 0, mTmpBuffer, len * 2, mImageData.length);


                return 11;
            } else if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1) {
                // This format uses 2 bytes per pixel, and the frame is copied unchanged.
                if (mTmpBuffer == null || mTmpBuffer.length != len * 2) {
                    mTmpBuffer = new byte[len * 2];
                }

                if (mImageData == null || mTmpBuffer.length != mImageData.length) {
                    return -1;
                }
                System.arraycopy(mImageData, 0, mTmpBuffer, 0, mImageData.length);

                return 4;
            }

            // For any other format mTmpBuffer is left as it is and the NV21 code is still
            // returned.
            return 9;
        }
    }

    /**
     * Unpacks the bundle written by onVideoFrame; "pts" is read but processImageData does not use
     * the timestamp.
     */
    private void handleDetectionImageData(Message msg) {
        boolean useDirection = msg.getData().getBoolean("useDirection");
        long timeStamp = msg.getData().getLong("pts");
        float rotateAngle = msg.getData().getFloat("rotateAngle");

        processImageData(timeStamp, useDirection, rotateAngle);
    }

    /**
     * Starts the background "DetectThread" whose looper runs all queued detection and CPU-init
     * messages in order.
     */
    private void init() {
        mHandlerThread = new HandlerThread("DetectThread");
        mHandlerThread.start();
        mProcessHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Each message runs under mSTMobileLock, so deInit's queue clear waits until a
                // message in progress has finished.
                synchronized (mSTMobileLock) {
                    switch (msg.what) {
                        case MESSAGE_DETECTION_IMAGE_DATA:
                            handleDetectionImageData(msg);
                            break;
                        case MESSAGE_DETECTION_CPU_INIT:
                            initDetectCpu(msg);
                            break;
                        default:
                            break;
                    }
                }
            }
        };

        mInited.set(true);
    }


    /**
     * Runs the face detector's CPU setup on the detect thread with the mode posted by
     * initFaceCpuPicture.
     */
    private void initDetectCpu(Message msg) {
        int mode = msg.getData().getInt(KEY_DETECT_MODE);
        mVenusDetectionManager.doInitFaceDetectCpu(mode);
    }

    /**
     * Processes the latest video frame on the detect thread: it copies the frame, works out an
     * orientation, runs face detection if enabled, and wakes a waiting onVideoFrame.
     */
    private void processImageData(long timeStamp, boolean useDirection, float rotateAngle)
    {
        if (!mInited.get()) {
            return;
        }

        synchronized (mNv21Lock) {
            int len = mImageWidth * mImageHeight;
            // Video frames are 4 bytes per pixel; when mImageData has another length
            // (camera-format data, or cleared in picture mode) the frame is skipped and no notify
            // is sent.
            if (mTmpBuffer == null || mTmpBuffer.length != len * 4) {
                mTmpBuffer = new byte[len * 4];
            }

            if (mImageData == null || mTmpBuffer.length != mImageData.length) {
                return;
            }
            System.arraycopy(mImageData, 0, mTmpBuffer, 0, mImageData.length);
        }

        int direction = 0;
        // Remaps the accelerometer reading: 1 becomes 0, 0 becomes 3, 2 becomes 1 and 3 becomes 2;
        // any other value passes through unchanged.
        if (useDirection) {
            direction = Accelerometer.getDirection();

            //for venus_rotateType
            if (direction == 1) {
                direction = 0;
            } else if (direction == 0) {
                direction = 3;
            } else if (direction == 2) {
                direction = 1;
            } else if (direction == 3) {
                direction = 2;
            }
        } else {
            // Only exact angles of 0, 90, 180 and 270 select directions 0 to 3; any other angle,
            // such as 45, leaves direction at 0.
            switch (Float.compare(rotateAngle, 0.f)) {
                case 0:
                    direction = 0;
                    break;
                default:
                    break;
            }

            switch (Float.compare(rotateAngle, 90.f)) {
                case 0:
                    direction = 1;
                    break;
                default:
                    break;
            }

            switch (Float.compare(rotateAngle, 180.f)) {
                case 0:
                    direction = 2;
                    break;
                default:
                    break;
            }

            switch (Float.compare(rotateAngle, 270.f)) {
                case 0:
                    direction = 3;
                    break;
                default:
                    break;
            }
        }

        if (mNeedCheckFace) {
            int inputImageData = 0;
            if (mPictureMode) {
                inputImageData = 1;
            }

            // Direction is translated to the detector's orientation value (0 to 0, 1 to 1, 2 to 4,
            // 3 to 2) and passed with format code 6, which matches the 4-byte-per-pixel buffer.
            int orientation = 0;
            switch (direction) {
                case 0:
                    orientation = 0;
                    break;
                case 1:
                    orientation = 1;
                    break;
                case 2:
                    orientation = 4;
                    break;
                case 3:
                    orientation = 2;
                    break;
                default:
                    break;
            }
            mVenusDetectionManager.processFaceDetectCpu(mTmpBuffer, mImageWidth, mImageHeight,
                    mCameraInfoX, inputImageData, 6, orientation);
        } // face

        // Dropping both buffers means each picture needs a fresh onVideoFrame; that call and the
        // copy step above reallocate them, because setupInputSize returns early at an unchanged
        // size.
        if (mPictureMode) {
            synchronized (mNv21Lock) {
                mImageData = null;
                mTmpBuffer = null;
            }
        }

        // Wakes one waiter only if onVideoFrame set the flag under this lock, then clears it so
        // later frames do not notify.
        synchronized (mDetectOutputLock) {
            if (mIsFirstFrame.get()) {
                YYLog.info(TAG, "onVideoFrame notify");
                mIsFirstFrame.set(false);
                mDetectOutputLock.notify();
            }
        }
    }

    /**
     * Performs the same steps as processImageData, with the same direction mapping, format code 6
     * and picture-mode buffer release.
     */
    private void processImageDataYuv(long timeStamp, boolean useDirection, float rotateAngle)
    {
        if (!mInited.get()) {
            return;
        }

        synchronized (mNv21Lock) {
            int len = mImageWidth * mImageHeight;
            if (mTmpBuffer == null || mTmpBuffer.length != len * 4) {
                mTmpBuffer = new byte[len * 4];
            }

            if (mImageData == null || mTmpBuffer.length != mImageData.length) {
                return;
            }
            System.arraycopy(mImageData, 0, mTmpBuffer, 0, mImageData.length);
        }

        int direction = 0;
        if (useDirection) {
            direction = Accelerometer.getDirection();

            //for venus_rotateType
            if (direction == 1) {
                direction = 0;
            } else if (direction == 0) {
                direction = 3;
            } else if (direction == 2) {
                direction = 1;
            } else if (direction == 3) {
                direction = 2;
            }
        } else {
            switch (Float.compare(rotateAngle, 0.f)) {
                case 0:
                    direction = 0;
                    break;
            }

            switch (Float.compare(rotateAngle, 90.f)) {
                case 0:
                    direction = 1;
                    break;
            }

            switch (Float.compare(rotateAngle, 180.f)) {
                case 0:
                    direction = 2;
                    break;
            }

            switch (Float.compare(rotateAngle, 270.f)) {
                case 0:
                    direction = 3;
                    break;
            }
        }

        if (mNeedCheckFace) {
            int inputImageData = 0;
            if (mPictureMode) {
                inputImageData = 1;
            }

            int orientation = 0;
            switch (direction) {
                case 0:
                    orientation = 0;
                    break;
                case 1:
                    orientation = 1;
                    break;
                case 2:
                    orientation = 4;
                    break;
                case 3:
                    orientation = 2;
                    break;
            }
            mVenusDetectionManager.processFaceDetectCpu(mTmpBuffer, mImageWidth, mImageHeight,
                    mCameraInfoX, inputImageData, 6, orientation);
        } // face

        if (mPictureMode) {
            synchronized (mNv21Lock) {
                mImageData = null;
                mTmpBuffer = null;
            }
        }

        synchronized (mDetectOutputLock) {
            if (mIsFirstFrame.get()) {
                YYLog.info(TAG, "onVideoFrame notify");
                mIsFirstFrame.set(false);
                mDetectOutputLock.notify();
            }
        }
    }

    /**
     * Reallocates both frame buffers only when the size changes; at an unchanged size it returns
     * before taking the lock, so a format change alone is handled by the copy paths.
     */
    private void setupInputSize(boolean bCameraModel, int width, int height) {
        if (mImageWidth == width && mImageHeight == height) {
            return;
        }

        synchronized (mNv21Lock) {
            mImageWidth = width;
            mImageHeight = height;
            YYLog.info(this, "bCameraModel " + bCameraModel + " [face] mImageWidth: " + mImageWidth + " ,mImageHeight: " + mImageHeight);


            // Camera buffers follow mCameraDataFormat (NV21 1.5, Gray8 1 with a 3x working copy,
            // this format 2 bytes per pixel); an unknown format updates the size but keeps the old
            // arrays.
            if (bCameraModel) {
                if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataNV21) {
                    mImageData = new byte[mImageWidth * mImageHeight * 3 / 2];
                    mTmpBuffer = new byte[mImageWidth * mImageHeight * 3 / 2];
                } else if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataGray8) {
                    mImageData = new byte[mImageWidth * mImageHeight];
                    mTmpBuffer = new byte[mImageWidth * mImageHeight * 3];
                } else if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1) {
                    mImageData = new byte[mImageWidth * mImageHeight * 2];
                    mTmpBuffer = new byte[mImageWidth * mImageHeight * 2];
                }
            } else {
                // Non-camera input is always sized at 4 bytes per pixel, matching onVideoFrame's
                // length check.
                mImageData = new byte[mImageWidth * mImageHeight * 4];
                mTmpBuffer = new byte[mImageWidth * mImageHeight * 4];
            }
        }
    }

    /**
     * Stores a camera preview frame without running detection; processCameraDataSync consumes it
     * later. Frames whose length does not fit the format and size are dropped.
     */
    public void cachePreviewFrame(byte[] data, CameraDataUtils.CameraDataFormat format, int width, int height) {
        if (data == null) {
            YYLog.i(TAG, "[face] onPreviewFrame data=null || camera= null");
            return;
        }

        // setupInputSize also reads the format to choose buffer sizes, so it must be set before
        // that call.
        mCameraDataFormat = format; // 为 copyCameraDataToTemp 准备
        setupInputSize(true, width, height);

        int dataLen = 0;
        if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataNV21) {
            dataLen = mImageWidth * mImageHeight * 3 / 2;
            if (data.length != dataLen) {
                YYLog.i(TAG, "[face] onPreviewFrame data.length error! length: " + data.length);
                return;
            }
        } else if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataGray8) {
            dataLen = mImageWidth * mImageHeight;
            if (data.length != dataLen) {
                YYLog.i(TAG, "[face] onPreviewFrame data.length error! length: " + data.length);
                return;
            }
        } else if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1) {
            dataLen = mImageWidth * mImageHeight * 2;
            if (data.length != dataLen) {
                YYLog.i(TAG, "[face] onPreviewFrame data.length error! length: " + data.length);
                return;
            }
        } else {
            // Unknown formats are dropped, although the format and size fields have already been
            // updated.
            return;
        }

        synchronized (mNv21Lock) {
            // Reallocates when the format changed at the same size, because setupInputSize skips
            // reallocation when only the format differs.
            if (mImageData == null || mImageData.length != dataLen) {
                mImageData = new byte[dataLen];
            }

            if (mImageData != null) {
                System.arraycopy(data, 0, mImageData, 0, data.length);
            }
        }
    }

    /**
     * Clears queued detection and init messages, then releases the detectors; the detect thread
     * itself keeps running.
     */
    public void deInit() {
        // release handler
        synchronized (mSTMobileLock) {
            mProcessHandler.removeCallbacksAndMessages(null);
        }
        mVenusDetectionManager.deInit();
    }

    /**
     * Renders the cached frame under mNv21Lock so the buffer cannot be swapped mid-render; the
     * renderer receives the height before the width in both size pairs.
     */
    public void drawPreviewFrame(int previewW, int previewH, GLNV12ToRgbRenderer render) {
        synchronized (mNv21Lock) {
            if (mImageData != null) {
                render.render(previewH, previewW, previewH, previewW, ByteBuffer.wrap(mImageData));
            }
        }
    }

    /**
     * The flag is only stored and read here; nothing in this class acts on it.
     */
    public boolean getCameraDetectOn() {
        return mCameraDetectOn.get();
    }

    /**
     * Returns a freshly allocated result on each call, or null when face and gesture detection are
     * both off.
     */
    public DataDetectionPointInfo getCurrentFacePointInfo() {
        return getCurrentFacePointInfo(false);
    }

    public Venus2.VN2_Image getHairSegmentImageData() {
        return mVenusDetectionManager.getHairSegmentImageData();
    }

    public boolean getNeedCheckFace() {
        return mNeedCheckFace;
    }

    public boolean getNeedGestureDetectCpu() {
        return mNeedGestureDetectCpu;
    }

    public boolean getNeedHairSegmentCpu() {
        return mNeedHairSegmentCpu;
    }

    public boolean getNeedSegmentCpu() {
        return mNeedSegmentCpu;
    }

    public Venus2.VN2_Image getSegmentImageData() {
        return mVenusDetectionManager.getSegmentImageData();
    }

    /**
     * Posts the photo-mode init (mode 1) to the detect thread so it runs in order with queued
     * frames; it does nothing before init has created the handler.
     */
    public void initFaceCpuPicture() // 人脸检测同步处理，需手动调用
    {
        if (mProcessHandler != null) {
            Message processMsg = Message.obtain();
            Bundle imgPair = new Bundle();
            processMsg.what = MESSAGE_DETECTION_CPU_INIT;
            imgPair.putInt(KEY_DETECT_MODE, 1/*MODE_PHOTO_MODE*/); //图片模式
            processMsg.setData(imgPair);
            mProcessHandler.sendMessage(processMsg);
        }
    }

    /**
     * Unlike the picture variant, this runs the record-mode init (mode 0) directly on the calling
     * thread.
     */
    public void initFaceCpuPreview() {
        mVenusDetectionManager.doInitFaceDetectCpu(0/*MODE_RECORD_MODE*/); // 初始化视频管理
    }

    /**
     * Drops a pending frame message and clears the manager's face result, but keeps the frame
     * buffers, unlike resetFacePointInfo.
     */
    public void initFaceDate() {
        if (mProcessHandler == null) {
            return;
        }
        mProcessHandler.removeMessages(MESSAGE_DETECTION_IMAGE_DATA);
        mVenusDetectionManager.clearFaceFrameData();
    }

    /**
     * Uses rotateAngle 0, so without accelerometer direction the frame is treated as direction 0.
     */
    public boolean onVideoFrame(byte[] data, int width, int height, boolean needWait, long timeStamp, boolean useDirection) {
        return onVideoFrame(data, width, height, needWait, timeStamp, useDirection, 0);
    }

    /**
     * Copies a 4-byte-per-pixel frame, queues it for the detect thread and can block until it is
     * processed. It returns false before init, on null data or on a length mismatch; for example
     * 720x1280 needs exactly 3686400 bytes.
     */
    public boolean onVideoFrame(byte[] data, int width, int height, boolean needWait, long timeStamp,
                                boolean useDirection, float rotateAngle) {
        if (!mInited.get()) {
            YYLog.error(TAG, "onVideoFrame before STMobile init, just return");
            return false;
        }

        if (data == null) {
            YYLog.error(TAG, "[face] onVideoFrame data=null");
            return false;
        }

        if (data.length != width * height * 4) {
            YYLog.error(TAG, "[face] onVideoFrame data.length error! length: " + data.length);
            return false;
        }

        setupInputSize(false, width, height);

        synchronized (mNv21Lock) {
            if (mImageData == null || mImageData.length != mImageWidth * mImageHeight * 4) {
                mImageData = new byte[mImageWidth * mImageHeight * 4];
            }
            System.arraycopy(data, 0, mImageData, 0, data.length);
        }

        if (mProcessHandler != null) {
            // Removing older pending messages keeps at most one frame queued; because all messages
            // read the shared mImageData, a stale message would process the newest frame anyway.
            mProcessHandler.removeMessages(MESSAGE_DETECTION_IMAGE_DATA);
            Message processMsg = Message.obtain();
            Bundle imgPair = new Bundle();
            processMsg.what = MESSAGE_DETECTION_IMAGE_DATA;
            imgPair.putBoolean("bYUVData", false);
            imgPair.putLong("pts", timeStamp);
            imgPair.putBoolean("useDirection", useDirection);
            imgPair.putFloat("rotateAngle", rotateAngle);
            processMsg.setData(imgPair);
            mProcessHandler.sendMessage(processMsg);
        }

        // wait (up to 2s) until the detect thread has processed this frame
        if (needWait) {
            synchronized (mDetectOutputLock) {
                try {
                    YYLog.info(TAG, "onVideoFrame wait begin");
                    // The flag is set under the same lock the detect thread checks, and the wait
                    // ends on notify or after 2000 ms; the method returns true even when the wait
                    // timed out.
                    mIsFirstFrame.set(true);
                    mDetectOutputLock.wait(2000L);
                    YYLog.info(TAG, "onVideoFrame wait end");
                } catch (InterruptedException e) {
                    YYLog.error(TAG, "onVideoFrame:" + e.getMessage());
                }
            }
        }

        // True means the frame was accepted and queued, not that detection produced a result.
        return true;
    }

    /**
     * Runs each enabled detector on the cached camera frame on the calling thread, without
     * mSTMobileLock, and returns early when no feature is on or the copy step fails.
     */
    public void processCameraDataSync() // 相机数据直接短时间内同步处理，不丢弃
    {
        if (!(mNeedSegmentCpu || mNeedHairSegmentCpu || mNeedCheckFace || mNeedGestureDetectCpu)) {
            return;
        }

        // The format code from the copy step is passed to every detector; -1 means the cached
        // frame did not fit the current size and format.
        int pixelSize = copyCameraDataToTemp();
        if (pixelSize == -1) {
            return;
        }

        int previewWidth = mImageWidth;
        int previewHeight = mImageHeight;
        if (mNeedCheckFace) {
            int inputImageData = 0;
            if (mPictureMode) {
                inputImageData = 1;
            }

            // Camera data is always passed with orientation 0 here, unlike the video path, which
            // derives it from direction.
            mVenusDetectionManager.processFaceDetectCpu(mTmpBuffer, previewWidth, previewHeight,
                    mCameraInfoX, inputImageData, pixelSize, 0);
        }  // face

        // All enabled detectors read the same mTmpBuffer, one after another.
        if (mNeedSegmentCpu) {
            mVenusDetectionManager.processSegmentCpu(mTmpBuffer, previewWidth, previewHeight,
                    pixelSize, mCameraInfoX);
        } // segment

        if (mNeedHairSegmentCpu) {
            mVenusDetectionManager.processHairSegmentCpu(mTmpBuffer, previewWidth, previewHeight,
                    pixelSize, mCameraInfoX);
        } // hair segment

        if (mNeedGestureDetectCpu) {
            mVenusDetectionManager.processGestureDetectCpu(mTmpBuffer, previewWidth, previewHeight,
                    pixelSize, mCameraInfoX);
        } // gesture detect
    }

    /**
     * Clears the manager's face result; the object passed in is left as it is.
     */
    public void releaseFacePointInfo(DataDetectionPointInfo facePointInfo) // 图片模式调用
    {
        mVenusDetectionManager.clearFaceFrameData();
    }

    /**
     * Drops both frame buffers and any pending frame message together under mNv21Lock, then clears
     * the face result, so no queued frame can run on stale data.
     */
    public void resetFacePointInfo() {
        synchronized (mNv21Lock) {
            mImageData = null;
            mTmpBuffer = null;
            if (mProcessHandler != null) {
                mProcessHandler.removeMessages(MESSAGE_DETECTION_IMAGE_DATA);
            }
        }
        mVenusDetectionManager.clearFaceFrameData();
    }

    public void setCameraDetectOn(boolean bCameraDetect) {
        mCameraDetectOn.set(bCameraDetect);
    }

    /**
     * Stores a copy of the camera info and sizes the buffers: in camera mode from the preview
     * surface, in player mode at 720x1280 with 4 bytes per pixel (3686400-byte buffers).
     */
    public void setCameraInfo(CameraInfoX camInfo) {
        synchronized (mCameraInfoLock) {
            mCameraInfoX = new CameraInfoX(camInfo);
            int width = mDefaultW;
            int height = mDefaultH;
            boolean bCameraModel = mCameraModel.get();
            if (bCameraModel) {
                width = mCameraInfoX.mSurfacePreviewWidth;
                height = mCameraInfoX.mSurfacePreviewHeight;
            }

            setupInputSize(bCameraModel, width, height);
        }
    }

    /**
     * Only stored here; no code in this class calls the listener.
     */
    public void setExternalPreviewCallback(ICameraPreviewCallbackListener callback) {
        YYLog.info(TAG, "setExternalPreviewCallbackListener " + callback);
        mPreviewCallbackExternal = callback;
    }

    public void setNeedCheckFace(boolean needCheckFace) {
        mNeedCheckFace = needCheckFace;
    }

    /**
     * Releases the gesture detector on an on-to-off change; turning it on only sets the flag, and
     * the hair and segment setters below follow the same rule.
     */
    public void setNeedGestureDetectCpu(boolean isOpen) {
        if (mNeedGestureDetectCpu && !isOpen) {
            mVenusDetectionManager.deInitGestureDetection();
        }
        mNeedGestureDetectCpu = isOpen;
    }

    public void setNeedHairSegmentCpu(boolean isOpen) {
        if (mNeedHairSegmentCpu && !isOpen) {
            mVenusDetectionManager.deInitHairSegment();
        }
        mNeedHairSegmentCpu = isOpen;
    }

    public void setNeedSegmentCpu(boolean isOpen) {
        if (mNeedSegmentCpu && !isOpen) {
            mVenusDetectionManager.deInitSegment();
        }
        mNeedSegmentCpu = isOpen;
    }

    /**
     * Builds a result from the manager's latest face and gesture data. With reuseInfo the same
     * cached object is filled on every call, so a caller must copy what it needs before the next
     * call.
     */
    public DataDetectionPointInfo getCurrentFacePointInfo(boolean reuseInfo) {
        DataDetectionPointInfo info = null;
        if (mNeedCheckFace) {
            if (reuseInfo && mDataDetectionPointInfo == null) {
                mDataDetectionPointInfo = new DataDetectionPointInfo();
            }

            if (reuseInfo) {
                info = mDataDetectionPointInfo;
            } else {
                info = new DataDetectionPointInfo();
            }

            // Allocated once per result object and kept for later calls that reuse it.
            if (info.mFrameData == null) {
                info.mFrameData = new OrangeFilter.OF_FrameData();
            }

            Venus2.VN2_FaceFrameDataArr faceFrameData = mVenusDetectionManager.getFaceFrameData();
            if (faceFrameData != null && faceFrameData.facesNum > 0) {
                int facesNum = faceFrameData.facesNum;
                // Arrays are reallocated only when the face count changes; going from 2 faces to 2
                // reuses them, from 1 to 2 rebuilds them. Landmark arrays take their length from
                // the faces present at allocation time.
                if (facesNum != info.mFaceCount || info.mFaceRects == null) {
                    info.mFaceRects = new float[facesNum][4];
                }

                if (faceFrameData.facesNum != info.mFaceCount || info.mFrameData.faceFrameDataArr == null) {
                    info.mFrameData.faceFrameDataArr = new OrangeFilter.OF_FaceFrameData[faceFrameData.facesNum];
                    for (int i = 0; i < faceFrameData.facesNum; i++) {
                        info.mFrameData.faceFrameDataArr[i] = new OrangeFilter.OF_FaceFrameData();
                        info.mFrameData.faceFrameDataArr[i].facePoints = new float[faceFrameData.facesArr[i].faceLandmarks.length];
                    }
                }

                info.mFaceCount = faceFrameData.facesNum;
                for (int i = 0; i < faceFrameData.facesNum; i++) {
                    float[] faceRect = faceFrameData.facesArr[i].faceRect;
                    float[] destRect = info.mFaceRects[i];
                    // Copies four floats per face, the width of each mFaceRects row.
                    System.arraycopy(faceRect, 0, destRect, 0, destRect.length);
                }

                for (int i = 0; i < faceFrameData.facesNum; i++) {
                    float[] faceLandmarks = faceFrameData.facesArr[i].faceLandmarks;
                    System.arraycopy(faceLandmarks, 0, info.mFrameData.faceFrameDataArr[i].facePoints, 0,
                            faceLandmarks.length);
                    info.mFrameData.faceFrameDataArr[i].score = faceFrameData.facesArr[i].faceScore;
                }
            } else {
                // With no faces the count is zeroed and the face array dropped, so the next
                // detected face forces reallocation.
                info.mFaceCount = 0;
                if (info.mFrameData != null) {
                    info.mFrameData.faceFrameDataArr = null;
                }
            }
        } // face

        if (mNeedGestureDetectCpu) {
            // Creates the result here when face detection is off, so gesture data can be returned
            // alone.
            if (info == null) {
                info = new DataDetectionPointInfo();
            }

            if (info.mFrameData == null) {
                info.mFrameData = new OrangeFilter.OF_FrameData();
            }

            Venus2.VN2_GestureFrameDataArr gestureFrameDataArr = mVenusDetectionManager.getVenusGestureFrameDataArr();
            if (gestureFrameDataArr != null && gestureFrameDataArr.count > 0) {
                // The gesture array is rebuilt when the count changes; its entries are created
                // lazily below and kept for later calls.
                if (gestureFrameDataArr.count != info.mHandCount || info.mFrameData.gestureFrameDataArr == null) {
                    info.mFrameData.gestureFrameDataArr = new OrangeFilter.OF_GestureFrameData[gestureFrameDataArr.count];
                }

                for (int i = 0; i < gestureFrameDataArr.count; i++) {
                    if (info.mFrameData.gestureFrameDataArr[i] == null) {
                        info.mFrameData.gestureFrameDataArr[i] = new OrangeFilter.OF_GestureFrameData();
                    }

                    OrangeFilter.OF_GestureFrameData gesture = info.mFrameData.gestureFrameDataArr[i];
                    Venus2.VN2_GestureFrameData venusGesture = gestureFrameDataArr.arr[i];
                    gesture.type = venusGesture.type;
                    gesture.x = venusGesture.x0;
                    gesture.y = venusGesture.y0;
                    // Width and height are absolute corner differences; corners (10, 20) and (4,
                    // 50) give x 10, y 20, width 6, height 30.
                    gesture.width = Math.abs(venusGesture.x1 - gesture.x);
                    gesture.height = Math.abs(venusGesture.y1 - venusGesture.y0);
                    YYLog.info(TAG, "Gesture Rect: (" + gesture.x + ", " + gesture.y + ", "
                            + gesture.width + ", " + gesture.height + ")");
                }

                info.mHandCount = gestureFrameDataArr.count;
            } else {
                info.mHandCount = 0;
                info.mFrameData.gestureFrameDataArr = null;
            }
        } // gesture

        // Null when face and gesture detection are both disabled.
        return info;
    }

    public void drawHumanActionResults(int width, int height, Canvas canvas, Paint paint) {
    }
}
