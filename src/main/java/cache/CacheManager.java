/*
 * Keeps byte or string values on disk under a lazily created, process-wide instance, one file per
 * key named by the MD5 hex of the key's UTF-8 bytes. Byte reads and writes are synchronized on
 * that instance, and the string methods go through them as UTF-8.
 */
package cache;

import android.content.Context;

import tv.athena.util.encode.Md5Util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's response cache: one file per key under the app's files directory ("netcache").
 */
public final class CacheManager {
    private static volatile CacheManager instance;
    private final File dir;

    private CacheManager(Context context) {
        dir = new File(context.getFilesDir(), "netcache");
    }

    public static CacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheManager.class) {
                // Double-checked with the volatile field: the first caller's context is kept, its
                // application context when there is one, and later contexts are ignored.
                if (instance == null) instance = new CacheManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
        }
        return instance;
    }

    private File file(String key) {
        return new File(dir, Md5Util.toHex(key.getBytes(StandardCharsets.UTF_8)));
    }

    /** The bytes kept under key, or null. */
    public synchronized byte[] getBytes(String key) {
        File f = file(key);
        try {
            // A missing file and a read error both answer null, so callers see either as a cache
            // miss.
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void putBytes(String key, byte[] data) {
        try {
            // The directory is created on each write, so it need not exist beforehand; a write
            // failure is only logged.
            dir.mkdirs();
            Files.write(file(key).toPath(), data);
        } catch (IOException e) {
            com.dralavo.log.LogHelper.error("CacheManager", e, "putBytes failed " + key);
        }
    }

    public String getString(String key) {
        byte[] data = getBytes(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public void putString(String key, String value) {
        putBytes(key, value.getBytes(StandardCharsets.UTF_8));
    }
}
