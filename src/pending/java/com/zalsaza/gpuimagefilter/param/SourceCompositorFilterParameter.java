/*
 * Holds the inputs of a video compositor: a JSON description of source videos, optional time-range
 * JSON, a Handler and the current video path. The description arrives through unmarshall or config
 * key 32, and either way parserVideoJson rebuilds the paths, clip rectangles and output size from
 * it. assign moves the clip rectangles and the Handler out of the source instance and clears them
 * there. The paths and the time ranges stay shared by reference.
 */
package com.zalsaza.gpuimagefilter.param;

import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;

import com.zalsaza.gpuimagefilter.utils.CommonUtil;
import com.zalsaza.svplayer.TimeRange;
import com.zalsaza.toolbox.log.YYLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SourceCompositorFilterParameter extends BaseFilterParameter {
    public String mVideoInfoJson;
    public String mTimeRangeJson = null;

    public ArrayList<String> mVideoPaths = new ArrayList<String>();
    public ArrayList<RectF> mClipRects = null;
    public Point mClipSize = null;

    public LinkedHashMap<String, TimeRange> mTimeRanges = null;
    protected Handler mHandler = null;
    protected String mCurVideoPath = null;
    protected static final boolean ENABLE_LOG = false;

    public SourceCompositorFilterParameter(){
    }

    /**
     * The source must be a SourceCompositorFilterParameter. Afterwards it no longer holds clip
     * rectangles or a Handler, while mVideoPaths and mTimeRanges refer to the same objects in both
     * instances.
     */
    public void assign(BaseFilterParameter paramerter){
        super.assign(paramerter);
        SourceCompositorFilterParameter sourceParam = (SourceCompositorFilterParameter)paramerter;
        mVideoInfoJson = sourceParam.mVideoInfoJson;
        mTimeRangeJson = sourceParam.mTimeRangeJson;
        mVideoPaths = sourceParam.mVideoPaths;
        mClipRects = sourceParam.mClipRects;
        sourceParam.mClipRects = null;
        mClipSize = sourceParam.mClipSize;

        setHandler(sourceParam.getHandler());
        sourceParam.setHandler(null);
        setCurVideoPath(sourceParam.getCurVideoPath());
        mTimeRanges = sourceParam.mTimeRanges;
    }

    /**
     * The getter and the setter both lock on this, so a Handler set on one thread is seen by
     * another thread that reads it through these methods.
     */
    public Handler getHandler() {
        synchronized(this) {
            return mHandler;
        }
    }

    public void setHandler(Handler handler) {
        synchronized(this) {
            mHandler = handler;
        }
    }

    public String getCurVideoPath(){
        return mCurVideoPath;
    }

    public void setCurVideoPath(String videoPath){
        mCurVideoPath = videoPath;
    }

    /**
     * The time-range JSON is written only when it is non-null. Any exception, including one from
     * the base class, is logged and swallowed, so the caller never sees a failure.
     */
    public void marshall(JSONObject json) {
        try {
            super.marshall(json);
            json.put("key_CompositorSourceJson", mVideoInfoJson);
            if (mTimeRangeJson != null){
                json.put("key_TimeRangesJson", mTimeRangeJson);
            }
        } catch(Exception e) {
            YYLog.error(this, "[exception] SourceCompositorFilterParameter.marshall: " + e.toString());
            e.printStackTrace();
        }
    }

    public void unmarshall(JSONObject json) throws JSONException {
        super.unmarshall(json);
        // With a null fallback, a missing description leaves mVideoInfoJson null and skips
        // parsing, so the derived fields keep their previous values.
        mVideoInfoJson =  json.optString("key_CompositorSourceJson", null);
        if (mVideoInfoJson != null) {
            parserVideoJson(mVideoInfoJson);
        }
        // optString without a fallback yields an empty string, not null, when the key is missing.
        mTimeRangeJson = json.optString("key_TimeRangesJson");
    }

    /**
     * Keys 32, 64 and 128 are handled here and never reach the base class; every other key goes to
     * super.
     */
    public void updateWithConf(Map.Entry<Integer, Object> entry) {
        switch (entry.getKey()) {
            case 32: // compositor source json
                mVideoInfoJson = (String) entry.getValue();
                parserVideoJson(mVideoInfoJson);
                break;
            case 64: // handler
                setHandler((Handler)(entry.getValue()));
                break;
            case 128: // current video path
                setCurVideoPath((String)(entry.getValue()));
                break;
            default:
                super.updateWithConf(entry);
                break;
        }
    }

    public void parserVideoJson(String jsonInfo) {
        mVideoPaths = CommonUtil.parserVideoJson(jsonInfo);
        mClipRects = CommonUtil.parserClipRects(jsonInfo);
        mClipSize = CommonUtil.parserOutSize(jsonInfo);
    }
}
