/*
 * Decodes images from local files or http(s) URLs into bitmaps reduced by a sample factor, and
 * reports image dimensions, delivering both through callbacks. Cache hits and remembered failures
 * are answered synchronously on the caller's thread. Other requests go first to ImageDownloader
 * for remote paths, then as a message through MessageDispatcher to one worker, where
 * ImageLoaderHandler calls loadImageSync or getLocalImageSize and the result is posted back to the
 * main thread. Bitmaps live in a byte-bounded LRU keyed by path and sample factor, sizes in
 * sizeCache, and failed paths in two error maps checked before any new work. start must run before
 * loads are posted, since the dispatcher drops messages while it has no handler.
 */
package com.galvolia.ink.render.loader.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.util.Size
import app.text.InSampleSizeCalculator
import app.text.Md5Hasher
import com.galvolia.ink.render.downloader.DownloaderListenerAdapter
import com.galvolia.ink.render.downloader.ImageDownloader
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import com.galvolia.ink.utils.logger.Logger

class ImageLoader {
    /**
     * The dispatcher holds this loader so the worker handler can call back into loadImageSync and
     * getLocalImageSize.
     */
    private val dispatcher: MessageDispatcher = MessageDispatcher(this)
    /**
     * Concurrent because the worker writes it (decodeLocalFile, getLocalImageSize) while
     * getImageSize reads it on the calling thread; keyed by the exact path string that was
     * measured, and only valid sizes are stored.
     */
    private val sizeCache: ConcurrentHashMap<String, Size> = ConcurrentHashMap()
    /**
     * Paths whose size lookup failed, with the reason; this class never removes entries, so a
     * failed path keeps getting Size(0, 0) without a retry.
     */
    private val sizeErrors = HashMap<String, ErrorType>()
    /**
     * Paths whose bitmap load failed; loadImage answers them with a null bitmap at once, and this
     * class never clears them.
     */
    private val loadErrors = HashMap<String, ErrorType>()
    /**
     * Moves worker and downloader results onto the main thread before error maps are written and
     * callbacks run.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val bitmapCache: BitmapLruCache = run {
        val maxMemory = Runtime.getRuntime().maxMemory()
        // maxMemory is a Long, so values at or above Int.MAX_VALUE are clamped before dividing.
        val maxCacheSize = if (maxMemory < Int.MAX_VALUE) maxMemory.toInt() else Int.MAX_VALUE
        // One sixteenth of the heap limit, floored at 4 MiB; e.g. a 256 MiB limit gives 16 MiB,
        // while a 32 MiB limit gives 2 MiB and is raised to 4 MiB. The unit is bytes because
        // BitmapLruCache weighs entries by byteCount.
        val cacheSize = (maxCacheSize / 16).coerceAtLeast(4 * 1024 * 1024)
        BitmapLruCache(cacheSize)
    }

    /**
     * Requests a bitmap for loadPath sized for the target box, with null meaning failure; the
     * callback runs synchronously on a cache hit or a remembered failure, and on the main thread
     * otherwise.
     */
    fun loadImage(
        loadId: Int,
        loadPath: String,
        orgImageWidth: Int,
        orgImageHeight: Int,
        targetWidth: Int,
        targetHeight: Int,
        callback: ImageLoaderCallback,
    ) {
        // The key depends on the sample factor, not the exact target size, so two targets that
        // yield the same factor share one cached bitmap.
        val cacheKey = buildCacheKey(
            loadPath,
            orgImageWidth,
            orgImageHeight,
            targetWidth,
            targetHeight
        )
        val loadCache = bitmapCache.get(cacheKey)
        if (cacheKey.isNotEmpty() && loadCache != null
        ) {
            Logger.d(
                "ImageLoader",
                "【load】已经有缓存 loadId=$loadId loadPath=$loadPath bitmapCache=${loadCache.width}x${loadCache.height} targetWidth=$targetWidth targetHeight=$targetHeight callback=$callback"
            )
            callback(
                loadId,
                loadPath,
                targetWidth,
                targetHeight,
                loadCache
            )
        } else {
            // A path that failed before gets null without another download or decode.
            if (loadErrors.containsKey(loadPath)) {
                callback(
                    loadId,
                    loadPath,
                    targetWidth,
                    targetHeight,
                    null
                )
            } else if (loadPath.isRemoteUrl()) {
//                把下载需要用到的参数都传过去
                ImageDownloader.addTask(
                    loadPath,
                    DownloadLoadCallback(
                        loadId,
                        loadPath,
                        this,
                        callback,
                        targetWidth,
                        targetHeight,
                        orgImageWidth,
                        orgImageHeight
                    )
                )
            } else {
                // Local files go straight to the worker, so localFilePath and originalPath are
                // both loadPath here.
                dispatcher.post(
                    ImageLoaderMessageType.LoadImage,
                    LoadImageInfo(
                        loadId,
                        loadPath,
                        loadPath,
                        orgImageWidth,
                        orgImageHeight,
                        targetWidth,
                        targetHeight
                    ) { loadId, originalPath, targetWidth, targetHeight, bitmap ->
                        Logger.d(
                            "ImageLoader",
                            "【loadImageCallback】loadId=$loadId 加载完成 originalPath=$originalPath"
                        )
// 回调切回主线程
                        mainHandler.post {
                            // The failure is recorded just before the callback on the main thread,
                            // so the next loadImage for this path short-circuits.
                            if (bitmap == null) {
                                loadErrors[originalPath] = ErrorType.LoadFailure
                            }
                            callback(
                                loadId, originalPath, targetWidth, targetHeight, bitmap
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Carries a loadImage request's parameters across the download; on success the downloaded file
     * enters the same worker decode used for local images.
     */
    private class DownloadLoadCallback(
        val loadId: Int,
        val loadPath: String,
        val imageLoader: ImageLoader,
        val callback: ImageLoaderCallback,
        val targetWidth: Int,
        val targetHeight: Int,
        val orgImageWidth: Int,
        val orgImageHeight: Int
    ) :
        DownloaderListenerAdapter() {
        override fun onSuccess(filePath: String, url: String) {
            Logger.d(
                "ImageLoader",
                "【load-onSuccess】loadId=$loadId loadPath=$loadPath filePath=$filePath url=$url"
            )
            // The downloaded filePath is decoded, while loadPath travels as originalPath, so the
            // callback and the error map see the URL that was requested.
            imageLoader.dispatcher.post(
                ImageLoaderMessageType.LoadImage,
                LoadImageInfo(
                    loadId,
                    filePath,
                    loadPath,
                    orgImageWidth,
                    orgImageHeight,
                    targetWidth,
                    targetHeight
                ) { loadId, originalPath, targetWidth, targetHeight, bitmap ->
                    Logger.d(
                        "ImageLoader",
                        "【loadImageCallback-onSuccess】加载完成 loadId=$loadId originalPath=$originalPath"
                    )
                    imageLoader.mainHandler.post {
                        if (bitmap == null) {
                            imageLoader.loadErrors[originalPath] = ErrorType.LoadFailure
                        }
                        callback(
                            loadId, originalPath, targetWidth, targetHeight, bitmap
                        )
                    }
                }
            )
        }

        /**
         * A failed download is stored as DownloadCancel under the URL, so later loadImage calls
         * for it return null right away.
         */
        override fun onFailure(code: Int, message: String) {
            Logger.e(
                "ImageLoader",
                "【load-onFailure】loadId=$loadId localPath=$loadPath code=$code message=$message"
            )
            imageLoader.mainHandler.post {
                imageLoader.loadErrors[loadPath] = ErrorType.DownloadCancel
                callback(
                    loadId, loadPath, targetWidth, targetHeight, null
                )
            }
        }

        /**
         * Handled like onFailure: the URL is marked failed and null is reported on the main
         * thread.
         */
        override fun onCancel() {
            Logger.e(
                "ImageLoader",
                "【load-onCancel】loadId=$loadId loadPath=$loadPath"
            )
            imageLoader.mainHandler.post {
                imageLoader.loadErrors[loadPath] = ErrorType.DownloadCancel
                callback(
                    loadId, loadPath, targetWidth, targetHeight, null
                )
            }
        }
    }

    /**
     * The Release message is queued before stop drops the handler, and quitSafely still runs
     * already-queued messages, so the callback fires after earlier queued loads; the bitmap cache
     * is emptied at once on the calling thread.
     */
    fun release(callback: ReleaseCallback) {
        dispatcher.post(ImageLoaderMessageType.Release, ReleaseMessage(callback))
        dispatcher.stop()
        bitmapCache.evictAll()
    }

    /**
     * With a looper, work runs there instead of on a new ImageLoaderThread; Start is posted only
     * after the handler exists, and its callback runs on that looper.
     */
    fun start(looper: Looper? = null, callback: StartCallback) {
        dispatcher.start(looper)
        dispatcher.post(ImageLoaderMessageType.Start, StartMessage(callback))
    }

    /**
     * Blocking load on the calling thread; the worker calls it for local and downloaded files
     * alike. Only non-null bitmaps are cached, so a failed decode is tried again on the next call.
     */
    fun loadImageSync(
        loadPath: String,
        orgImageWidth: Int,
        orgImageHeight: Int,
        containerWidth: Int,
        containerHeight: Int
    ): Bitmap? {
//        计算最终的BitmapKey
        val key = buildCacheKey(
            loadPath,
            orgImageWidth,
            orgImageHeight,
            containerWidth,
            containerHeight
        )
        val cache = bitmapCache.get(key)
        if (cache != null) {
            return cache
        }
//        加载BitmapWithLoadPath
        val bitmap = if (loadPath.isRemoteUrl()) {
            // An http(s) path is handed to ImageDecoder.loadBitmap with the container size.
            ImageDecoder.loadBitmap(
                loadPath,
                containerWidth,
                containerHeight
            )
        } else {
            decodeLocalFile(
                loadPath,
                containerWidth,
                containerHeight
            )
        }
//        缓存Bitmap
        bitmap?.let {
            bitmapCache.put(key, it)
        }
        Logger.d(
            "ImageLoader",
            "【loadImageSync】loadPath=$loadPath originalWidth=$orgImageWidth originalHeight=$orgImageHeight key=$key targetWidth=$containerWidth targetHeight=$containerHeight"
        )
        return bitmap
    }

    /**
     * Reports an image's width and height, using Size(0, 0) for every failure; cached sizes and
     * remembered failures are answered synchronously, other results on the main thread.
     */
    fun getImageSize(
        loadId: Int,
        loadPath: String,
        imageLoaderSource: ImageLoaderSource,
        callback: ImageLoaderSizeCallback,
    ) {
        val size = sizeCache[loadPath]
        if (size != null) {
            callback(
                loadId, loadPath, size, imageLoaderSource
            )
        } else {
            if (sizeErrors.containsKey(loadPath)) {
                //            在错误集合中
                callback(
                    loadId,
                    loadPath,
                    Size(0, 0),
                    imageLoaderSource
                )
            } else {
                // An empty path is recorded as InvalidPath, so it never reaches the downloader or
                // the worker.
                if (loadPath.isEmpty()) {
                    sizeErrors[loadPath] = ErrorType.InvalidPath
                    callback(
                        loadId,
                        loadPath,
                        Size(0, 0),
                        imageLoaderSource
                    )
                } else {
                    // Remote images are downloaded first; the size is then read from the
                    // downloaded file on the worker.
                    if (loadPath.isRemoteUrl()) {
//                    远程图片
                        ImageDownloader.addTask(
                            loadPath,
                            SizeDownloadCallback(
                                loadPath,
                                this,
                                callback,
                                loadId,
                                imageLoaderSource
                            )
                        )
                    } else {
//                    本地图片
                        dispatcher.post(
                            ImageLoaderMessageType.LoadImageSize,
                            LoadImageSizeInfo(
                                loadId,
                                loadPath,
                                loadPath,
                                imageLoaderSource
                            ) { loadId, originalPath, size, imageLoaderSource ->
                                Logger.d(
                                    "ImageLoader",
                                    "【getImageSize-local】loadId=$loadId originalPath=$originalPath size=$size imageLoaderSource=$imageLoaderSource"
                                )

                                // A null or non-positive size counts as LoadFailure and is
                                // reported as Size(0, 0).
                                mainHandler.post {
                                    if (size != null && size.isValid()) {
                                        callback(
                                            loadId,
                                            originalPath,
                                            size,
                                            imageLoaderSource
                                        )
                                    } else {
                                        sizeErrors[loadPath] = ErrorType.LoadFailure
                                        callback(
                                            loadId,
                                            originalPath,
                                            Size(0, 0),
                                            imageLoaderSource
                                        )
                                    }
                                }
                            }
                        )
                    }
                }

            }
        }
    }

    /**
     * Carries a getImageSize request across the download; success reads the size from the
     * downloaded file on the worker, and failure or cancel is recorded in sizeErrors under the
     * URL.
     */
    private class SizeDownloadCallback(
        val loadPath: String,
        val imageLoader: ImageLoader,
        val callback: ImageLoaderSizeCallback,
        val loadId: Int,
        val imageLoaderSource: ImageLoaderSource
    ) :
        DownloaderListenerAdapter() {
        override fun onSuccess(filePath: String, url: String) {
            Logger.d(
                "ImageLoader",
                "【getImageSize-onSuccess】loadPath=$loadPath filePath=$filePath url=$url"
            )
            // The URL is passed as originalPath, so the callback names the path that was asked
            // about, not the local file.
            imageLoader.dispatcher.post(
                ImageLoaderMessageType.LoadImageSize,
                LoadImageSizeInfo(
                    loadId,
                    filePath,
                    url,
                    imageLoaderSource
                ) { loadId, originalPath, size, imageLoaderSource ->

                    Logger.d(
                        "ImageLoader",
                        "【getImageSizeCallback-onSuccess】loadId=$loadId originalPath=$originalPath size=$size imageLoaderSource=$imageLoaderSource filePath=$filePath url=$url"
                    )
                    imageLoader.mainHandler.post {
                        if (size != null && size.isValid()) {
                            callback(
                                loadId,
                                originalPath,
                                size,
                                imageLoaderSource
                            )
                        } else {
                            imageLoader.sizeErrors[loadPath] = ErrorType.LoadFailure
                            callback(
                                loadId,
                                originalPath,
                                Size(0, 0),
                                imageLoaderSource
                            )
                        }
                    }

                }
            )
        }

        /**
         * Unlike the bitmap path, a download failure here is kept as DownloadFailure, distinct
         * from cancellation.
         */
        override fun onFailure(code: Int, message: String) {
            Logger.e(
                "ImageLoader",
                "【getImageSize-onFailure】loadPath=$loadPath code=$code message=$message"
            )
            imageLoader.mainHandler.post {
                imageLoader.sizeErrors[loadPath] = ErrorType.DownloadFailure
                callback(
                    loadId,
                    loadPath,
                    Size(0, 0),
                    imageLoaderSource
                )
            }
        }

        override fun onCancel() {
            Logger.e(
                "ImageLoader",
                "【getImageSize-onCancel】loadPath=$loadPath"
            )
            imageLoader.mainHandler.post {
                imageLoader.sizeErrors[loadPath] = ErrorType.DownloadCancel
                callback(
                    loadId,
                    loadPath,
                    Size(0, 0),
                    imageLoaderSource
                )
            }
        }
    }

    /**
     * The key is the MD5 of path and sample factor; e.g. "/sdcard/a.jpg" with a factor of 2 hashes
     * the string "/sdcard/a.jpg-2".
     */
    private fun buildCacheKey(
        loadPath: String,
        originalWidth: Int,
        originalHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ): String {
        val inSampleSize = InSampleSizeCalculator.calculateInSampleSize(
            originalWidth,
            originalHeight,
            targetWidth,
            targetHeight
        )
        return Md5Hasher.md5("$loadPath-$inSampleSize")
    }

    private fun String.isRemoteUrl(): Boolean {
        return startsWith("http://") || startsWith("https://")
    }

    /**
     * Two-pass decode: get the bounds (from sizeCache when known), derive the sample factor, then
     * decode pixels at that factor. Returns null when the file is missing, its bounds are not both
     * positive, or the decode throws.
     */
    private fun decodeLocalFile(
        filePath: String,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap? {
        val file = File(filePath)
        if (!file.exists()) {
            return null
        }
        val imageSize = sizeCache[filePath] ?: run {
            // With inJustDecodeBounds, decodeFile allocates no pixels and only fills outWidth and
            // outHeight.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, options)
            val size = Size(options.outWidth, options.outHeight).takeIf { it.isValid() }
            if (size != null) {
                this.sizeCache[filePath] = size
            }
            size
        } ?: return null
        // Same calculator as buildCacheKey, but fed the file's measured bounds.
        val inSampleSize = InSampleSizeCalculator.calculateInSampleSize(
            imageSize.width,
            imageSize.height,
            targetWidth,
            targetHeight
        )
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            this.inSampleSize = inSampleSize
        }
        // Catching Error covers OutOfMemoryError from large decodes, turning it into a null result
        // instead of ending the worker thread.
        val bitmap = try {
            BitmapFactory.decodeFile(file.absolutePath, options)
        } catch (e: Error) {
            Logger.e(
                "ImageLoader",
                "【loadImageFromFile】异常 e=$e filePath=$filePath"
            )
            return null
        }
        return bitmap
    }

    /**
     * Returns a path's dimensions, or Size(0, 0) when unknown; it blocks the calling thread (the
     * worker, via ImageLoaderHandler) and caches only valid results, so failures are looked up
     * again next time.
     */
    fun getLocalImageSize(localPath: String): Size {
        val size = sizeCache[localPath] ?: run {
            // URLs are answered by ImageDownloader.getDownloadedImageSize, file paths by a
            // bounds-only decode.
            val size = if (localPath.isRemoteUrl()) {
                ImageDownloader.getDownloadedImageSize(localPath)
            } else {
                val file: File? = File(localPath)
                    .takeIf { it.exists() }
                file?.let {
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(file.absolutePath, options)
                    Size(options.outWidth, options.outHeight)
                }
            }
            size?.takeIf { it.isValid() }?.also {
                this.sizeCache[localPath] = it
            }
        }
        return size ?: Size(0, 0)
    }

    /**
     * maxSize is in bytes because each entry weighs its byteCount, so least recently used bitmaps
     * are evicted once their total bytes exceed the budget.
     */
    internal class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
        override fun sizeOf(key: String, value: Bitmap): Int {
            return value.byteCount
        }
    }

    companion object
}
