/*
 * Carries an OrangeFilter frame-data object alongside the base filter parameters. assign shares
 * the same OF_FrameData reference and parameter ID with the source. marshall and unmarshall only
 * delegate to the base class, and marshall logs and swallows any exception.
 */
package com.zalsaza.gpuimagefilter.param;

import com.orangefilter.OrangeFilter;
import com.zalsaza.toolbox.log.YYLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ARGameFilterParameter extends BaseFilterParameter {
    /**
     * Set only by assign; neither JSON method here writes or reads it.
     */
    public OrangeFilter.OF_FrameData mFrameData = null;

    @Override
    public void assign(BaseFilterParameter basefilterparam) {
        super.assign(basefilterparam);
        // The source must be an ARGameFilterParameter, or the cast throws ClassCastException.
        ARGameFilterParameter other =(ARGameFilterParameter) basefilterparam;
        mFrameData = other.mFrameData;
        mParameterID = other.mParameterID;
    }

    @Override
    public void marshall(JSONObject jobj) {
        try {
            super.marshall(jobj);
        } catch (Exception e) {
            YYLog.error(this, "[exception] PressedEffectFilterParameter.marshall: "+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void unmarshall(JSONObject jobj) throws JSONException {
        super.unmarshall(jobj);
    }

    @Override
    public void updateWithConf(Map.Entry<Integer, Object> myEntry) {
        super.updateWithConf(myEntry);
        // no key of this filter needs handling here
        switch (myEntry.getKey()) {
            default:
                break;
        }
    }

    @Override
    public void update(BaseFilterParameter basefilterparam) {

    }
}
