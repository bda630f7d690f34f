package com.zalsaza.gpuimagefilter.filter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The recorder's effect session: the filters laid over the camera frames, each added with its type
 * and a config string and then tuned by its id with a map of the engine's keys. The session keeps
 * them in the order added; the engine draws them (on GL, which draws nothing where no GL runs).
 */
public class RecordFilterSessionWrapper {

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
}
