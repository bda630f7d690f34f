/*
 * Stores Jce structs in CacheManager as raw bytes under their cache key. createCache gives every
 * JceCache the factory's context. load rebuilds a struct by reflectively creating a fresh instance
 * of the stored class and reading the bytes into it. save writes the struct's serialized bytes.
 */
package com.ai.marki.common.net;

import android.content.Context;
import android.text.TextUtils;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;

import repository.CacheKey;
import repository.CacheStore;
import cache.CacheManager;

public class JceCacheFactory extends CacheStore {
    public Context context;

    public JceCacheFactory(Context context) {
        this.context = context;
    }

    @Override
    public CacheKey createCache(Class type, String key, int cacheVersion) {
        return new JceCache(context, type, key, cacheVersion);
    }

    public static class JceCache<T> extends CacheKey<T> {
        public Class structClass;
        public Context context;

        public JceCache(Context context, Class structClass, String key, int cacheVersion) {
            super(key, cacheVersion);
            this.context = context;
            this.structClass = structClass;
        }

        @Override
        public T load() {
            //获取缓存数据
            if (TextUtils.isEmpty(key)) {
                return null;
            }

            try {
                byte[] data = CacheManager.getInstance(context).getBytes(key);
                JceInputStream inStream = new JceInputStream(data);
                // This needs a no-argument constructor the caller can reach. Any failure here,
                // while reading the bytes or in the cast, falls into the catch and returns null,
                // so a miss and a broken entry look the same to callers.
                Object obj = structClass.newInstance();
                JceStruct jceStruct = (JceStruct) obj;
                jceStruct.readFrom(inStream);
                return (T) obj;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public void save(T data) {
            //保存缓存数据
            byte[] bytes = ((JceStruct) data).toByteArray();
            CacheManager.getInstance(context).putBytes(key, bytes);
        }
    }
}
