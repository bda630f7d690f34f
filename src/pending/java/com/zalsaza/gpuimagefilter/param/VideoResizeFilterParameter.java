/*
 * Extends the base filter parameter with a target width and height. Its copy, JSON-write and
 * JSON-read hooks each call the superclass first and then handle the two extra fields under their
 * own keys.
 */
package com.zalsaza.gpuimagefilter.param;

import com.zalsaza.toolbox.log.YYLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoResizeFilterParameter extends BaseFilterParameter {
    static final String key_VideoWidth = "key_VideoWidth";
    static final String key_VideoHeight = "key_VideoHeight";

    public int width;
    public int height;

    @Override
    public void assign(BaseFilterParameter cfg) {
        super.assign(cfg);
        // cfg must be a VideoResizeFilterParameter, or this cast throws ClassCastException.
        VideoResizeFilterParameter rescfg = (VideoResizeFilterParameter)cfg;
        this.width = rescfg.width;
        this.height = rescfg.height;
    }

    @Override
    public void marshall(JSONObject jso) {
        // Any failure here, including one from the superclass, is logged and swallowed, so jso may
        // be left partly filled.
        try {
            super.marshall(jso);
            jso.put(key_VideoWidth, width);
            jso.put(key_VideoHeight, height);
        } catch(Exception e) {
            YYLog.error(this, "[exception] PressedMaskVideoFilterParameter.marshall: " + e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void unmarshall(JSONObject jso) throws JSONException {
        super.unmarshall(jso);
        width = jso.getInt(key_VideoWidth);
        height = jso.getInt(key_VideoHeight);
    }

    @Override
    public void updateWithConf(Map.Entry<Integer, Object> entry) {
        super.updateWithConf(entry);
        Integer confType = entry.getKey();
        switch (confType) {

            default:
                break;
        }
    }
}
