/*
 * Holds an effect file path and an animation-stop listener for an AR gift filter. Values arrive
 * through integer-keyed updateWithConf entries, through assign from another instance, or through
 * JSON. Only the path goes out to and comes back from JSON, so the listener survives assign but
 * not a marshall/unmarshall round trip.
 */
package com.zalsaza.gpuimagefilter.param;

import com.zalsaza.gpuimagefilter.filter.OnOFEffectAnimationStopListener;
import com.zalsaza.toolbox.log.YYLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ARGiftFilterParameter extends BaseFilterParameter {
    public String mEffectPath = null;
    public OnOFEffectAnimationStopListener mOnOFEffectAnimationStopListener = null;

    @Override
    public void assign(BaseFilterParameter basefilterparam) {
        super.assign(basefilterparam);
        ARGiftFilterParameter filterparam = (ARGiftFilterParameter) basefilterparam;
        mEffectPath = filterparam.mEffectPath;
        mOPType = filterparam.mOPType;
        mOnOFEffectAnimationStopListener = filterparam.mOnOFEffectAnimationStopListener;
    }

    @Override
    public void marshall(JSONObject jobj) {
        try {
            super.marshall(jobj);
            // A null mEffectPath leaves the key absent, and unmarshall then restores it as
            // null.
            jobj.put("key_ARGiftEffectPath", mEffectPath);
        } catch (Exception e) {
            YYLog.error(this, "[exception] PressedEffectFilterParameter.marshall: "+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void unmarshall(JSONObject jobj) throws JSONException {
        super.unmarshall(jobj);
        // opt returns null for a missing key, while a non-string value fails the cast with
        // ClassCastException.
        mEffectPath = (String)jobj.opt("key_ARGiftEffectPath");
    }

    @Override
    public void updateWithConf(Map.Entry<Integer, Object> myEntry) {
        super.updateWithConf(myEntry);
        switch (myEntry.getKey()) {
            // Key 1 sets the path and key 32 sets the listener; any other key is left to the base
            // class alone.
            case 1:
                mEffectPath = (String)myEntry.getValue();
                break;
            case 32:
                // The instanceof check skips null and any non-listener value, so the previous
                // listener stays in place.
                if (myEntry.getValue() instanceof OnOFEffectAnimationStopListener)
                    mOnOFEffectAnimationStopListener = (OnOFEffectAnimationStopListener) myEntry.getValue();
                break;
            default:
                break;
        }
    }

    @Override
    public void update(BaseFilterParameter basefilterparam) {

    }
}
