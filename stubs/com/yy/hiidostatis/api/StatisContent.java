/*
 * Stand-in for the statistics SDK's StatisContent (com.yy.hiidostatis, not served): the fields of
 * one statistic record, in the order they were put. Putting a key again replaces its value.
 */
package com.yy.hiidostatis.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatisContent {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void put(String key, int value) {
        putValue(key, value);
    }

    public void put(String key, long value) {
        putValue(key, value);
    }

    public void put(String key, String value) {
        putValue(key, value);
    }

    /** Puts every field of [other] into this content, replacing values under the same keys. */
    public void putContent(StatisContent other) {
        synchronized (other.fields) {
            for (Map.Entry<String, Object> e : other.fields.entrySet()) {
                putValue(e.getKey(), e.getValue());
            }
        }
    }

    public Object get(String key) {
        synchronized (fields) {
            return fields.get(key);
        }
    }

    private void putValue(String key, Object value) {
        synchronized (fields) {
            fields.put(key, value);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        synchronized (fields) {
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(e.getKey()).append('=').append(e.getValue());
            }
        }
        return sb.toString();
    }
}
