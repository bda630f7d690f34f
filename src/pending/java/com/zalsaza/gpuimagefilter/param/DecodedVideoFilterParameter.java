/*
 * Describes a filter fed by decoded videos: an effect path, a list of videos each with a path,
 * loop flag and start time, and a pending seek target. The video list travels as a JSON string,
 * which updateWithConf key 64 or unmarshall parses with Gson into mVideoInfoList. marshall writes
 * that raw string back, so the string and the list stay in step. Seek state from key 32 is kept in
 * memory only and is never marshalled.
 */
package com.zalsaza.gpuimagefilter.param;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalsaza.toolbox.log.YYLog;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DecodedVideoFilterParameter extends BaseFilterParameter {

    /**
     * Gson fills these fields by name from each array element, so a missing loop stays false and a
     * missing startTime stays 0.
     */
    public static class VideoInfo {
        public String videoPath;
        public boolean loop = false;
        public long startTime;
    }
    public String mEffectPath = null;
    public List<VideoInfo> mVideoInfoList;
    private String mVideoInfoJson;
    public boolean mIsSeek = false;
    public long mSeekToTime = 0;

    @Override
    public void assign(BaseFilterParameter basefilterparam) {
        super.assign(basefilterparam);
        DecodedVideoFilterParameter decodedVideoFilterParameter = (DecodedVideoFilterParameter)basefilterparam;
        mVideoInfoJson = decodedVideoFilterParameter.mVideoInfoJson;
        mEffectPath = decodedVideoFilterParameter.mEffectPath;
        // The list reference is shared with the source, not copied, so both instances see the same
        // list.
        mVideoInfoList = decodedVideoFilterParameter.mVideoInfoList;
        mIsSeek = decodedVideoFilterParameter.mIsSeek;
        mSeekToTime = decodedVideoFilterParameter.mSeekToTime;
    }

    //将参数转换为Json
    @Override
    public void marshall(JSONObject jobj) {
        try {
            super.marshall(jobj);

            jobj.put("key_decodedvideo_effectpath", mEffectPath);
            // A null string leaves the key absent, and unmarshall then keeps whatever list it
            // already held.
            if (mVideoInfoJson != null) {
                jobj.put("key_decodedvideo_info", mVideoInfoJson);
            }
        } catch (Exception e) {
            YYLog.error(this, "[exception] PressedDecodedVideoFilterParameter.marshall: "+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void unmarshall(JSONObject jobj) throws JSONException {
        super.unmarshall(jobj);

        // The key is missing after marshall with a null mEffectPath, so it restores as null.
        mEffectPath = jobj.isNull("key_decodedvideo_effectpath") ? null : jobj.getString("key_decodedvideo_effectpath");
        if (!jobj.isNull("key_decodedvideo_info")) {
            mVideoInfoJson = jobj.getString("key_decodedvideo_info");
            Gson vdoInfoGson = new Gson();
            mVideoInfoList = vdoInfoGson.fromJson(mVideoInfoJson, new TypeToken<List<VideoInfo>>(){}.getType());
        }
    }

    @Override
    public void updateWithConf(Map.Entry<Integer, Object> myEntry) {
        super.updateWithConf(myEntry);
        switch (myEntry.getKey()) {
            case 1:
                mEffectPath = (String)myEntry.getValue();
                break;
            case 32:
                mIsSeek = true;
                // Unboxing needs a Long value; an Integer such as 5000 throws ClassCastException.
                mSeekToTime = (long)myEntry.getValue();
                break;
            case 64:
                mVideoInfoJson = (String)myEntry.getValue();
                Gson vdoInfoGson = new Gson();
                mVideoInfoList = vdoInfoGson.fromJson(mVideoInfoJson, new TypeToken<List<VideoInfo>>(){}.getType());
                break;
            default:
                break;
        }
    }
}
