/*
 * Holds one transition's name and duration, read from a JSON config. parserVideoJson maps the
 * "transitions" array onto these objects with Gson, matching fields by name, and
 * getTransitionDurations turns the result into a list of scaled durations.
 */
package com.zalsaza.gpuimagefilter.param;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TransitionInfo {
    public String name;
    public int duration;

    /**
     * Returns null, not an empty list, for null or empty input; each duration is multiplied by
     * 1000, so 2 becomes 2000.
     */
    public static ArrayList<Integer> getTransitionDurations(List<TransitionInfo> transitionInfos) {
        if (transitionInfos == null || transitionInfos.isEmpty()) {
            return  null;
        }
        ArrayList<Integer> durations = new ArrayList<>();
        for (TransitionInfo info: transitionInfos) {
            durations.add(info.duration * 1000);
        }
        return durations;
    }

    public static List<TransitionInfo> parserVideoJson(String json) {
        // The input must parse as a JSON object; a missing "transitions" key makes the method
        // return null.
        JsonElement jsonelement = new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("transitions");
        if(jsonelement != null) {
            String jsonArrayStr = jsonelement.toString();
            Gson gson = new Gson() ;
            List<TransitionInfo> s = gson.fromJson(jsonArrayStr,
                    new TypeToken<List<TransitionInfo>>(){}.getType());
            return s ;
        }
        return null;
    }
}
