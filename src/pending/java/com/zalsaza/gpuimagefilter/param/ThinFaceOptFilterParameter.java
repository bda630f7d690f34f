/*
 * Keeps a map from integer keys to float intensities for a face filter, plus frame data that
 * neither assign nor the JSON methods touch. Each map entry is written as a JSON field named by
 * its key. Reading back always yields exactly one entry for each of the nine keys in
 * KEY_INTENSITY_PARAM, so any other keys are dropped.
 */
package com.zalsaza.gpuimagefilter.param;

import com.orangefilter.OrangeFilter;
import com.zalsaza.toolbox.log.YYLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ThinFaceOptFilterParameter extends BaseFilterParameter {
    private static final Integer[] KEY_INTENSITY_PARAM = {18, 1, 6, 12, 9, 26, 23, 32, 37};

    public Map<Integer, Float> mIntensityParamMap = null;
    public OrangeFilter.OF_FrameData mFrameData = null;

    public void assign(BaseFilterParameter param) {
        super.assign(param);
        ThinFaceOptFilterParameter param2 = (ThinFaceOptFilterParameter) param;
        mIntensityParamMap = param2.mIntensityParamMap;
    }

    /**
     * super.marshall runs outside the try, so only a JSONException from the puts is logged, and a
     * put that throws skips the remaining entries.
     */
    public void marshall(JSONObject json) {
        super.marshall(json);
        try {
            if(mIntensityParamMap != null && !mIntensityParamMap.isEmpty()) {
                for(Map.Entry<Integer, Float> entry : mIntensityParamMap.entrySet()) {
                    json.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            }

        } catch (JSONException e) {
            YYLog.error(this, "[exception] ThinFaceFilterParameter.marshall: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * The existing map is cleared in place, so a map shared through assign or key 32 is emptied as
     * well. A missing key reads as 0.0; for example, {"18":0.5} gives 18→0.5 and 0.0 for the other
     * eight keys.
     */
    public void unmarshall(JSONObject json) throws JSONException {
        super.unmarshall(json);
        if(mIntensityParamMap == null) {
            mIntensityParamMap = new HashMap<Integer, Float>();
        }
        mIntensityParamMap.clear();

        for(int i = 0; i < KEY_INTENSITY_PARAM.length; i++) {
            float value = (float)json.optDouble(String.valueOf(KEY_INTENSITY_PARAM[i]), 0.0);
            mIntensityParamMap.put(KEY_INTENSITY_PARAM[i], value);
        }
    }

    public void updateWithConf(Map.Entry<Integer, Object> entry) {
        super.updateWithConf(entry);
        switch (entry.getKey()) {
            case 32: // intensity parameter map
                mIntensityParamMap = (Map<Integer,Float>) entry.getValue();
                break;
            default:
                break;
        }
    }
}
