/*
 * Serves the "com.ai.marki/album" method channel so Flutter can save images and puzzle output to
 * storage and the gallery. setBinaryMessenger sends each method name to a helper. saveImageFile
 * decodes bytes into the camera or temp cache dir and triggers a media scan, and
 * saveBitmapToGallery writes a PNG under an app-named folder. The puzzle methods hand a path to
 * AlbumService. They need FlutterChannelManager.activity to be set, and savePuzzlePdf works on IO
 * and replies on Main.
 */
package com.ai.marki.team.flutter.channel

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment

import androidx.lifecycle.lifecycleScope

import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.util.AndroidVersion
import com.ai.marki.team.flutter.FlutterChannelManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.ai.marki.common.util.FileUtil
import com.dralavo.log.LogHelper

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * Holds no state; every call takes its context from RuntimeInfo or FlutterChannelManager.
 */
class AlbumChannel : IFlutterChannel {
    companion object {
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // Flutter's waiting future completes only after a single call on result, and a method name
        // not listed here falls through without one.
        MethodChannel(binaryMessenger, /* channel = */ "com.ai.marki/album").setMethodCallHandler { call: MethodCall, result: MethodChannel.Result ->
            when (call.method) {
                "getExternalStorageDirectory" -> replyExternalStorageDir(result)
                "saveImageToDCIM" -> saveImageFile(Axis.getService(AlbumService::class.java)?.getCameraDir()?.absolutePath, call.argument<ByteArray>("imageBytes"),
                    call.argument<Int>("quality"), call.argument<String>("name"), false, result = result)
                "saveImageToTemp" -> saveImageFile(AppCacheFileUtil.getCacheDir("temp").absolutePath, call.argument<ByteArray>("imageBytes"),
                    call.argument<Int>("quality"), call.argument<String>("name"), false, result = result)
                "savePuzzlePdf" -> savePuzzlePdf(call.arguments, result) // 拼图生成pdf
                "saveImageToDCIMV2" -> {
                    // Same as saveImageToDCIM but with isV2 true, and the extension may be chosen
                    // by the caller, falling back to ".jpg" when missing or blank; it must carry
                    // its leading dot, e.g. ".png".
                    saveImageFile(Axis.getService(AlbumService::class.java)?.getCameraDir()?.absolutePath, call.argument<ByteArray>("imageBytes"),
                        call.argument<Int>("quality"), call.argument<String>("name"), true,
                        extension = call.argument<String>("extension").let { if (it.isNullOrBlank()) ".jpg" else it }, result)
                }
                "savePuzzleAlbum" -> savePuzzleToAlbum(call.arguments, result)
                "savePngToGallery" -> {
                    // Missing imageBytes returns from the handler without replying.
                    var bmp = call.argument<ByteArray>("imageBytes") ?: return@setMethodCallHandler
                    // Defaults to 100, but the value goes to a PNG encode, where quality has no
                    // effect.
                    val quality: Int = call.argument<Int>("quality") ?: 100
                    var fileName = call.argument<String>("name")
                    val bitmap = BitmapFactory.decodeByteArray(bmp, 0, bmp.size)
                    // Replies with the file Uri string, or an empty string if writing failed.
                    result.success(saveBitmapToGallery(bitmap, quality, fileName))
                }

            }
        }
    }

    /**
     * Resolves the folder, creates it if absent and returns the target File without writing to it.
     * Here extension has no dot: ("png", null) gives "<current millis>.png" inside the app-named
     * folder.
     */
    fun createOutputFile(
            extension: String,
            name: String?
    ): File {
        // On Android 10 and later the folder sits in the app's external files dir, otherwise at
        // the external storage root, named in both cases by getAppName.
        val folderPath: String =
                if (AndroidVersion.instance.isAndroid10OrLater()) {
                    // 应用内部目录
                    RuntimeInfo.getAppContext().getExternalFilesDir(null)?.path +
                            File.separator + getAppName()
                } else {
                    Environment.getExternalStorageDirectory()
                            .absolutePath + File.separator + getAppName()
                }

        val folder = File(folderPath)

        if (!folder.exists()) {
            // mkdir creates only the last level, so the parent must already exist.
            folder.mkdir()
        }

        var fileName: String = (name ?: System.currentTimeMillis().toString())

        if (extension.isNotEmpty()) {
            fileName += (".$extension")
        }

        return File(folder, fileName)
    }

    /**
     * Reads the application label through PackageManager and uses the fixed name
     * "image_gallery_saver" if the package lookup throws NameNotFoundException.
     */
    fun getAppName(): String {
        val application = RuntimeInfo.getAppContext()
        var info: ApplicationInfo? = null
        try {
            info = application.getPackageManager()
                .getApplicationInfo(application.getPackageName(), 0)
        } catch (ignored: PackageManager.NameNotFoundException) {
        }

        return if (info != null) {
            val applicationLabel = application.getPackageManager().getApplicationLabel(info)
            StringBuilder(applicationLabel.length).append(applicationLabel).toString()
        } else {
            /* defaultValue = */"image_gallery_saver"
        }
    }

    fun replyExternalStorageDir(result: MethodChannel.Result) {
        // Only builds the path string; the MarkiDownload folder is neither created nor checked
        // here.
        val absolutePath: String = Environment.getExternalStorageDirectory().absolutePath
        result.success("${absolutePath}/MarkiDownload")
    }

