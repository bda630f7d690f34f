/*
 * Carries a mask-video filter's effect path, a seek time offset and an event callback. Path and
 * offset go through updateWithConf (keys 1 and 64), assign and the JSON round trip. The callback
 * moves only through assign, as a shared reference, and is never put into JSON.
 */
package com.zalsaza.gpuimagefilter.param;

import com.zalsaza.gpuimagefilter.filter.MaskVideoFilter;
import com.zalsaza.toolbox.log.YYLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MaskVideoFilterParameter extends BaseFilterParameter {
    public String mEffectPath = null;
    public int mSeekTimeOffset = 0;
    /**
     * Not serialized, so unmarshall leaves whatever callback this object already holds.
     */
    public MaskVideoFilter.MaskVideoEventCallBack mCallBack = null;

    public MaskVideoFilterParameter() {
    }

    @Override
    public void assign(BaseFilterParameter param) {
        super.assign(param);
        MaskVideoFilterParameter pparam = (MaskVideoFilterParameter) param;
        this.mEffectPath = pparam.mEffectPath;
        this.mSeekTimeOffset = pparam.mSeekTimeOffset;
        this.mCallBack = pparam.mCallBack;
    }

    public void marshall(JSONObject jsonObj) {
        // One try spans all three steps, so a failure in the base marshall skips both puts, and
        // any error is only logged.
        try {
            super.marshall(jsonObj);
            jsonObj.put("key_maskvideo_effectpath", mEffectPath);
            jsonObj.put("key_seekTimeOffset", this.mSeekTimeOffset);
        } catch (Exception e) {
            YYLog.error(this, "[exception] PressedMaskVideoFilterParameter.marshall: " + e.toString());
            e.printStackTrace();
        }
    }

    public void unmarshall(JSONObject jsonObj) throws JSONException {
        super.unmarshall(jsonObj);
        // The key is missing after marshall with a null path, so it restores as null. The offset
        // is optional and falls back to 0 for payloads without it.
        this.mEffectPath = jsonObj.isNull("key_maskvideo_effectpath") ? null : jsonObj.getString("key_maskvideo_effectpath");
        if (jsonObj.has("key_seekTimeOffset")) {
            // getInt also accepts numeric strings; a value that is not a number throws
            // JSONException.
            this.mSeekTimeOffset = jsonObj.getInt("key_seekTimeOffset");
        } else {
            this.mSeekTimeOffset = 0;
        }
    }

    public void updateWithConf(Map.Entry<Integer, Object> cfg) {
        super.updateWithConf(cfg);
        switch (cfg.getKey()) {
            case 1:
                this.mEffectPath = (String) cfg.getValue();
                break;
            case 64:
                // The value must be an Integer; a Long throws ClassCastException and null throws
                // NullPointerException.
                this.mSeekTimeOffset = (Integer) cfg.getValue();
                break;
            default:
                break;
        }
    }


}
