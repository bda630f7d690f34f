/*
 * Holds process-wide capture and recording settings in one lazily created instance: camera
 * preferences, model file paths for face, hand, body and segmentation features, default face
 * points and encoding flags. Callers write values through the setters, or through a JSON camera
 * string, and later readers pick them up from the same instance. Calling init chooses the
 * recording-constants object for a resolution and marks the configuration as initialized. Only
 * instance creation is synchronized; the other fields are plain reads and writes.
 */
package com.zalsaza.common;

import com.zalsaza.api.config.RecordContants;
import com.zalsaza.api.config.RecordContants1080P;
import com.zalsaza.api.config.RecordContants1080x1440;
import com.zalsaza.api.config.RecordContants1440x1080;
import com.zalsaza.api.config.RecordContants384X640;
import com.zalsaza.api.config.RecordContants540P;
import com.zalsaza.api.config.RecordContants540X720;
import com.zalsaza.api.config.RecordContants576X1024;
import com.zalsaza.api.config.RecordContants720P;
import com.zalsaza.api.config.RecordContants720X960;
import com.zalsaza.api.config.ResolutionType;
import com.zalsaza.toolbox.log.YYLog;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfig {

    /**
     * Public prefix string, not read anywhere in this class.
     */
    public static final String SDK_NAME_PREFIX = "ymrsdk_";
    /**
     * JSON key read by setCameraParam to set whether Camera2 is preferred.
     */
    private static final String kCamera2 = "camera2";
    /**
     * JSON key read by setCameraParam to set the required Camera2 level.
     */
    private static final String kCamera2RequiredLevel = "camera2RequiredLevel";
    /**
     * Created on first getInstance call; the class-level lock there keeps two threads from
     * building separate instances.
     */
    private static GlobalConfig mGlobalConfig;
    private boolean mSenseTimeSync = true;
    private boolean mStoreDataInMemory = false;
    private boolean mRecordEncodeSync = false;
    private boolean mPreferCamera2 = false;
    /**
     * Starts at 2 and is only changed by setCamera2RequiredLevel or the matching JSON key.
     */
    private int mCamera2RequiredLevel = 2;
    private String[] mVenusSegmentModelPaths = null;
    private String mSTFaceTrackModelPath = null;
    private String mSTFaceDetectModelPath = null;
    private String mSTFaceExtraModelPath = null;
    private String mSTEyeBallContourModelPath = null;
    private String mSTSegmentModelPath = null;
    private String mSTLargeBodyModelPath = null;
    private String mSTHandModelPath = null;
    private String[] mVenusHairSegmentModelPaths = null;
    private String[] mVenusGestureModelPaths = null;
    private String[] mVenusFaceModelPaths = null;
    private boolean mNeedDefaultFaceData = false;
    /**
     * Array references are stored and returned as given, so a caller that changes the array
     * afterwards changes what every reader sees.
     */
    private float[] mDefaultFaceData = null;
    private float[] mDefaultFaceDataHorizontal = null;
    private boolean isRecordVideoFastStart = false;
    /**
     * Used until init picks another resolution; also stays in place when init gets a type its
     * switch does not list.
     */
    private RecordContants mRecordConstant = new RecordContants576X1024();
    /**
     * Atomic so isInit reads the flag set by init correctly across threads.
     */
    private AtomicBoolean mIsInit = new AtomicBoolean(false);

    /**
     * Private so that getInstance is the only way to obtain the configuration.
     */
    private GlobalConfig() {

    }

    public static synchronized GlobalConfig getInstance() {
        if (mGlobalConfig == null) {
            mGlobalConfig = new GlobalConfig();
        }
        return mGlobalConfig;
    }

    public int getCamera2RequiredLevel() {
        return mCamera2RequiredLevel;
    }

    public float[] getDefaultFacePoints() {
        return mDefaultFaceData;
    }

    public float[] getDefaultFacePointsHorizontal() {
        return mDefaultFaceDataHorizontal;
    }

    public RecordContants getRecordConstant() {
        return mRecordConstant;
    }

    public String getSTEyeBallContourModelPath() {
        return mSTEyeBallContourModelPath;
    }

    public String getSTFaceDetectModelPath() {
        return mSTFaceDetectModelPath;
    }

    public String getSTFaceExtraModelPath() {
        return mSTFaceExtraModelPath;
    }

    public String getSTFaceTrackModelPath() {
        return mSTFaceTrackModelPath;
    }

    public String getSTHandModelPath() {
        return mSTHandModelPath;
    }

    public String getSTLargeBodyModelPath() {
        return mSTLargeBodyModelPath;
    }

    public String getSTSegmentModelPath() {
        return mSTSegmentModelPath;
    }

    public String[] getVenusFaceModelPaths() {
        return mVenusFaceModelPaths;
    }

    public String[] getVenusGestureModelPaths() {
        return mVenusGestureModelPaths;
    }

    public String[] getVenusHairSegmentModelPaths() {
        return mVenusHairSegmentModelPaths;
    }

    public String[] getVenusSegmentModelPaths() {
        return mVenusSegmentModelPaths;
    }

    /**
     * The initialized flag is set before the switch, so isInit reports true even when the type
     * falls to the default branch and the previous constants remain. Each call replaces the
     * constants object, so calling again with R720P after R1080P leaves the 720P constants active.
     */
    public void init(ResolutionType resType) {
        mIsInit.set(true);
        switch (resType) {
            case R1080P:
                mRecordConstant = new RecordContants1080P();
                break;
            case R720P:
                mRecordConstant = new RecordContants720P();
                break;
            case R540P:
                mRecordConstant = new RecordContants540P();
                break;
            case R576X1024:
                mRecordConstant = new RecordContants576X1024();
                break;
            case R384X640:
                mRecordConstant = new RecordContants384X640();
                break;
            case R540X720:
                mRecordConstant = new RecordContants540X720();
                break;
            case R1080x1440:
                mRecordConstant = new RecordContants1080x1440();
                break;
            case R1440x1080:
                mRecordConstant = new RecordContants1440x1080();
                break;
            case R720X960:
                mRecordConstant = new RecordContants720X960();
                break;
            default:
                break;
        }
    }

    /**
     * Reports only that init has been called at least once; it says nothing about which resolution
     * was chosen.
     */
    public boolean isInit() {
        return mIsInit.get();
    }

    public boolean isNeedDefaultFaceData() {
        return mNeedDefaultFaceData;
    }

    public boolean isPreferCamera2() {
        return mPreferCamera2;
    }

    public boolean isRecordEncodeSync() {
        return mRecordEncodeSync;
    }

    public boolean isRecordVideoFastStart() {
        return isRecordVideoFastStart;
    }

    public boolean isSenseTimeSync() {
        return mSenseTimeSync;
    }

    public boolean isStoreDataInMemory() {
        return mStoreDataInMemory;
    }

    public void setCamera2RequiredLevel(int camera2RequiredLevel) {
        mCamera2RequiredLevel = camera2RequiredLevel;
    }

    /**
     * Null or empty input is ignored. For a string such as
     * {"camera2":true,"camera2RequiredLevel":1} both setters run, giving prefer true and level 1;
     * a key that is absent leaves its current value. Malformed JSON, or a value of the wrong type,
     * throws JSONException, which is caught and printed, so a Camera2 flag already applied before
     * the failing key stays set.
     */
    public void setCameraParam(String cameraParam) {
        if (cameraParam == null || cameraParam.isEmpty())
            return;
        try {
            // Logs the raw string before parsing, so even input that fails to parse appears in the
            // log.
            YYLog.info(this, "[camera] params:" + cameraParam);
            JSONObject jb = new JSONObject(cameraParam);
            if (jb.has(kCamera2)) {
                setPreferCamera2(jb.getBoolean(kCamera2));
            }
            if (jb.has(kCamera2RequiredLevel)) {
                setCamera2RequiredLevel(jb.getInt(kCamera2RequiredLevel));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both orientations are replaced together; passing null for either clears that one.
     */
    public void setDefaultFacePoints(float[] faceData, float[] faceDataHorizontal) {
        mDefaultFaceData = faceData;
        mDefaultFaceDataHorizontal = faceDataHorizontal;
    }

    /**
     * Only sets the flag; the face point arrays are supplied separately through
     * setDefaultFacePoints.
     */
    public void setNeedDefaultFace(boolean need) {
        mNeedDefaultFaceData = need;
    }

    public void setPreferCamera2(boolean prefer) {
        mPreferCamera2 = prefer;
    }

    public void setRecordEncodeSync(boolean recordEncodeSync) {
        mRecordEncodeSync = recordEncodeSync;
    }

    public void setRecordVideoFastStart(boolean isRecordVideoFastStart) {
        this.isRecordVideoFastStart = isRecordVideoFastStart;
    }

    public void setSTEyeballContourModelPath(String model) {
        mSTEyeBallContourModelPath = model;
    }

    public void setSTFaceDetectModelPath(String model) {
        mSTFaceDetectModelPath = model;
    }

    public void setSTFaceExtraModelPath(String model) {
        mSTFaceExtraModelPath = model;
    }

    public void setSTFaceTrackModelPath(String model) {
        mSTFaceTrackModelPath = model;
    }

    public void setSTHandModelPath(String model) {
        mSTHandModelPath = model;
    }

    public void setSTLargeBodyModelPath(String model) {
        mSTLargeBodyModelPath = model;
    }

    public void setSTSegmentModelPath(String model) {
        mSTSegmentModelPath = model;
    }

    public void setSenseTimeSync(boolean senseTimeSync) {
        mSenseTimeSync = senseTimeSync;
    }

    public void setStoreDataInMemory(boolean storeInMemory) {
        mStoreDataInMemory = storeInMemory;
    }

    public void setVenusFaceModelPaths(String[] models) {
        mVenusFaceModelPaths = models;
    }

    public void setVenusGestureModelPaths(String[] models) {
        mVenusGestureModelPaths = models;
    }

    public void setVenusHairSegmentModelPaths(String[] models) {
        mVenusHairSegmentModelPaths = models;
    }

    public void setVenusSegmentModelPaths(String[] models) {
        mVenusSegmentModelPaths = models;
    }
}
