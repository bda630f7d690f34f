// Stand-in for the OrangeFilter effect engine (com.orangefilter, a vendor SDK with a native core
// that cannot be had). Keeps contexts, effects (loaded from an existing effect file), effect
// parameters and the messages sent to effects in memory; rendering (applyFrame) is the native
// renderer's job and draws nothing here, so the frame passes through unchanged.
package com.orangefilter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class OrangeFilter {
    private OrangeFilter() {}

    public interface OF_LogListener {
        void logCallBackFunc(String msg);

        void logCallBackFunc2(String msg, int level);
    }

    public interface OF_MessageCallbackListener {
        String onMessage(int code, String msg);
    }

    public static class OF_FaceFrameData {
        public float[] facePoints;
        public float score;
    }

    public static class OF_GestureFrameData {
        public int type;
        public float x;
        public float y;
        public float width;
        public float height;
    }

    public static class OF_FrameData {
        public OF_FaceFrameData[] faceFrameDataArr;
        public OF_GestureFrameData[] gestureFrameDataArr;
        public int width;
        public int height;
    }

    public static class OF_Texture {
        public int textureID;
        public int width;
        public int height;
        public int target;
        public int format;
    }

    public static class OF_EffectInfo {
        public int[] filterList = new int[0];
        public int filterCount;
    }

    public static class OF_Param {
        public int type;
        public String name;
    }

    public static class OF_Paramf extends OF_Param {
        public float val;
    }

    public static class OF_Parami extends OF_Param {
        public int val;
    }

    public static class OF_ParamBool extends OF_Param {
        public boolean val;
    }

    public static class OF_ParamEnum extends OF_Param {
        public int val;
    }

    public static class OF_ParamString extends OF_Param {
        public String val;
    }

    /** One loaded effect: its file, its filters' parameters and the messages it was sent. */
    public static final class Effect {
        public final String path;
        public final int filterId;
        public final Map<String, OF_Param> params = new HashMap<>();
        public final List<String> messages = new ArrayList<>();
        OF_MessageCallbackListener listener;

        Effect(String path, int filterId) {
            this.path = path;
            this.filterId = filterId;
        }
    }

    private static final AtomicInteger ids = new AtomicInteger(0);
    private static final Map<Integer, Map<Integer, Effect>> contexts = new HashMap<>();
    private static OF_LogListener logListener;

    public static synchronized int createContext() {
        int id = ids.incrementAndGet();
        contexts.put(id, new HashMap<>());
        return id;
    }

    public static synchronized void destroyContext(int context) {
        contexts.remove(context);
    }

    public static synchronized void setLogCallback2(OF_LogListener listener) {
        logListener = listener;
    }

    /** Loads the effect package at [path]; 0 (no effect) when the context or the file is missing. */
    public static synchronized int createEffectFromFile(int context, String path, String resDir) {
        Map<Integer, Effect> effects = contexts.get(context);
        // Only the file's existence is checked and the package is never read, so any existing file
        // yields an effect here, unlike the real engine, which loads the effect from the package.
        if (effects == null || path == null || !new File(path).exists()) {
            log("createEffectFromFile failed: " + path, 4);
            return 0;
        }
        int id = ids.incrementAndGet();
        effects.put(id, new Effect(path, ids.incrementAndGet()));
        return id;
    }

    public static synchronized boolean updateEffectFromFile(int context, int effect, String path, String resDir) {
        Effect old = effect(context, effect);
        if (old == null || path == null || !new File(path).exists()) {
            return false;
        }
        contexts.get(context).put(effect, new Effect(path, old.filterId));
        return true;
    }

    public static synchronized void destroyEffect(int context, int effect) {
        Map<Integer, Effect> effects = contexts.get(context);
        if (effects != null) {
            effects.remove(effect);
        }
    }

    public static synchronized int getEffectInfo(int context, int effect, OF_EffectInfo info) {
        Effect e = effect(context, effect);
        if (e == null) {
            return 1;
        }
        // Each effect reports exactly one filter here, whatever its package holds, whereas the
        // real engine lists the filters the package defines.
        info.filterList = new int[] {e.filterId};
        info.filterCount = 1;
        return 0;
    }

    /**
     * Parameters are only what setFilterParamData stored, so a name never set gives null here,
     * whereas the real engine reads a filter's parameters from the loaded effect.
     */
    public static synchronized OF_Param getFilterParamData(int context, int filterId, String name) {
        Effect e = effectOfFilter(context, filterId);
        return e == null ? null : e.params.get(name);
    }

    public static synchronized int setFilterParamData(int context, int filterId, String name, OF_Param param) {
        Effect e = effectOfFilter(context, filterId);
        if (e == null) {
            return 1;
        }
        e.params.put(name, param);
        return 0;
    }

    public static synchronized void setMessageCallbackListener(int context, int effect, OF_MessageCallbackListener l) {
        Effect e = effect(context, effect);
        if (e != null) {
            e.listener = l;
        }
    }

    public static synchronized void freeMessageCallbackListener(int context, int effect) {
        Effect e = effect(context, effect);
        if (e != null) {
            e.listener = null;
        }
    }

    public static String sendMessage(int context, long effect, String msg) {
        return sendMessage(context, (int) effect, msg);
    }

    /** Records the message on the effect; the answer is the effect's callback's, else "". */
    public static String sendMessage(int context, int effect, String msg) {
        OF_MessageCallbackListener l;
        synchronized (OrangeFilter.class) {
            Effect e = effect(context, effect);
            if (e == null) {
                return "";
            }
            e.messages.add(msg);
            l = e.listener;
        }
        return l == null ? "" : l.onMessage(0, msg);
    }

    public static synchronized Effect getEffect(int context, int effect) {
        return effect(context, effect);
    }

    public static void prepareFrameData(int context, int width, int height, OF_FrameData data) {
        if (data != null) {
            data.width = width;
            data.height = height;
        }
    }

    /** The native renderer draws the effect; here the output is left as the caller prepared it. */
    public static int applyFrame(int context, int effect, OF_Texture in, OF_Texture out) {
        return effect(context, effect) == null ? 1 : 0;
    }

    private static Effect effect(int context, int effect) {
        Map<Integer, Effect> effects = contexts.get(context);
        return effects == null ? null : effects.get(effect);
    }

    private static Effect effectOfFilter(int context, int filterId) {
        Map<Integer, Effect> effects = contexts.get(context);
        if (effects == null) {
            return null;
        }
        for (Effect e : effects.values()) {
            if (e.filterId == filterId) {
                return e;
            }
        }
        return null;
    }

    private static void log(String msg, int level) {
        OF_LogListener l = logListener;
        if (l != null) {
            l.logCallBackFunc2(msg, level);
        }
    }
}
