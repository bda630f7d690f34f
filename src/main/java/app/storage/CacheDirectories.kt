/*
 * Chooses a base directory for cache files and appends a caller-given name to it. getCacheFile
 * uses the internal cache directory when internal is true. Otherwise it tries the external cache
 * directory and falls back to the internal one when that is null or the storage checks fail. The
 * helper methods wrap Environment and permission queries.
 */
package app.storage

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import java.io.File

/**
 * 缓存目录
 */
object CacheDirectories {

    @JvmStatic
    fun getCacheFile(context: Context, internal: Boolean, uniqueName: String): File {
        var cachePath: String
        if (internal) {
            cachePath = context.cacheDir.path
        } else {
            // External storage is tried when it is mounted, even read-only, or is not removable.
            // For example, mounted removable storage passes, while unmounted removable storage
            // goes straight to the internal directory.
            if (canUseExternalStorage() || !isExternalRemovable()) {
                val externalDir = getExternalCacheDirectory(context)
                cachePath = if (externalDir != null) {
                    externalDir.path
                } else {
                    context.cacheDir.path
                }
            } else {
                cachePath = context.cacheDir.path
            }
        }
        // The name is joined with the platform separator, so internal true and "img" gives
        // cacheDir/img. The file itself is not created here.
        return File(cachePath + File.separator + uniqueName)
    }

    /**
     * 外部存储是否可用
     */
    fun isExternalStorageMounted(): Boolean {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            return true
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY == state) {
            return true
        } else {
            return false
        }
    }

    /**
     * 获取外部缓存目录
     */
    fun getExternalCacheDirectory(ctx: Context): File? {
        // Above API 28, this is always the app's external cache dir. At or below API 28, the
        // app's external cache dir is also used when write permission is granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return ctx.externalCacheDir
        } else {
            val hasWritePerm = hasWritePermission(ctx)
            if (hasWritePerm) {
                return ctx.externalCacheDir
            } else {
                return ctx.externalCacheDir
            }
        }
    }

    fun hasWritePermission(ctx: Context): Boolean {
        val perm = ctx.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return perm == PackageManager.PERMISSION_GRANTED
    }

    fun canUseExternalStorage(): Boolean {
        return isExternalStorageMounted()
    }

    fun isExternalRemovable(): Boolean {
        return Environment.isExternalStorageRemovable()
    }

}
