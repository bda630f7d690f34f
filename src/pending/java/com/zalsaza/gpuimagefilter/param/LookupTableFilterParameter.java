/*
 * Holds a lookup-table filter's intensity and table path, plus a frame-data field. assign and the
 * JSON round trip cover intensity and path only, and key 32 of updateWithConf changes the
 * intensity after the base class has handled the entry.
 */
package com.zalsaza.gpuimagefilter.param;

import com.orangefilter.OrangeFilter;
import com.zalsaza.toolbox.log.YYLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LUT
 */
public class LookupTableFilterParameter extends BaseFilterParameter {
    /**
     * Stays -1 until assign, unmarshall or key 32 sets it.
     */
    public float mIntensityParam = -1f;
    public String mPathParam = null;
    /**
     * Neither copied by assign nor written to JSON, so it stays with this instance.
     */
    public OrangeFilter.OF_FrameData mFrameData = null;

    public LookupTableFilterParameter() {

    }

    public void assign(BaseFilterParameter param) {
        super.assign(param);
        LookupTableFilterParameter cparam = (LookupTableFilterParameter) param;
        mIntensityParam = cparam.mIntensityParam;
        mPathParam = cparam.mPathParam;
    }

    public void marshall(JSONObject jsonObj) {
        super.marshall(jsonObj);
        try {
            // Stored as a double; unmarshall casts it back to float.
            jsonObj.put("key_lookup_intensity", mIntensityParam);
            jsonObj.put("key_lookup_path", mPathParam);
        } catch (JSONException e) {
            YYLog.error(this, "[exception] LookupTableFilterParameter.marshall: " + e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void unmarshall(JSONObject jsonObj) throws JSONException {
        super.unmarshall(jsonObj);
        // The intensity is required. The path key is missing after marshall with a null path, so
        // it restores as null.
        this.mIntensityParam = (float) jsonObj.getDouble("key_lookup_intensity");
        this.mPathParam = jsonObj.isNull("key_lookup_path") ? null : jsonObj.getString("key_lookup_path");
    }

    @Override
    public void updateWithConf(Map.Entry<Integer, Object> cfg) {
        super.updateWithConf(cfg);
        switch (cfg.getKey()) {
            case 32:
                // The value must be a Float: a Double throws ClassCastException and null throws
                // NullPointerException.
                mIntensityParam = (Float) cfg.getValue();
                break;
            default:
                break;
        }
    }

}
