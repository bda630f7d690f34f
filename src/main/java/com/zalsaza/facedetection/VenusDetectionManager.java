/*
 * Keeps one lazily created wrapper each for segmentation, hair segmentation, face detection and
 * gesture detection, runs one of them on a camera frame, and stores its latest result for the
 * getters. Each process method does nothing when DeviceUtil reports a low Android version.
 * Otherwise it creates and initializes its wrapper on first use, then replaces the stored result
 * if the frame data is non-null. Each feature has an inited/initing flag pair that gates creation,
 * use and teardown. The deInit methods release the wrappers and drop the stored results, so the
 * next process call rebuilds them.
 */
package com.zalsaza.facedetection;

import android.content.Context;

import com.venus.Venus2;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.common.ContextUtil;
import com.zalsaza.toolbox.common.DeviceUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class VenusDetectionManager {
    private static final String TAG = "VenusDetectionManager";

    /**
     * Application context from ContextUtil.getAppContext, handed to every wrapper this manager
     * creates.
     */
    private Context mContext = null;

    /**
     * Inited is true from the end of a wrapper's init until its deInit. Initing is true only while
     * the wrapper is being built and initialized, so a call arriving in that window skips
     * creation.
     */
    private AtomicBoolean mVenusHairSegmentCpuInited = new AtomicBoolean(false);
    private AtomicBoolean mVenusHairSegmentCpuIniting = new AtomicBoolean(false);

    private AtomicBoolean mVenusGestureDetectInited = new AtomicBoolean(false);
    private AtomicBoolean mVenusGestureDetectIniting = new AtomicBoolean(false);


    //segmentation
    private VenusSegmentWrapper mVenusSegmentWrapper = null;
    /**
     * Each stored result is overwritten by its process call and set to null by that feature's
     * deInit. Getters return these fields directly, so callers see null before the first
     * successful run.
     */
    private Venus2.VN2_Image mSegmentImageData = null;
    private AtomicBoolean mVenusSegmentCpuInited = new AtomicBoolean(false);
    private AtomicBoolean mVenusSegmentCpuIniting = new AtomicBoolean(false);
    private int mVenusSegmentSampleCount = 0;

    //hair segmentation
    private VenusHairSegmentWrapper mVenusHairSegmentWrapper = null;
    private Venus2.VN2_Image mHairSegmentImageData = null;
    private int mVenusHairSegmentSampleCount = 0;

    //facedetection
    private VenusFaceDetectionWrapper mVenusFaceDectionWrapper = null;

    private Venus2.VN2_FaceFrameDataArr mFaceFrameData = null;
    private AtomicBoolean mVenusFaceDetectionInited = new AtomicBoolean(false);
    private AtomicBoolean mVenusFaceDetectionIniting = new AtomicBoolean(false);
    private int mVenusFaceDetectionSampleCount = 0;


    //gesturedetection
    private VenusGestureDetectionWrapper mVenusGestureDetectionWrapper = null;
    private Venus2.VN2_GestureFrameDataArr mVenusGestureFrameDataArr = null;


    public VenusDetectionManager(Context context) {
        mContext = ContextUtil.getAppContext(context);

    }


    /**
     * Builds the wrapper only once. Later calls return straight away while inited stays true, so
     * calling this on every frame costs only two flag reads.
     */
    private void doInitGestureDetectCpu() {
        if (!mVenusGestureDetectInited.get() && !mVenusGestureDetectIniting.get()) {
            mVenusGestureDetectIniting.set(true);
            mVenusGestureDetectionWrapper = new VenusGestureDetectionWrapper(mContext);
            mVenusGestureDetectionWrapper.init(false);

            mVenusGestureDetectInited.set(true);
            mVenusGestureDetectIniting.set(false);
        }
    }

    private void doInitHairSegmentCpu() {
        if (!mVenusHairSegmentCpuInited.get() && !mVenusHairSegmentCpuIniting.get()) {
            mVenusHairSegmentCpuIniting.set(true);
            mVenusHairSegmentWrapper = new VenusHairSegmentWrapper(mContext);
            mVenusHairSegmentWrapper.init(false);

            mVenusHairSegmentCpuInited.set(true);
            mVenusHairSegmentCpuIniting.set(false);
        }
    }

    //segmentation cpu
    private void doInitSegmentCpu() {
        if (!mVenusSegmentCpuInited.get() && !mVenusSegmentCpuIniting.get()) {
            mVenusSegmentCpuIniting.set(true);
            mVenusSegmentWrapper = new VenusSegmentWrapper(mContext);
            mVenusSegmentWrapper.init(false);

            mVenusSegmentCpuInited.set(true);
            mVenusSegmentCpuIniting.set(false);
        }
    }

    /**
     * Drops only the last face result: getFaceFrameData returns null until the next detection,
     * while the detector stays initialized and is not rebuilt.
     */
    public void clearFaceFrameData() {
        mFaceFrameData = null;
    }

    /**
     * Each step checks its own inited flag, so calling this when some or none of the features are
     * initialized, or calling it twice, skips those features.
     */
    public void deInit() {
        deInitSegment();
        deInitHairSegment();
        deInitFaceDetection();
        deInitGestureDetection();
    }

    public void deInitGestureDetection() {
        // A wrapper that was never initialized is left alone. Clearing the flag afterwards lets
        // the next process call create a fresh wrapper.
        if (mVenusGestureDetectInited.get()) {
            if (mVenusGestureDetectionWrapper != null) {
                mVenusGestureDetectionWrapper.deInit();
                mVenusGestureDetectionWrapper = null;
            }
            mVenusGestureFrameDataArr = null;
            mVenusGestureDetectInited.set(false);
        }
    }


    //hairSegment
    public void deInitHairSegment() {
        if (mVenusHairSegmentCpuInited.get()) {
            if (mVenusHairSegmentWrapper != null) {
                mVenusHairSegmentWrapper.deInit();
                mVenusHairSegmentWrapper = null;
            }
            mHairSegmentImageData = null;
            mVenusHairSegmentCpuInited.set(false);
        }
    }

    //segmentation cpu
    public void deInitSegment() {
        if (mVenusSegmentCpuInited.get()) {
            if (mVenusSegmentWrapper != null) {
                mVenusSegmentWrapper.deInit();
                mVenusSegmentWrapper = null;
            }
            mSegmentImageData = null;
            mVenusSegmentCpuInited.set(false);
        }
    }

    public void deInitFaceDetection() {
        if (mVenusFaceDetectionInited.get()) {
            if (mVenusFaceDectionWrapper != null) {
                mVenusFaceDectionWrapper.deInit();
                mVenusFaceDectionWrapper = null;
            }
            mFaceFrameData = null;
            mVenusFaceDetectionInited.set(false);
        }
    }

    /**
     * The detect type is used only when the wrapper is created. Later calls with a different type
     * reuse the existing detector until deInitFaceDetection clears the flag.
     */
    public void doInitFaceDetectCpu(int faceDetectType) {
        if (!mVenusFaceDetectionInited.get() && !mVenusFaceDetectionIniting.get()) {
            mVenusFaceDetectionIniting.set(true);
            mVenusFaceDectionWrapper = new VenusFaceDetectionWrapper(mContext);
            mVenusFaceDectionWrapper.init(false, faceDetectType);
            mVenusFaceDetectionInited.set(true);
            mVenusFaceDetectionIniting.set(false);
        }
    }


    public Venus2.VN2_Image getHairSegmentImageData() {
        return mHairSegmentImageData;
    }

    public Venus2.VN2_Image getSegmentImageData() {
        return mSegmentImageData;
    }

    public Venus2.VN2_FaceFrameDataArr getFaceFrameData() {
        return mFaceFrameData;
    }

    public Venus2.VN2_GestureFrameDataArr getVenusGestureFrameDataArr() {
        return mVenusGestureFrameDataArr;
    }


    public void processGestureDetectCpu(byte[] data, int w, int h, int angle, CameraInfoX cameraInfo) {
        if (!DeviceUtil.isLowAndroidVersion()) {

            doInitGestureDetectCpu();
            // Checked again after the init call: if initing is still set, this frame is skipped
            // and the previous result stays.
            if (mVenusGestureDetectInited.get() && !mVenusGestureDetectIniting.get()) {
                // Null data leaves the previous result in place rather than clearing it.
                if (data != null) {
                    mVenusGestureFrameDataArr = mVenusGestureDetectionWrapper.updateGestureDateWithCPU(data, w, h, angle, cameraInfo);
                }

            }


        }
    }

    public void processHairSegmentCpu(byte[] data, int w, int h, int angle, CameraInfoX cameraInfo) {
        if (!DeviceUtil.isLowAndroidVersion()) {

            doInitHairSegmentCpu();
            if (mVenusHairSegmentCpuInited.get() && !mVenusHairSegmentCpuIniting.get()) {
                if (data != null) {
                    mHairSegmentImageData = mVenusHairSegmentWrapper.updateHairSegmentDataCpu(data, w, h, angle, cameraInfo);
                }

            }


        }
    }

    public void processSegmentCpu(byte[] data, int w, int h, int angle, CameraInfoX cameraInfo) {
        if (!DeviceUtil.isLowAndroidVersion()) {

            doInitSegmentCpu();
            if (mVenusSegmentCpuInited.get() && !mVenusSegmentCpuIniting.get()) {
                if (data != null) {
                    mSegmentImageData = mVenusSegmentWrapper.updateSegmentDataCpu(data, w, h, angle, cameraInfo);
                }

            }
        }
    }

    /**
     * Unlike the other process methods, this one passes segmentRot as the rotation and forwards
     * faceSourceId. faceDetectType matters only on the call that creates the detector.
     */
    public void processFaceDetectCpu(byte[] data, int w, int h, CameraInfoX cameraInfo, int faceDetectType, int segmentRot, int faceSourceId) {
        if (!DeviceUtil.isLowAndroidVersion()) {
            doInitFaceDetectCpu(faceDetectType);

            if (mVenusFaceDetectionInited.get() && !mVenusFaceDetectionIniting.get()) {
                if (data != null) {
                    mFaceFrameData = mVenusFaceDectionWrapper.updateFaceDetectionDataCpu(data, w, h, segmentRot, cameraInfo, faceSourceId);
                }
            }

        }
    }
}
