/*
 * Runs object counting on camera frames and keeps the latest result as a JSON string. The first
 * processData call only loads the models and returns null; later calls copy the frame, run the
 * recognizer, rebuild the JSON, set the new-data flag and fire the detect-info callback. Consumers
 * poll hasNewData and take the string with consumeCacheData, which clears the flag. deInit
 * releases the recognizer and resets the init flags, so the next frame loads the models again.
 */
package com.zalsaza.aivenus.impl.venus;

import com.venus.Venus2;
import com.zalsaza.aivenus.impl.recognize.ObjCountDefaultData;
import com.zalsaza.aivenus.impl.recognize.ObjCountDefaultRecognize;
import com.zalsaza.aivenus.interf.venus.IVenusProcessApi;
import com.zalsaza.aivenus.model.VenusDetect;
import com.zalsaza.facedetection.VN2ImageOriUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class VenusCountingProcessor implements IVenusProcessApi<String> {

    private static final String TAG = "VenusCountingProcessor";
    private VenusDetect.DetectInfo mDetectInfo;
    /**
     * Private copy of the latest frame handed to the recognizer; it is written only inside
     * copyDataToTemp under lock.
     */
    private byte[] mTmpBuffer;
    private String mCacheData;
    private ObjCountDefaultRecognize mObjCountDefaultRecognize = new ObjCountDefaultRecognize();
    private AtomicBoolean mIsInitialized = new AtomicBoolean(false);
    private AtomicBoolean mIsIniting = new AtomicBoolean(false);

    private Object lock = new Object();
    /**
     * Set when processData stores a fresh result and cleared by consumeCacheData, so it reports
     * whether a result has come in since the last read.
     */
    private AtomicBoolean hasRefreshNewData = new AtomicBoolean(false);
    private JSONObject jsonObject;

    public VenusCountingProcessor(VenusDetect.DetectInfo detectInfo) {
        this.mDetectInfo = detectInfo;
    }

    @Override
    public void copyDataToTemp(byte[] src) {
        synchronized (lock) {
            // The buffer is reallocated only when the frame size changes; same-sized frames reuse
            // it.
            if (mTmpBuffer == null || mTmpBuffer.length != src.length) {
                mTmpBuffer = new byte[src.length];
            }
            System.arraycopy(src, 0, mTmpBuffer, 0, src.length);
        }
    }

    @Override
    public void deInit() {
        // Clearing both flags lets init run again on the next processData call.
        mObjCountDefaultRecognize.onDestroy();
        mIsInitialized.set(false);
        mIsIniting.set(false);
        mTmpBuffer = null;
        mCacheData = null;
    }

    @Override
    public VenusDetect.DetectInfo getDetectInfo() {
        return mDetectInfo;
    }

    @Override
    public boolean hasNewData() {
        return hasRefreshNewData.get();
    }

    @Override
    public void init() {
        // The init call is skipped if the models are already loaded, are loading now, or there is
        // no detect info or path list.
        if (!mIsInitialized.get() && !mIsIniting.get() && mDetectInfo != null && mDetectInfo.modelPaths != null) {
            mIsIniting.set(true);
            mObjCountDefaultRecognize.initModel(mDetectInfo.modelPaths);
            mIsInitialized.set(true);
            mIsIniting.set(false);
        }
    }

    @Override
    public String consumeCacheData() {
        // Clears the flag before reading, so a result stored after this point is still reported as
        // new.
        hasRefreshNewData.set(false);
        return mCacheData;
    }

    @Override
    public String processData(byte[] data, int width, int height, int format,
                              int facing, boolean mirror, int degree) {
        if (!mIsInitialized.get()) {
            // The frame that triggers model loading gets no result; processing starts with the
            // next frame.
            init();
            return null;
        }
        copyDataToTemp(data);
        // Orientation format and rotation for the recognizer both come from the mirror flag and
        // display degree.
        int oriFmt = VN2ImageOriUtil.getOriFmt(mirror, degree);
        int rotate = VN2ImageOriUtil.getRotate(mirror, degree);
        Venus2.VN2_ObjCountDataArr arr = mObjCountDefaultRecognize.applyObjCount(mTmpBuffer, width, height, format, rotate, oriFmt);
        if (arr != null) {
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            ObjCountDefaultData.INSTANCE.updateData(width, height, arr, jsonObject);
            mCacheData = jsonObject.toString();
            hasRefreshNewData.set(true);
            // The callback receives the same string that is cached and returned.
            if (mDetectInfo != null && mDetectInfo.venusMsgCb != null) {
                mDetectInfo.venusMsgCb.onEvent(mDetectInfo, mCacheData);
            }
            return mCacheData;
        }
        // With no recognizer output, the cached string and flag keep their previous values.
        return null;

    }


}
