/*
 * Carries a segment start time in milliseconds and a video path on top of the base filter
 * parameters. It copies them from another instance, writes them to and reads them from JSON, and
 * updates them from numbered config entries.
 */
package com.zalsaza.gpuimagefilter.param;

import com.zalsaza.toolbox.log.YYLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RepeatSegmentFilterParameter extends BaseFilterParameter {

    public long mStartPtsMs;
    public String mVideoPath;


    /**
     * The param must be a RepeatSegmentFilterParameter, otherwise the cast throws
     * ClassCastException.
     */
    public void assign(BaseFilterParameter param) {
        super.assign(param);
        RepeatSegmentFilterParameter paramerter = (RepeatSegmentFilterParameter) param;
        this.mStartPtsMs = paramerter.mStartPtsMs;
        this.mVideoPath = paramerter.mVideoPath;
    }

    public void marshall(JSONObject json) {
        try {
            super.marshall(json);
            json.put("key_SegmentStartPts", mStartPtsMs);
            json.put("key_SegmentVideoPath", mVideoPath);
        } catch (Exception e) {
            YYLog.error(this, "[exception] PressedMaskVideoFilterParameter.marshall: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Both keys are required: getLong and getString throw JSONException when either is absent,
     * after the base fields have already been read.
     */
    public void unmarshall(JSONObject json) throws JSONException {
        super.unmarshall(json);
        mStartPtsMs = json.getLong("key_SegmentStartPts");
        mVideoPath = json.getString("key_SegmentVideoPath");
    }

    public void updateWithConf(Map.Entry<Integer, Object> entry) {
        super.updateWithConf(entry);
        switch (entry.getKey()) {
            case 32: // segment start pts
                // Key 32 expects an Integer, which is unboxed and widened to long.
                mStartPtsMs = (int) (entry.getValue());
                break;
            case 128: // segment video path
                mVideoPath = (String) entry.getValue();
                break;
        }
    }
}
