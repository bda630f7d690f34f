/*
 * Caches downloaded files on disk with DiskLruCache under the app's filesDir in inkmark/download,
 * keying each entry by the MD5 of its URL and storing the content as value index 0. initCache must
 * run first; until it succeeds the cache handle stays null, so lookups return null and puts return
 * false. Writes go from putFromFile into putStream, which copies the stream into an editor and
 * commits it. Reads return the entry's backing file by path, or pass an open snapshot to a
 * callback. Failures are logged and returned as null or false.
 */
package com.galvolia.ink.render.downloader

import com.galvolia.ink.utils.logger.Logger
import app.text.Md5Hasher
import com.jakewharton.disklrucache.DiskLruCache
import com.galvolia.ink.WatermarkSdk
import java.io.File
import java.io.InputStream

object DownloadFileManager {

    private const val TAG = "DownloadFileManager"

    /**
     * 使用 DiskLruCache 来进行磁盘存储操作，下载文件存储的缓存逻辑
     */
    private var diskCache: DiskLruCache? = null

    /**
     * 缓存根目录
     */
    private val cacheDir = File(WatermarkSdk.getContext().filesDir, "inkmark/download")

    /**
     * 获取缓存文件，缓存不存在时返回 null
     */
    fun getCacheFile(url: String): File? {
        val hashKey = Md5Hasher.md5(url)
        try {
            val snapshot = diskCache?.get(hashKey) ?: return null
            // Only the entry's existence matters here, so the snapshot is closed at once and the
            // file is read by path instead.
            snapshot.close()

            // DiskLruCache 中索引为 0 的值对应的文件
            val objectCacheFile = File(cacheDir, "$hashKey.0")
            if (objectCacheFile.exists()) {
                Logger.debug(TAG, "【getCacheFile】v=$url, hashKey=$hashKey, file=${objectCacheFile.absolutePath}")
                return objectCacheFile
            }
            return null
        } catch (e: Exception) {
            Logger.error(TAG, "【getCacheFile】失败 url=$url, hashKey=$hashKey, e=$e")
            return null
        }
    }

    /**
     * Returns whatever block returns, or null when there is no cache, no entry or any exception,
     * including one thrown by block; the snapshot is closed after block, so streams taken from it
     * must not be kept.
     */
    fun withCacheEntry(url: String, block: (DiskLruCache.Snapshot) -> Any?): Any? {
        val hashKey = Md5Hasher.md5(url)
        return try {
            val snapshot = diskCache?.get(hashKey) ?: return null
            snapshot.use {
                block.invoke(snapshot)
            }
        }catch (e: Exception) {
            Logger.error(TAG, "【get】获取失败 url=$url, e=$e")
            null
        }

    }

    fun initCache() {
        try {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            // Version 1, one value per key, and up to 100 * 1024 * 1024 = 104,857,600 bytes before
            // least-recently-used entries are evicted.
            diskCache = DiskLruCache.open(
                cacheDir,
                1,
                1,
                100L * 1024 * 1024
            )
        } catch (e: Exception) {
            Logger.error(TAG, "【init】开启 diskLruCache 失败 e=$e")
        }
    }

    fun putFromFile(url: String, sourceFile: File): Boolean {
        if (!sourceFile.exists() || !sourceFile.isFile) {
            Logger.error(TAG, "【putFromFile】源文件不存在 sourceFile=${sourceFile.absolutePath}")
            return false
        }
        return try {
            // use closes the source stream after putStream returns, since putStream does not close
            // its input.
            sourceFile.inputStream().use { input ->
                putStream(url, input)
            }
        } catch (e: Exception) {
            Logger.error(TAG, "【putFromFile】保存文件失败 url=$url, e=$e")
            false
        }
    }

    fun putStream(url: String?, inputStream: InputStream?): Boolean {
        if (inputStream == null) {
            Logger.error(TAG, "【put】inputStream 为空")
            return false
        }
        // A null URL is treated as an empty string, so every put with a null URL shares one key.
        val hashKey = Md5Hasher.md5(url.orEmpty())
        // Declared outside the try so the finally block can reach it.
        var editor: DiskLruCache.Editor? = null
        try {
            val disk = diskCache ?: return false
            // edit returns null while another edit on the same key is open, which makes this put
            // return false.
            editor = disk.edit(hashKey) ?: return false
            editor.newOutputStream(0).use { os ->
                inputStream.copyTo(os, bufferSize = 8 * 1024)
            }
            editor.commit()
            Logger.info(TAG, "【put】保存成功 url=$url, hashKey=$hashKey")
            return true
        } catch (e: Exception) {
            Logger.error(TAG, "【put】保存失败 url=$url, hashKey=$hashKey, e=$e")
            return false
        } finally {
            // 无论成功与否都会尝试 abort
            try { editor?.abort() } catch (e2: Exception) {
                Logger.error(TAG, "【put】进行 abort 异常 url=$url, hashKey=$hashKey, e=$e2")
            }
        }
    }
}
