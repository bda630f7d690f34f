package tv.athena.util

import android.content.Context
import java.io.File

/**
 * Where the app keeps its files: the private files folder for data that must last (config
 * cache), the private cache folder for what may be dropped (HTTP cache, feedback images).
 */
object StorageUtils {

    fun getStorageDir(context: Context): File = context.filesDir

    fun getCacheDir(context: Context): File = context.cacheDir

    fun getBaseCachePath(context: Context): String = getCacheDir(context).absolutePath
}
