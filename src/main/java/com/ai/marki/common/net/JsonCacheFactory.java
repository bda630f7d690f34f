/*
 * Caches objects as JSON strings in CacheManager, using one Gson that is shared by every JsonCache
 * the factory creates. load parses the stored string back into the class given to createCache and
 * returns null for an empty key or any exception. save writes every object except a
 * BasicRestResponse with a negative code.
 */
package com.ai.marki.common.net;

import android.content.Context;
import android.text.TextUtils;

import com.ai.marki.common.api.bean.BasicRestResponse;
import com.google.gson.Gson;

import repository.CacheKey;
import repository.CacheStore;
import cache.CacheManager;

public class JsonCacheFactory extends CacheStore {
    public Context context;
    public Gson gson;

    public JsonCacheFactory(Context context) {
        this.context = context;
        gson = new Gson();
    }

    @Override
    public CacheKey createCache(Class type, String key, int cacheVersion) {
        return new JsonCache(context, gson, type, key, cacheVersion);
    }

    public static class JsonCache<T> extends CacheKey<T> {
        public Gson gson;
        public Class type;
        public Context context;

        public JsonCache(Context context, Gson gson, Class classType, String key, int cacheVersion) {
            super(key, cacheVersion);
            this.context = context;
            this.gson = gson;
            this.type = classType;
        }

        @Override
        public T load() {
            if (TextUtils.isEmpty(key)) {
                return null;
            }

            try {
                String json = CacheManager.getInstance(context).getString(key);
                // Any exception, such as malformed JSON or a type mismatch, is caught below and
                // becomes null.
                Object obj = gson.fromJson(json, type);
                return (T) obj;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public void save(T data) {
            // A BasicRestResponse is written only when its code is zero or more; for example, code
            // -1 leaves the stored entry untouched. Objects of any other type are always written.
            if (data instanceof BasicRestResponse) {
                if (((BasicRestResponse) data).code >= 0) {
                    String json = gson.toJson(data);
                    CacheManager.getInstance(context).putString(key, json);
                }
            } else {
                String json = gson.toJson(data);
                CacheManager.getInstance(context).putString(key, json);
            }
        }
    }
}
