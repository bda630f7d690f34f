/*
 * Decodes images held in the DownloadFileManager disk LRU cache, passing each url's snapshot to a
 * private decoder through withCacheEntry. loadBitmap reads the image bounds, picks a sample size
 * for the target width and height, then decodes the bitmap; loadSize reads only the bounds.
 * Neither keeps state between calls.
 */
package com.galvolia.ink.render.loader.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import app.text.InSampleSizeCalculator
import com.jakewharton.disklrucache.DiskLruCache
import com.galvolia.ink.render.downloader.DownloadFileManager

/**
 * 从 [DownloadFileManager] LRU 缓存中解码图片为 [Bitmap]
 */
object ImageDecoder {

    /**
     * 采样解码，返回 [Bitmap]
     */
    fun loadBitmap(url: String, targetWidth: Int, targetHeight: Int): Bitmap? {
        return DownloadFileManager.withCacheEntry(url) { snapshot ->
            decodeSampledBitmap(targetWidth, targetHeight, snapshot)
        } as Bitmap?
    }

    /**
     * 读取图片尺寸
     */
    fun loadSize(url: String): Size {
        // A result that is not a Size, including null, becomes Size(0, 0).
        return DownloadFileManager.withCacheEntry(url) { snapshot ->
            decodeSize(snapshot)
        } as? Size ?: Size(0, 0)
    }

    /**
     * 根据指定宽高进行采样解码。
     */
    private fun decodeSampledBitmap(
        targetWidth: Int,
        targetHeight: Int,
        snapshot: DiskLruCache.Snapshot,
    ): Bitmap? {
        val inputStream = snapshot.getInputStream(0)
        // Buffering allows mark and reset, so the same stream can be read twice: once for the
        // bounds and once for the pixels.
        return inputStream.buffered().use { mInputStream ->
            mInputStream.mark(inputStream.available() + 1)
            val options = BitmapFactory.Options().apply {
                // 设置为只解析尺寸
                inJustDecodeBounds = true
            }
            // 解析尺寸
            BitmapFactory.decodeStream(mInputStream, null, options)
            // 重置流，用于下面的真实解码
            mInputStream.reset()
            // 目标宽高解码比例
            options.inSampleSize =
                InSampleSizeCalculator.calculateInSampleSize(
                    options.outWidth,
                    options.outHeight,
                    targetWidth,
                    targetHeight,
                )
            // 设置为真实解码
            options.inJustDecodeBounds = false
            // With an inSampleSize of 4, a 4000x3000 image decodes to about 1000x750 pixels; the
            // result depends on the value InSampleSizeCalculator returns.
            BitmapFactory.decodeStream(mInputStream, null, options)
        }
    }

    /**
     * 解码图片尺寸
     */
    private fun decodeSize(snapshot: DiskLruCache.Snapshot): Size {
        val inputStream = snapshot.getInputStream(0)
        return inputStream.use { mInputStream ->
            val options = BitmapFactory.Options().apply {
                // 设置为只解析尺寸
                inJustDecodeBounds = true
            }
            // 解析尺寸
            BitmapFactory.decodeStream(mInputStream, null, options)
            // If the stream does not decode, outWidth and outHeight stay at -1, giving Size(-1,
            // -1).
            Size(options.outWidth, options.outHeight)
        }
    }
}
