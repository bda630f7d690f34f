/*
 * Wraps one multi-process MMKV store as a preference helper with typed getters and setters.
 * initStore creates the store once under double-checked locking and moves the old bi_preference
 * SharedPreferences entries into it. getStore calls initStore lazily with the application context.
 * Each getter and setter takes either a plain string key or a string resource id. An id is turned
 * into its string text through appContext, so both forms reach the same entry when that text
 * equals the key.
 */
package com.dralavo.commonutil.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.StringRes;

import com.dralavo.commonutil.system.RuntimeContext;
import com.tencent.mmkv.MMKV;

public class PrefsUtil {
    /**
     * volatile makes the unlocked null check in initStore see a fully built store that another
     * thread published.
     */
    public static volatile MMKV store;
    public static Context appContext;

    public static MMKV initStore(Context context) {
        // appContext is replaced on every call, even when the store already exists; it is the
        // context that the ById and ByResource methods use to resolve their keys.
        appContext = context;
        if (store == null) {
            synchronized (PrefsUtil.class) {
                if (store == null) {
                    MMKV.initialize(context);
                    // Multi-process mode lets processes that open this same ID share one set of
                    // data.
                    store = MMKV.mmkvWithID("marki_oversea_mmkv_id", MMKV.MULTI_PROCESS_MODE);

                    long lastTime = SystemClock.elapsedRealtime();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("bi_preference", Context.MODE_MULTI_PROCESS);
                    // Entries are copied first and the old preferences are cleared afterwards with
                    // a synchronous commit, so a later initialisation, for example in another
                    // process, finds nothing left to import.
                    store.importFromSharedPreferences(sharedPreferences);
                    sharedPreferences.edit().clear().commit();

                    // Logs the migration time in milliseconds, measured with elapsedRealtime.
                    Log.d("SharedPrefUtils", "sp transfer value cost" + (SystemClock.elapsedRealtime() - lastTime));
                }
            }
        }
        return store;
    }

    public static MMKV getStore() {
        if (store == null) {
            // Lazy initialisation uses the application context from RuntimeContext, which also
            // sets appContext.
            initStore(RuntimeContext.getApplicationContext());
        }
        return store;
    }

    public static void putBooleanById(@StringRes int label, boolean value) {
        // The resource id is turned into its string text, which is the key actually stored.
        String valKey = appContext.getString(label);
        getStore().edit().putBoolean(valKey, value);
    }

    /**
     * Writes the same way as putBooleanByKey and putBooleanByName; all three take the key text
     * directly.
     */
    public static void putBooleanByLabel(String key, boolean value) {
        getStore().edit().putBoolean(key, value);
    }

    public static boolean getBooleanById(@StringRes int key, boolean value) {
        String valKey = appContext.getString(key);
        return getStore().getBoolean(valKey, value);
    }

    public static void putLongById(@StringRes int key, long value) {
        String valKey = appContext.getString(key);
        getStore().edit().putLong(valKey, value);
    }


    public static float getFloatById(int label, float d) {
        String valKey = appContext.getString(label);
        return getStore().getFloat(valKey, d);
    }

    public static long getLongById(int label, long d) {
        String valKey = appContext.getString(label);
        return getStore().getLong(valKey, d);
    }

    public static long getLongByKey(String key, long d) {
        return getStore().getLong(key, d);
    }

    public static void putFloatById(@StringRes int key, float v) {
        String valKey = appContext.getString(key);
        getStore().edit().putFloat(valKey, v);
    }

    public static void putIntById(@StringRes int key, int v) {
        String valKey = appContext.getString(key);
        getStore().edit().putInt(valKey, v);
    }

    public static int getIntById(@StringRes int key, int v) {
        String valKey = appContext.getString(key);
        return getStore().getInt(valKey, v);
    }

    public static int getIntByKey(String key, int v) {
        return getStore().getInt(key, v);
    }

    public static void putBooleanByKey(String key, boolean value) {
        getStore().edit().putBoolean(key, value);
    }

    public static void putStringById(@StringRes int key, String value) {
        String valKey = appContext.getString(key);
        getStore().edit().putString(valKey, value);
    }

    /**
     * Writes the same way as putStringById: the resource text is the key.
     */
    public static void putStringByResource(@StringRes int keyId, String value) {
        String valKey = appContext.getString(keyId);
        getStore().edit().putString(valKey, value);
    }

    public static void putStringByKey(String key, String value) {
        getStore().edit().putString(key, value);
    }

    public static void putIntByResource(@StringRes int keyId, int value) {
        String valKey = appContext.getString(keyId);
        getStore().edit().putInt(valKey, value);
    }

    public static void putIntByKey(String key, int value) {
        getStore().edit().putInt(key, value);
    }

    public static String getStringById(@StringRes int key, String defValue) {
        String valKey = appContext.getString(key);
        return getStore().getString(valKey, defValue);
    }

    public static void putLongByKey(String key, long value) {
        getStore().edit().putLong(key, value);
    }

    public static void putBooleanByName(String name, boolean value) {
        getStore().edit().putBoolean(name, value);
    }

    public static boolean getBooleanByKey(String key, boolean value) {
        return getStore().getBoolean(key, value);
    }

    public static String getStringByKey(String key, String defValue) {
        return getStore().getString(key, defValue);
    }

    public static void putBooleanByResource(@StringRes int key, boolean value) {
        String valKey = appContext.getString(key);
        getStore().edit().putBoolean(valKey, value);
    }

    public static void putFloatByResource(@StringRes int key, float v) {
        String valKey = appContext.getString(key);
        getStore().edit().putFloat(valKey, v);
    }
}
