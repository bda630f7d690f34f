/*
 * Shrinks an image into a uniquely named file in the app's temp cache and carries selected EXIF
 * data over to it. compressImage reads the user's picture-quality setting and returns the source
 * path untouched when that setting needs no compression. Otherwise it gets a config from
 * resolveCompressConfig (the remote launch config by level, else the local preset), runs
 * ImageCompressor and then calls copyExif. copyExif copies GPS and several text tags, and appends
 * the source's pixel size from getImageSize to the maker note; its failures are only logged, so
 * the compressed path is returned anyway.
 */
package com.ai.marki.team.moment.post

import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.util.ImageCompressor
import com.ai.marki.protobuf.CompressConfig
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.LogHelper
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import tv.athena.core.axis.Axis

/**
 * 图片预处理：压缩并拷贝 exif 属性
 *
 * 图片压缩：
 *  1: 画质默认跟随用户本地的设置，也可以在调用时指定
 *  2: 优先使用远程下发的压缩配置，没有时使用预设的 [ImagePreprocessor.compressPresets] 配置兜底
 *
 */
internal object ImagePreprocessor {


    /**
     * 本地兜底的预设压缩配置
     *
     * 质量和短边长度和长边长度
     *  - 质量： 影响压缩后文件的质量
     *  - 短边长度： 压缩后图片的短边长度
     *  - 长边长度： 压缩后图片的长边长度, -1 代表不管
     *
     */
    val compressPresets = mapOf(
        PictureQuality.P480 to CompressConfig.newBuilder()
            .setShortSize(360L)
            .setLongSide(480L)
            .setQuality(100L)
            .build(),
        PictureQuality.P640 to CompressConfig.newBuilder()
            .setShortSize(480L)
            .setLongSide(640L)
            .setQuality(90L)
            .build(),
        PictureQuality.P1600 to CompressConfig.newBuilder()
            .setShortSize(720L)
            .setLongSide(-1L)
            .setQuality(90L)
            .build(),
        PictureQuality.P2560 to CompressConfig.newBuilder()
            .setShortSize(1080L)
            .setLongSide(-1L)
            .setQuality(90L)
            .build(),
        PictureQuality.P4160 to CompressConfig.newBuilder()
            .setShortSize(1200L)
            .setLongSide(-1L)
            .setQuality(90L)
            .build(),
    )


    /**
     * 压缩图片
     *
     * @param imagePath 原始的file文件
     * @param mQuality 指定画质模式, null 平跟随用户的设置
     *
     * @return 压缩后的图片路径
     */
    @Throws(FileNotFoundException::class)
    fun compressImage(imagePath: String, mQuality: PictureQuality? = null): String {
        LogHelper.info(TAG, "compress file=$imagePath")

        // The !! throws if SettingService is not registered with Axis; the setting is read on
        // every call, so a change applies from the next image.
        val settingService = Axis.getService(SettingService::class.java)!!
        val pictureQuality = settingService.pictureQuality

        val originalFile = File(imagePath)

        // The skip decision uses only the user's setting, so passing mQuality changes which config
        // is used but never forces compression when the setting needs none.
        if (!pictureQuality.needCompress) {
            return originalFile.absolutePath
        }

        val cacheDir = AppCacheFileUtil.getCacheDir("temp")
        // Output is the source file name behind a unique prefix inside the shared "temp" cache dir,
        // so two sources with the same name never write to one path.
        val outputFile = File(cacheDir, "${UUID.randomUUID()}_${originalFile.name}")
        // An explicit mQuality overrides the user's level only for this config lookup.
        val compressConfig = resolveCompressConfig(mQuality ?: pictureQuality)
        // Quality is floored at 60: a remote config with quality 40 becomes 60, while the presets'
        // 90 and 100 pass through unchanged.
        val quality = compressConfig.quality.toInt().coerceAtLeast(60)
        val shortSideLen = compressConfig.shortSize.toInt()
        // The P1600, P2560 and P4160 presets carry -1 here, which their preset comment marks as no
        // limit on the long side.
        val longSideLen = compressConfig.longSide.toInt()
        LogHelper.info(TAG, "compressConfig=$compressConfig")
        val compressor = ImageCompressor(imagePath).apply {
            setQuality(quality)
            setMaxSize(shortSideLen, longSideLen)
        }
        compressor.compressTo(outputFile.absolutePath)


        // 拷贝 exif 属性
        copyExif(originalFile, outputFile)
        return outputFile.absolutePath
    }


