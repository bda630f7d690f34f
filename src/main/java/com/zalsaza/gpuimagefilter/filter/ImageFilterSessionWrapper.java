package com.zalsaza.gpuimagefilter.filter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The still-image processor's effect session: the filters laid over a picture, each added with
 * its type and a config string and then tuned by its id with a map of the engine's keys (1: the
 * effect file). The session keeps them in the order added; the engine draws them on GL, which
 * draws nothing where no GL runs, so the picture passes through.
 */
public class ImageFilterSessionWrapper {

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
}
