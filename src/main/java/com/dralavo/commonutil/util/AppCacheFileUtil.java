package com.dralavo.commonutil.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.dralavo.commonutil.system.RuntimeContext;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's named directories. AppCacheConfig sets the root dir name and registers one CacheDir per
 * folder; code then asks for a folder by its name, e.g. getCacheDir("temp"). A folder lives at
 * {@code <category base>/<root dir name>/<name>} and is created when it is looked up.
 * getCacheDir, getCacheFile, cacheFile, getDir and f all do the same lookup.
 */
public class AppCacheFileUtil {

    /**
     * Where a folder's base directory is. The SDAndr ones fall back to the internal directory of
     * the same kind when external storage is unavailable.
     */
    public enum Category {
        /** Context.getExternalCacheDir(), i.e. Android/data/<package>/cache. */
        SDAndrCache,
        /** Context.getExternalFilesDir(null), i.e. Android/data/<package>/files. */
        SDAndrFiles,
        /** The shared DCIM directory on external storage. */
        SDDCIMExtStorage,
        /** Context.getFilesDir(). */
        DataFiles,
        /** Context.getCacheDir(). */
        DataCache
    }

    /**
     * One registered folder: its name, its category and two flags.
     */
    public static class CacheDir {
        public final String name;
        public final Category category;
        /** When true, a ".nomedia" file is put in the folder so the media scanner skips it. */
        public final boolean noMedia;
        /**
         * Kept for AppCacheConfig, which sets it for temp, data and watermark; nothing here reads
         * it. Its likely meaning is that the folder may be emptied when the cache is cleared.
         */
        public final boolean clearable;

        public CacheDir(String name, Category category, boolean noMedia) {
            this(name, category, noMedia, false);
        }

        public CacheDir(String name, Category category, boolean noMedia, boolean clearable) {
            this.name = name;
            this.category = category;
            this.noMedia = noMedia;
            this.clearable = clearable;
        }
    }

    private static final Map<String, CacheDir> cacheDirs = new ConcurrentHashMap<>();
    private static volatile String rootDirName;

    /**
     * The folder put between each category's base and the folder names. A null or empty name puts
     * the folders straight into the base.
     */
    public static void setRootDirName(String name) {
        rootDirName = name;
    }

    /**
     * Registers a folder under its name; a later entry with the same name replaces the earlier
     * one. Nothing is created here. Null entries and entries without a name are ignored.
     */
    public static void addCacheDir(CacheDir cacheDir) {
        if (cacheDir == null || TextUtils.isEmpty(cacheDir.name) || cacheDir.category == null) {
            return;
        }
        cacheDirs.put(cacheDir.name, cacheDir);
    }

    /**
     * Returns the registered folder with this name, creating it (and its ".nomedia" file when
     * asked) if needed. It is null when the name is null or not registered, or RuntimeContext has
     * no context yet. When the folder cannot be created the File is still returned, so callers
     * check exists().
     */
    public static File getCacheDir(String name) {
        if (name == null) {
            return null;
        }
        CacheDir cacheDir = cacheDirs.get(name);
        Context context = RuntimeContext.getApplicationContext();
        if (cacheDir == null || context == null) {
            return null;
        }
        File base = baseDir(context, cacheDir.category);
        if (base == null) {
            return null;
        }
        File root = TextUtils.isEmpty(rootDirName) ? base : new File(base, rootDirName);
        File dir = new File(root, cacheDir.name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (cacheDir.noMedia && dir.isDirectory()) {
            File noMediaFile = new File(dir, ".nomedia");
            if (!noMediaFile.exists()) {
                try {
                    noMediaFile.createNewFile();
                } catch (IOException e) {
                    // The folder is still usable without it.
                }
            }
        }
        return dir;
    }

    /**
     * Same as getCacheDir: the registered folder with this name.
     */
    public static File getCacheFile(String name) {
        return getCacheDir(name);
    }

    /**
     * Same as getCacheDir: the registered folder with this name.
     */
    public static File cacheFile(String name) {
        return getCacheDir(name);
    }

    /**
     * Same as getCacheDir: the registered folder with this name; null for a null name.
     */
    public static File getDir(String name) {
        return getCacheDir(name);
    }

    /**
     * Short name for getCacheDir.
     */
    public static File f(String name) {
        return getCacheDir(name);
    }

    private static File baseDir(Context context, Category category) {
        switch (category) {
            case SDAndrCache: {
                File dir = context.getExternalCacheDir();
                return dir != null ? dir : context.getCacheDir();
            }
            case SDAndrFiles: {
                File dir = context.getExternalFilesDir(null);
                return dir != null ? dir : context.getFilesDir();
            }
            case SDDCIMExtStorage:
                return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            case DataFiles:
                return context.getFilesDir();
            case DataCache:
                return context.getCacheDir();
            default:
                return null;
        }
    }
}