    /**
     * 拷贝 exif 属性
     */
    fun copyExif(srcFile: File, distFile: File) {
        try {
            // Both files are opened before anything is written, so a read or parse failure on
            // either lands in the catch below and the output keeps none of the copied tags.
            val psOriExif = ExifInterface(srcFile)
            val psExif = ExifInterface(distFile)
            // latLong is null when the source has no usable GPS tags, and then no location is
            // written.
            val latLong = psOriExif.latLong
            if (latLong != null) {
                psExif.setLatLong(latLong[0], latLong[1])
            }
            val param = arrayOf(
                ExifInterface.TAG_USER_COMMENT,
                ExifInterface.TAG_ARTIST,
                ExifInterface.TAG_MODEL,
                ExifInterface.TAG_MAKER_NOTE,
                ExifInterface.TAG_SOFTWARE
            )
            // Only tags present in the source are set; tags missing there are left as the output
            // already has them.
            for (p in param) {
                val v = psOriExif.getAttribute(p)
                if (null != v) {
                    psExif.setAttribute(p, v)
                }
            }

            // 在 MakerNote 字段后追加原图的宽高
            psExif.getAttribute(ExifInterface.TAG_MAKER_NOTE)?.let {
                // Runs only when the output has a maker note after the copy: note "abc" on a
                // 4000x3000 source becomes "abc|4000|3000". If getImageSize throws here, the catch
                // below skips the save.
                val imgSize = getImageSize(srcFile.absolutePath)
                psExif.setAttribute(
                    ExifInterface.TAG_MAKER_NOTE,
                    "$it|${imgSize.first}|${imgSize.second}"
                )
            }

            // No copied attribute reaches the output file until this call rewrites its metadata.
            psExif.saveAttributes()
        } catch (e: Exception) {
            // The error is logged and swallowed, so compressImage still returns the output path.
            LogHelper.error(TAG, e, "copyExif fail")
        }
    }


    /**
     * 获取图片的 (宽,高)
     *
     * @param sourcePath 原始文件的路径
     * @return 原始文件的宽高
     */
    fun getImageSize(sourcePath: String): Pair<Int, Int> {
        val mBitmapOptions = BitmapFactory.Options().apply {
            // Only the header is decoded, so the size comes back in outWidth and outHeight without
            // allocating pixels; decodeFile then returns no bitmap.
            inJustDecodeBounds = true
            inSampleSize = 1
        }
        BitmapFactory.decodeFile(sourcePath, mBitmapOptions)

        val actualWidth = mBitmapOptions.outWidth
        val actualHeight = mBitmapOptions.outHeight

        // BitmapFactory leaves -1 in outWidth and outHeight when it cannot read the file; a size
        // of zero still passes this check.
        if (actualWidth < 0 || actualHeight < 0) {
            val errMsg = "获取原图宽高失败 actualWidth=$actualWidth actualHeight=$actualHeight"
            LogHelper.error(TAG, errMsg)
            throw IllegalArgumentException(errMsg)
        }
        return Pair(first = actualWidth, second = actualHeight)
    }


    /**
     * 返回指定级别的压缩配置
     *
     * @return 远程的压缩配置，没有时返回本地预设的配置
     */
    fun resolveCompressConfig(quality: PictureQuality): CompressConfig {
        val commonService = Axis.getService(CommonService::class.java)
        // Each step is null-safe, so a missing service, launch response or map falls through to
        // the preset.
        val configMap = commonService?.getLaunchRsp()?.compressConfMap
        val compressConfig = configMap?.get(quality.level)
        LogHelper.info(TAG, "remote compress config $compressConfig")

        // 获取默认的压缩数据
        val defaultCompressConfig = compressPresets.getValue(quality)
        LogHelper.info(TAG, "default compress config $defaultCompressConfig")

        // 优先使用远程配置，再使用默认兜底配置
        return compressConfig ?: defaultCompressConfig!!
    }


    // 日志 tag
    private const val TAG = "ImagePreprocessor"
}