    /**
     * Error codes are "-1" for a null dir, "-2" for a null byteArray and "-3" for any exception on
     * the way. The name defaults to the current millis and extension keeps its dot, so dir "/d",
     * name "a" and extension ".png" write "/d/a.png".
     */
    fun saveImageFile(
        dir: String?,
        byteArray: ByteArray?,
        quality: Int?,
        name: String?,
        isV2: Boolean,
        extension: String = ".jpg",
        result: MethodChannel.Result
    ) {
        try {
            if (dir == null) {
                result.error("-1", "file is null", null)
                return
            }

            if (byteArray == null) {
                result.error("-2", "byterarray is null", null)
                return
            }
            var outBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray?.size
                ?: 0)
            var fileName = "${(name ?: System.currentTimeMillis().toString())}${extension}"
            var filePath = "$dir${File.separator}$fileName"

            val dest = File(filePath)
            // 如果照片存在，则删除后重新存储
            if (dest.exists()) {
                dest.delete()
            }

            // Unknown extensions are encoded as JPEG while the file name keeps the given
            // extension.
            val extensionType =  when (extension) {
                ".jpg" -> Bitmap.CompressFormat.JPEG
                ".png" -> Bitmap.CompressFormat.PNG
                ".webp" -> Bitmap.CompressFormat.WEBP
                else -> Bitmap.CompressFormat.JPEG
            }


            FileUtil.saveBitmap(outBitmap, filePath, extensionType, quality ?: 100)

            val parentFile: Uri
            // Only the V2 path on Android 10 and later hands the written file to
            // AlbumService.savePuzzleToDCIM, using an empty Uri if the service or its result is
            // null; every other case points at the written file itself.
            if (isV2) {
                parentFile = if (AndroidVersion.instance.isAndroid10OrLater()) {
                    Axis.getService(AlbumService::class.java)?.savePuzzleToDCIM(RuntimeInfo.getAppContext(), filePath)
                        ?: Uri.parse("")
                } else {
                    Uri.fromFile(File(filePath))
                }
            } else {
                parentFile = Uri.fromFile(File(filePath) )
            }


            // Update file system
            // 刷新相册
            val uri: Uri = parentFile
            RuntimeInfo.getAppContext().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                uri))

            // Recycled only after saving and the scan broadcast; the bitmap must not be touched
            // afterwards.
            outBitmap.recycle()

            //返回文件路径给flutter使用
            if (isV2) {
                result.success(parentFile.toString())
            } else {
                result.success("${uri.path}")
            }
        } catch (e: Exception) {
            result.error("-3", "参数解析失败", null)
        }
    }

    /**
     * Writes bmp as PNG to createOutputFile("png", name), broadcasts a media scan and returns the
     * file Uri string; on IOException it prints the trace and returns an empty string.
     */
    fun saveBitmapToGallery(bmp: Bitmap, quality: Int, name: String?): String {
        val context = RuntimeInfo.getAppContext()
        val file = createOutputFile("png", name)
        try {
            val fos = FileOutputStream(file)
            println(/* message = */"ImageGallerySaverPlugin $quality")
            bmp.compress(Bitmap.CompressFormat.PNG, /* quality = */quality, fos)
            fos.flush()
            fos.close()

            val uri = Uri.fromFile(file)

            // Update file system
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            bmp.recycle()

            return uri.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }

    }

    /**
     * arguments must be the file path as a String, and any other type makes the cast throw and
     * replies error "-2". With no activity set it returns without replying, and a null Uri from
     * AlbumService is replied as an empty string.
     */
    fun savePuzzleToAlbum(arguments: Any?, result: MethodChannel.Result) {
        try {
            var dir = arguments as String
            var activity = FlutterChannelManager.activity ?: return
            val parentFile = Axis.getService(AlbumService::class.java)?.savePuzzleToDCIM(activity, dir)
            if (parentFile !== null) {
                result.success(parentFile.toString())
            } else {
                result.success("")
            }

        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    fun savePuzzlePdf(arguments: Any?, result: MethodChannel.Result) {
        // With no activity set nothing is launched and Flutter gets no reply; the work is bound to
        // the activity's lifecycleScope, so it is cancelled when that scope ends.
        FlutterChannelManager.activity?.lifecycleScope?.launch(Dispatchers.IO) {
            try {
                var dir = arguments as String
                // The activity is read again on IO, and if it is gone by then the coroutine ends
                // without replying.
                val activity = FlutterChannelManager.activity ?: return@launch
                val path = Axis.getService(AlbumService::class.java)?.savePuzzleToPdf(activity, dir)
                // Replies must happen on the platform main thread, so the result is posted back to
                // Main; the success log is written whichever value is sent.
                FlutterChannelManager.activity?.lifecycleScope?.launch(Dispatchers.Main) {
                    LogHelper.info("AlbumChannel", "savePuzzlePdf success")
                    if (path != null && File(path).exists()) {
                        result.success(path)
                    } else {
                        result.success("")
                    }
                }

            } catch (e: Exception) {
                // Failures, including a non-String argument, are replied on Main as error "-2".
                withContext(Dispatchers.Main) {
                    result.error("-2", "参数解析失败", null)
                }
            }
        }
    }


}
