/*
 * Wraps one shared Gson that skips HTML escaping, so characters such as < and > are written
 * unchanged. fromJsonDefault and toJson route through the Gson-taking variants using that
 * instance.
 */
package com.ai.marki.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import tv.athena.klog.api.KLog;

/**
 * gson util
 */
public class GsonUtil{

    public static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Only malformed-JSON errors are caught; they are logged and yield null, while other
     * exceptions propagate.
     */
    public static <T> T fromJsonOrNull(Gson gson, String json, Class<T> clazz) {
        T t = null;
        try {
            t = gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            KLog.e("GsonUtil",e.getMessage());
        }
        return t;
    }

    public static <T> T fromJsonDefault(String json, Class<T> clazz) {
        return fromJsonOrNull(gson, json, clazz);
    }

    public static <T> T fromJsonType(String json, Type type) {
        return gson.fromJson(json,type);
    }

    public static String toJsonWith(Gson gson, Object obj) {
        return gson.toJson(obj);
    }

    public static String toJson(Object obj) {
        return toJsonWith(gson, obj);
    }
}
