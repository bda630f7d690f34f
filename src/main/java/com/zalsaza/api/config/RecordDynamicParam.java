/*
 * Keeps one shared set of recording overrides parsed from JSON; setDynamicParam writes four
 * volatile fields, and the getters read them from any thread.
 */
package com.zalsaza.api.config;

import com.zalsaza.toolbox.log.YYLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recording parameters the app sets at run time as a JSON object, e.g.
 * {record-bitrate:3500000,record-framerate:30,record-gop:29}; a value not given (or 0) leaves the
 * recorder's default. "forbid-video-stabilization" keeps Camera1 from turning stabilisation on.
 */
public final class RecordDynamicParam {
    private static final String TAG = "RecordDynamicParam";
    private static final RecordDynamicParam sInstance = new RecordDynamicParam();

    private volatile int mBitrate = 0;
    private volatile int mFrameRate = 0;
    private volatile int mGop = 0;
    private volatile boolean mForbidSetVideoStabilization = false;

    public static RecordDynamicParam getInstance() {
        return sInstance;
    }

    /**
     * Null or empty input keeps the previous values; otherwise any key missing from this JSON goes
     * back to 0 or false rather than to its earlier value.
     */
    public void setDynamicParam(String param) {
        if (param == null || param.isEmpty()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(param);
            mBitrate = json.optInt("record-bitrate", 0);
            mFrameRate = json.optInt("record-framerate", 0);
            mGop = json.optInt("record-gop", 0);
            mForbidSetVideoStabilization = json.optBoolean("forbid-video-stabilization", false);
        } catch (JSONException e) {
            YYLog.error(TAG, "bad dynamic param: " + param, e);
        }
    }

    public int getBitrate() {
        return mBitrate;
    }

    public int getFrameRate() {
        return mFrameRate;
    }

    public int getGop() {
        return mGop;
    }

    public boolean isForbidSetVideoStabilization() {
        return mForbidSetVideoStabilization;
    }
}
