package com.zalsaza.gpuimagefilter.filter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The filter session of a player or an export: the filters added (type, group, settings by key),
 * kept in order under increasing ids. getFilterConfig writes them as JSON and setFilterJson reads
 * such JSON back, which is how the editor hands the preview's filters to the export. The effects
 * themselves are drawn by the SDK's native effect engine, which this build does not have.
 */
public class PlayerFilterSessionWrapper {

    static final class FilterEntry {
        int id;
        int type;
        String group;
        Map<String, Object> conf = new LinkedHashMap<>();
    }

    static final class FilterConfig {
        List<FilterEntry> filters = new ArrayList<>();
    }

    private final Map<Integer, FilterEntry> filters = new LinkedHashMap<>();
    private int nextId = 1;

    public synchronized int addFilter(int type, String group) {
        FilterEntry entry = new FilterEntry();
        entry.id = nextId++;
        entry.type = type;
        entry.group = group;
        filters.put(entry.id, entry);
        return entry.id;
    }

    /** Merges the settings into the filter's; false when there is no filter with that id. */
    public synchronized boolean updateFilterConf(int filterId, Map<Integer, Object> settings) {
        FilterEntry entry = filters.get(filterId);
        if (entry == null || settings == null) {
            return false;
        }
        for (Map.Entry<Integer, Object> setting : settings.entrySet()) {
            entry.conf.put(String.valueOf(setting.getKey()), setting.getValue());
        }
        return true;
    }

    public synchronized boolean removeFilter(int filterId) {
        return filters.remove(filterId) != null;
    }

    public synchronized void removeAllFilters() {
        filters.clear();
    }

    public synchronized int getFilterCount() {
        return filters.size();
    }

    public synchronized String getFilterConfig() {
        FilterConfig config = new FilterConfig();
        config.filters.addAll(filters.values());
        return new Gson().toJson(config);
    }

    /** Replaces the filters with those of a getFilterConfig JSON. */
    public synchronized void setFilterJson(String json) {
        filters.clear();
        FilterConfig config = json == null ? null : new Gson().fromJson(json, FilterConfig.class);
        if (config == null || config.filters == null) {
            return;
        }
        for (FilterEntry entry : config.filters) {
            filters.put(entry.id, entry);
            nextId = Math.max(nextId, entry.id + 1);
        }
    }
}
