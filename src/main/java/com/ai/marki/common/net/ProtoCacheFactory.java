/*
 * Caches protobuf messages in CacheManager as their serialized bytes. load finds the message
 * class's Parser by reflection and parses the stored bytes, and save writes the result of
 * toByteArray. Failures in either direction are logged under the PbCache tag and not rethrown:
 * load returns null and save just returns.
 */
package com.ai.marki.common.net;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import repository.CacheKey;
import repository.CacheStore;
import cache.CacheManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProtoCacheFactory extends CacheStore {
    public Context context;

    public ProtoCacheFactory(Context context) {
        this.context = context;
    }

    @Override
    public CacheKey createCache(Class type, String key, int cacheVersion) {
        return new ProtoCache(context, type, key, cacheVersion);
    }

    public static class ProtoCache<T> extends CacheKey<T> {
        public Class messageClass;
        public Context context;

        public ProtoCache(Context context, Class messageClass, String key, int cacheVersion) {
            super(key, cacheVersion);
            this.context = context;
            this.messageClass = messageClass;
        }

        @Override
        public T load() {
            //获取缓存数据
            if (TextUtils.isEmpty(key)) {
                return null;
            }

            try {
                byte[] data = CacheManager.getInstance(context).getBytes(key);
                // Null or empty bytes count as a miss and return null without any attempt to
                // parse.
                if (data != null && data.length > 0) {
                    // The parser is looked up by reflection on every load; if no parser is found,
                    // the IllegalArgumentException is caught below and logged.
                    return (T) getParser(messageClass).parseFrom(data);
                }
            } catch (Exception e) {
                com.dralavo.log.LogHelper.error("PbCache", e, "loadCache fail " + messageClass.getSimpleName());
            }

            return null;
        }

        @Override
        public void save(T data) {
            //保存缓存数据
            try {
                // Data that is not a MessageLite fails this cast, and the failure is only logged.
                byte[] bytes = ((MessageLite) data).toByteArray();
                CacheManager.getInstance(context).putBytes(key, bytes);
            } catch (Exception e) {
                com.dralavo.log.LogHelper.error("PbCache", e, "saveCache fail " + messageClass.getSimpleName());
            }
        }
    }

    public static Parser getParser(Class clazz) {
        return findParser(clazz);
    }

    /**
     * Tries a static parser() method first, then a static PARSER field. An exception thrown inside
     * parser() itself has its cause rethrown wrapped in a RuntimeException. A missing or
     * inaccessible method or field just moves on to the next option.
     */
    public static Parser findParser(Class clazz) {
        try {
            Method parserMethod = clazz.getDeclaredMethod("parser");
            // Passing null as the target works only because parser() is expected to be static; the
            // result is cast to Parser.
            return (Parser) parserMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (NoSuchMethodException | IllegalAccessException e) {
            // ignore
        }

        try {
            Field parserField = clazz.getDeclaredField("PARSER");
            return (Parser) parserField.get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // ignore
        }
        // Reached only when neither lookup succeeds.
        throw new IllegalArgumentException("Found a protobuf message but " + clazz.getName()
                + " had no parser() method or PARSER field.");
    }
}
