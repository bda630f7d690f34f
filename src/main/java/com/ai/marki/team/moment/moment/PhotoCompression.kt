/*
 * Turns one picture path into an Observable that emits exactly one path: a compressed copy in the
 * temp cache, or the source path when compression is off or fails. On subscription,
 * compressAndEmit reads the global picture quality, chooses a CompressConfig through
 * resolveCompressConfig, runs ImageCompressor and carries EXIF over with copyExif. startObservable
 * then copies any compressed result into an app-private directory before passing the same path on.
 * The work runs on the thread that subscribes unless the caller adds a scheduler.
 */
package com.ai.marki.team.moment.moment

import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.util.GsonUtil
import com.ai.marki.common.util.ImageCompressor
import com.ai.marki.protobuf.CompressConfig
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.util.UUID
import kotlin.math.max
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * Compression runs only when autoCompress and the setting's needCompress are both true.
 * forceQuality never turns compression on; it changes only which config source is used.
 */
class PhotoCompression(
    val path: String,
    val autoCompress: Boolean = true,
    val forceQuality: PictureQuality? = null
) {

    companion object {

        /**
         * Local fallback table. Every entry has quality 100, and from P1600 up the long side
         * passed on is -1. Any PictureQuality missing here makes getValue throw.
         */
        val configByQuality = mapOf(
            PictureQuality.P480 to CompressConfig.newBuilder()
                .setShortSize(360L)
                .setLongSide(480L)
                .setQuality(100L)
                .build(),
            PictureQuality.P640 to CompressConfig.newBuilder()
                .setShortSize(480L)
                .setLongSide(640L)
                .setQuality(100L)
                .build(),
            PictureQuality.P1600 to CompressConfig.newBuilder()
                .setShortSize(720L)
                .setLongSide(-1L)
                .setQuality(100L)
                .build(),
            PictureQuality.P2560 to CompressConfig.newBuilder()
                .setShortSize(1080L)
                .setLongSide(-1L)
                .setQuality(100L)
                .build(),
            PictureQuality.P4160 to CompressConfig.newBuilder()
                .setShortSize(1200L)
                .setLongSide(-1L)
                .setQuality(100L)
                .build()
        )


        /**
         * 真正的压缩方法
         *
         */
        private fun compressAndEmit(
            c: PhotoCompression,
            emitter: ObservableEmitter<String>
        ) {

            // This is outside the try, so a missing SettingService reaches subscribers as onError
            // through Observable.create instead of as the fallback path.
            val settingService = Axis.getService(SettingService::class.java)!!
            val pictureQuality = settingService.pictureQuality

            val originFile = File(c.path)
            LogHelper.info(
                "PhotoCompression",
                "autoCompress=${c.autoCompress} needCompress=${pictureQuality.needCompress} originSize=${originFile.length()} path=${c.path} resolution=${pictureQuality.name}"
            )
            if (c.autoCompress && pictureQuality.needCompress) {

                val fileName = c.path.substringAfterLast(File.separator)
                // 生成到缓存的 temp 目录下
                val dir = AppCacheFileUtil.getCacheDir("temp")
                // The output is the source file name behind a unique prefix, so no earlier file
                // in temp has its name.
                val compressedFile = File(dir, "${UUID.randomUUID()}_$fileName")

                try {

                    // Exceptions from here to compressTo, including a getValue miss, land in the
                    // catches below and yield the source path.
                    val compressConfig = c.resolveCompressConfig(pictureQuality)

                    LogHelper.info("PhotoCompression", "compressConfig=$compressConfig")

                    // Floors quality at 60: a config quality of 100 stays 100, and 40 becomes 60.
                    val comporessQuality = max(compressConfig.quality.toInt(), 60)

                    val compressor = ImageCompressor(c.path)
                    compressor.setQuality(comporessQuality)
                    compressor.setMaxSize(
                        compressConfig.shortSize.toInt(),
                        compressConfig.longSide.toInt()
                    )

                    compressor.compressTo(compressedFile.absolutePath)

                    // copyExif catches its own errors, so an EXIF failure still emits the
                    // compressed file.
                    c.copyExif(originFile, compressedFile)

                    // 此处返回压缩后的文件
                    emitter.onNext(compressedFile.absolutePath)
                    emitter.onComplete()
                } catch (e: IllegalArgumentException) {

                    emitter.onNext(c.path)
                    emitter.onComplete()
                } catch (e: Exception) {

                    emitter.onNext(c.path)
                    emitter.onComplete()
                }
            } else {
                // 不压缩，返回原始文件
                emitter.onNext(c.path)
                emitter.onComplete()
            }
        }
    }


    /**
     * Copies the GPS position and four string tags from the source EXIF, appends the source's
     * pixel size to MakerNote, then writes everything with one saveAttributes call. Tags absent in
     * the source are left as the output has them.
     */
    fun copyExif(originFile: File, copyFile: File) {
        try {
            val oldExif = ExifInterface(originFile)
            val newExif = ExifInterface(copyFile)

            // 经纬度
            val latLong = oldExif.latLong
            if (latLong != null) {
                newExif.setLatLong(latLong[0], latLong[1])
            }

            // 其它各种信息
            val names = arrayOf("UserComment", "Artist", "Model", "MakerNote")
            for (name in names) {
                val value = oldExif.getAttribute(name)
                if (value != null) {
                    newExif.setAttribute(name, value)
                }
            }

            // 记录原图宽高
            val (actualWidth, actualHeight) = readImageSize(originFile.absolutePath)
            val oldValue = newExif.getAttribute("MakerNote")
            // Appended only when a MakerNote exists: "abc" with a 4000x3000 source becomes
            // "abc|4000|3000".
            if (oldValue != null) {
                newExif.setAttribute("MakerNote", "${oldValue}|${actualWidth}|${actualHeight}")
            }

            newExif.saveAttributes()
        } catch (e: Exception) {
            LogHelper.error("PhotoCompression", e, "copyExif fail")
        }
    }


    /**
     * inJustDecodeBounds reads only the header, so no pixels are allocated. BitmapFactory sets
     * outWidth and outHeight to -1 when decoding fails, and that is turned into an
     * IllegalArgumentException.
     */
    private fun readImageSize(sourcePath: String): Pair<Int, Int> {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inSampleSize = 1
        }
        BitmapFactory.decodeFile(sourcePath, options)
        return (options.outWidth to options.outHeight).also {
            if (it.first < 0 || it.second < 0) {
                val message =
                    "获取原图宽高失败 actualWidth=${it.first} actualHeight=${it.second}"
                LogHelper.error("PhotoCompression", message)
                throw IllegalArgumentException(message)
            }
        }
    }

    /**
     * 优先使用远端配置，远端没有时使用本地配置
     *
     */
    private fun resolveCompressConfig(quality: PictureQuality): CompressConfig {
        // With forceQuality set, the config is parsed from prefs, with the literal JSON as the
        // default argument; it matches the P480 entry. The underscore keys follow the protobuf
        // class's field names, which Gson fills by reflection. forceQuality's value matters only
        // when parsing throws. A null parse result falls through to the lookup by quality below.
        if (forceQuality != null) {
            val remoteMomentConfig = try {
                GsonUtil.gson.fromJson(
                    PrefsUtil.getStringByKey(
                        "key_unlogin_user_moment_compress_config",
                        """{"longSide_":"480","quality_":"100","shortSize_":"360"}"""
                    )!!,
                    CompressConfig::class.java
                ).apply {
                    LogHelper.info(
                        "PhotoCompression",
                        "parse personal moment remote compress config ${this} "
                    )
                }
            } catch (e: Exception) {
                configByQuality.getValue(forceQuality).apply {
                    LogHelper.info(
                        "PhotoCompression",
                        "parse personal moment remote compress config fail ${this} "
                    )
                }
            }
            if (remoteMomentConfig != null) {
                return remoteMomentConfig
            }
        }


        val commonService = Axis.getService(CommonService::class.java)
        // Remote entries are keyed by quality.level. A missing service, launch response, map or
        // entry gives null, and the local table entry is returned instead.
        val remoteConfig = commonService?.getLaunchRsp()?.compressConfMap?.get(quality.level)
        LogHelper.info("PhotoCompression", "remote compress config $remoteConfig")
        val localConfig = configByQuality.getValue(quality)
        LogHelper.info("PhotoCompression", "default compress config $localConfig")
        return remoteConfig ?: localConfig
    }

    /**
     * 开始压缩
     *
     */
    fun startObservable(): Observable<String> {
        // The companion's compressAndEmit needs this instance passed in explicitly.
        val c = this
        return Observable.create<String> { emitter ->
            compressAndEmit(
                c, emitter
            )
        }.map {
            // Only compressed output differs from path, because every fallback emits path itself.
            // The copy goes to an app-private directory (mode 0) under a millisecond timestamp
            // name, while the emitted value stays the temp-cache path.
            if (it != path) {
                val afterFile = File(it)
                val dir = RuntimeInfo.getAppContext().getDir("aaa", 0)
                val targetFile = File(dir, "${System.currentTimeMillis()}.jpeg")
                FileUtil.copyFile(afterFile, targetFile)
                LogHelper.info(
                    "PhotoCompression",
                    "afterSize=${afterFile.length()} originPath=$path afterPath=$it"
                )
            }
            it
        }
    }
}
