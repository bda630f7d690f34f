/*
 * Configures the shared cache-file utility for the app: a fixed table of cache directories, each
 * tagged with a storage category and two flags, is registered together with a root directory name
 * when initCacheDirs runs. CACHE_DIRS is a public array, so its entries can be read or replaced
 * before registration.
 */
package com.ai.marki.app

import android.text.TextUtils
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.AppCacheFileUtil.CacheDir
import com.dralavo.commonutil.util.AppCacheFileUtil.Category

@Suppress("MemberVisibilityCanBePrivate")
object AppCacheConfig {

    // Cache directories registered with AppCacheFileUtil
    val CACHE_DIRS = arrayOf(
        CacheDir(
            "temp",
            Category.SDAndrCache,
            true,
            true
        ),
        CacheDir(
            "data",
            Category.SDAndrCache,
            true,
            true
        ),
        CacheDir(
            "watermark",
            Category.SDAndrFiles,
            true,
            true
        ),
        CacheDir("Camera", Category.SDDCIMExtStorage, false, false),
        CacheDir(".localVideo", Category.SDAndrCache, true),
        CacheDir("localVideoEdit", Category.DataFiles, true),
        CacheDir(".localVideoLibFont", Category.SDAndrCache, true),
        CacheDir("localVideoLibFont_Secondary", Category.DataCache, true),

        CacheDir("localvideopreview", Category.SDAndrCache, true),
        CacheDir("record", Category.SDAndrCache, true),
        CacheDir("logoeffect", Category.DataFiles, true),
        CacheDir("recordeffect", Category.DataFiles, true),
        CacheDir(".lyric", Category.DataFiles, true),

        CacheDir(".musicstore", Category.DataFiles, true),
        CacheDir("take_photo", Category.DataFiles, true)
    )

    /**
     * Sets the root name first, then registers every entry of CACHE_DIRS in array order. A null or
     * empty argument falls back to "Marki", because TextUtils.isEmpty is true for both. Any other
     * string, including one made only of spaces, is used unchanged.
     */
    fun initCacheDirs(rooDirName: String?) {
        AppCacheFileUtil.setRootDirName(if (TextUtils.isEmpty(rooDirName)) "Marki" else rooDirName)
        for (cacheDir in CACHE_DIRS) {
            AppCacheFileUtil.addCacheDir(cacheDir)
        }
    }
}
