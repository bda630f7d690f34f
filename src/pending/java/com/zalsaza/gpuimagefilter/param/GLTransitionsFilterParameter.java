/*
 * Extends source-compositor parameters with transition data: a list of transition infos and two
 * JSON strings, one of transition functions and one of effects. updateWithConf routes keys by bit
 * flags, and marshall and unmarshall round-trip the two strings under fixed keys. The info list is
 * not written to JSON; parserVideoJson rebuilds it from the video JSON.
 */
package com.zalsaza.gpuimagefilter.param;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GLTransitionsFilterParameter extends SourceCompositorFilterParameter {
    public List<TransitionInfo> mTransitionInfos = new ArrayList<TransitionInfo>();

    public String mTransitionFucsJson = new String();
    public String mOFEffectsJson = new String();

    @Override
    public void assign(BaseFilterParameter param) {
        super.assign(param);
        GLTransitionsFilterParameter src = (GLTransitionsFilterParameter) param;
        this.mTransitionFucsJson = src.mTransitionFucsJson;
        // The list is shared by reference, so both objects see later changes to its contents.
        this.mTransitionInfos = src.mTransitionInfos;
        this.mOFEffectsJson = src.mOFEffectsJson;
    }

    @Override
    public void marshall(JSONObject jsonObj) {
        super.marshall(jsonObj);
        // A failed put is only printed, and marshall still returns normally.
        try {
            jsonObj.put("key_TransitionFuncsJson", mTransitionFucsJson);
            jsonObj.put("key_OFEffectFuncsJson", mOFEffectsJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parserVideoJson(String videoJson) {
        super.parserVideoJson(videoJson);
        mTransitionInfos = TransitionInfo.parserVideoJson(videoJson);
    }

    @Override
    public void unmarshall(JSONObject jsonObj) throws JSONException {
        super.unmarshall(jsonObj);
        // optString gives an empty string for an absent key, the same as the initial values.
        this.mTransitionFucsJson = jsonObj.optString("key_TransitionFuncsJson");
        this.mOFEffectsJson = jsonObj.optString("key_OFEffectFuncsJson");
    }

    @Override
    public void updateWithConf(Map.Entry<Integer, Object> cfg) {
        // Bit 0x200 is tested first, so key 0x300 sets the transition JSON. Keys with either bit
        // set never reach the base class; others, such as 0x40, go to super.
        if ((cfg.getKey() & 0x200) == 0x200) {
            this.mTransitionFucsJson = (String) cfg.getValue();
        } else if ((cfg.getKey() & 0x100) == 0x100) {
            this.mOFEffectsJson = (String) cfg.getValue();
        } else {
            super.updateWithConf(cfg);
        }
    }


}
