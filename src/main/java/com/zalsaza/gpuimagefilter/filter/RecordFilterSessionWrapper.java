package com.zalsaza.gpuimagefilter.filter;

import android.graphics.Rect;
import android.os.SystemClock;

import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.zalsaza.aivenus.model.VenusDetect;
import com.zalsaza.aivenus.model.VenusDetectType;
import com.zalsaza.toolbox.log.YYLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The recorder's effect session: the filters laid over the camera frames, each added with its type
 * and a config string and then tuned by its id with a map of the engine's keys. The session keeps
 * them in the order added; the engine draws them (on GL, which draws nothing where no GL runs).
 * The detections a filter's settings carry (its Venus detections) run on the camera's frames; the
 * QR detection's native Venus processor is stood in for by the ML Kit stand-in's QR decoder.
 */
public class RecordFilterSessionWrapper {

    private static final String TAG = "RecordFilterSession";

    /** The settings key under which a filter carries its detections (a list of VenusDetect.DetectInfo). */
    public static final int KEY_VENUS_DETECTS = 65536;

    /** One filter of the session. */
    public static final class FilterItem {
        public final int id;
        public final int type;
        public final String conf;
        public final Map<Integer, Object> confMap = new HashMap<>();

        FilterItem(int id, int type, String conf) {
            this.id = id;
            this.type = type;
            this.conf = conf;
        }
    }

    private final Map<Integer, FilterItem> filters = new LinkedHashMap<>();
    private int nextId = 1;
    private final Map<VenusDetect.DetectInfo, Long> lastDetected = new WeakHashMap<>();
    private BarcodeScanner qrScanner;

    /** Adds a filter of the type; answers its id. */
    public synchronized int addFilter(int type, String conf) {
        int id = nextId++;
        filters.put(id, new FilterItem(id, type, conf));
        return id;
    }

    public synchronized void removeFilter(int filterId) {
        filters.remove(filterId);
    }

    public synchronized void removeAllFilter() {
        filters.clear();
    }

    /** Merges the values into the filter's config; an unknown id changes nothing. */
    public synchronized void updateFilterConf(int filterId, Map<Integer, Object> confMap) {
        FilterItem item = filters.get(filterId);
        if (item != null && confMap != null) {
            item.confMap.putAll(confMap);
        }
    }

    public synchronized FilterItem getFilter(int filterId) {
        return filters.get(filterId);
    }

    /**
     * The session's filters as the JSON a player or export session reads back (its setFilterJson):
     * {"filters":[{"id", "type", "group" (the config string), "conf" (the settings by key)}]}.
     * Settings that are no text, number, flag or map of those (a picture handed to the engine)
     * are left out; an empty session gives "".
     */
    public synchronized String getFilterConfig() {
        if (filters.isEmpty()) {
            return "";
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (FilterItem item : filters.values()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", item.id);
            entry.put("type", item.type);
            entry.put("group", item.conf);
            Map<String, Object> conf = new LinkedHashMap<>();
            for (Map.Entry<Integer, Object> setting : item.confMap.entrySet()) {
                if (isPlain(setting.getValue())) {
                    conf.put(String.valueOf(setting.getKey()), setting.getValue());
                }
            }
            entry.put("conf", conf);
            list.add(entry);
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("filters", list);
        return new Gson().toJson(config);
    }

    private static boolean isPlain(Object value) {
        if (value instanceof Map) {
            for (Object inner : ((Map<?, ?>) value).values()) {
                if (!isPlain(inner)) {
                    return false;
                }
            }
            return true;
        }
        return value instanceof String || value instanceof Number || value instanceof Boolean;
    }

    /**
     * One camera frame (its luminance plane first, width by height, as the camera's analysis hands
     * it on): each QR detection the filters carry runs on it once its interval has passed since its
     * last run, and tells its callback what it found, as the JSON the camera reads:
     * {"qrRect":{"left","top","bottom","right"} as fractions of the frame, "qrResult": the text},
     * or {} when no code is seen.
     */
    public void processCameraFrame(byte[] data, int width, int height) {
        List<VenusDetect.DetectInfo> due = new ArrayList<>();
        long now = SystemClock.elapsedRealtime();
        synchronized (this) {
            for (FilterItem item : filters.values()) {
                Object detects = item.confMap.get(KEY_VENUS_DETECTS);
                if (!(detects instanceof List)) {
                    continue;
                }
                for (Object detect : (List<?>) detects) {
                    if (!(detect instanceof VenusDetect.DetectInfo)) {
                        continue;
                    }
                    VenusDetect.DetectInfo info = (VenusDetect.DetectInfo) detect;
                    Long last = lastDetected.get(info);
                    if (info.detectType == VenusDetectType.QRCode && (last == null || now - last >= info.intervalTime)) {
                        lastDetected.put(info, now);
                        due.add(info);
                    }
                }
            }
            if (!due.isEmpty() && qrScanner == null) {
                qrScanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build());
            }
        }
        if (due.isEmpty()) {
            return;
        }
        String message = detectQr(data, width, height);
        for (VenusDetect.DetectInfo info : due) {
            if (info.venusMsgCb != null) {
                info.venusMsgCb.onEvent(info, message);
            }
        }
    }

    private String detectQr(byte[] data, int width, int height) {
        Map<String, Object> result = new LinkedHashMap<>();
        try {
            List<Barcode> codes = Tasks.await(qrScanner.process(
                    InputImage.fromByteArray(data, width, height, 0, InputImage.IMAGE_FORMAT_NV21)), 5, TimeUnit.SECONDS);
            Barcode code = codes.isEmpty() ? null : codes.get(0);
            if (code != null) {
                Rect box = code.getBoundingBox();
                if (box != null) {
                    Map<String, Object> rect = new LinkedHashMap<>();
                    rect.put("left", (double) box.left / width);
                    rect.put("top", (double) box.top / height);
                    rect.put("bottom", (double) box.bottom / height);
                    rect.put("right", (double) box.right / width);
                    result.put("qrRect", rect);
                }
                result.put("qrResult", code.getDisplayValue());
            }
        } catch (Exception e) {
            YYLog.e(TAG, "QR detection failed: " + e);
        }
        return new Gson().toJson(result);
    }
}
