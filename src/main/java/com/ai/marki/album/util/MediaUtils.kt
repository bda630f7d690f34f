/*
 * Finds, saves and copies the app's photos and videos through the Android MediaStore, and keeps
 * one shared LiveData holding the Uri of the latest item. getMediaList runs queryMedia on the IO
 * dispatcher for images, videos or both. It keeps only rows whose display name contains marki in
 * any letter case, then posts the first result's Uri. The copy and save methods branch on
 * AndroidVersion.isAndroid10OrLater: from Android 10 they insert a MediaStore row and write bytes
 * through its Uri, and before that they write a file path and register it in the DATA column.
 * Target directories come from getDcimDirectory, and several methods can post what they saved to
 * the same LiveData.
 */
package com.ai.marki.album.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.MediaType
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.AndroidVersion
import com.ai.marki.common.util.NtpClient
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.FileUtil
import com.dralavo.log.LogHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.util.RuntimeInfo

object MediaUtils {

    /**
     * Shared by every caller and written only with postValue, so it can be updated from the IO
     * dispatcher or any other thread.
     */
    private val mediaLiveData = MutableLiveData<Uri?>()

    /**
     * Returns the same instance every time, so observers here see values posted by getMediaList,
     * copyToDcimAsString and both save methods.
     */
    fun getRecentUriLiveData(): MutableLiveData<Uri?> {
        return mediaLiveData
    }


    /**
     * Reset at the start of each getMediaList run and used only to log how long the query took.
     */
    private var startTime = System.currentTimeMillis()


    /**
     * Runs a query over both images and videos and returns the LiveData rather than a value; the
     * newest Uri arrives later through postValue, so the caller reads it by observing. pickFirst
     * only appears in the log line.
     */
    suspend fun getRecentPhoto(): MutableLiveData<Uri?> {
        getMediaList(pickFirst = true)
        return mediaLiveData
    }

    /**
     * mediaType 为 2 时查询图片和视频，为 1 时只查询视频，其余只查询图片
     */
    suspend fun getMediaList(
        mediaType: Int = MediaType.ALL,
        pickFirst: Boolean = false
    ): ArrayList<MediaInfo> {

        // The list is returned even when an exception cuts the work short, so callers get the rows
        // added before the failure, or an empty list.
        return withContext(Dispatchers.IO) {
            val fileList: ArrayList<MediaInfo> = ArrayList()

            try {
                startTime = System.currentTimeMillis()

                // Images and videos are separate tables, so ALL merges both and re-sorts by id,
                // largest first. Each single query is ordered by display name descending, so with
                // one type the list keeps that name order instead of id order.
                if (mediaType == MediaType.ALL) {
                    queryMedia()?.let {
                        fileList.addAll(it)
                    }
                    queryMedia(true)?.let {
                        fileList.addAll(it)
                    }
                    Collections.sort(fileList, idComparator)
                } else {
                    // VIDEO queries only videos; any other value that is not ALL falls back to
                    // images.
                    queryMedia(mediaType == MediaType.VIDEO)?.let {
                        fileList.addAll(it)
                    }
                }

                // Index 0 is the highest id in the merged case, or the name sorted first
                // otherwise. An empty result posts null, so observers drop any earlier Uri.
                if (fileList.isNotEmpty()) {
                    mediaLiveData.postValue(fileList[0].uri)
                } else {
                    mediaLiveData.postValue(null)
                }

                LogHelper.error(
                    "MediaUtils onFinished",
                    "cost = ${System.currentTimeMillis() - startTime}ms,pickFirst = $pickFirst,fileArray.size = ${fileList.size},extFileArray.size = ${fileList.size},fileList.size = ${fileList.size}"
                )
            } catch (e: Exception) {
                // A failure also posts null, so observers do not keep an old Uri after an error.
                mediaLiveData.postValue(null)
                LogHelper.error("MediaUtils", "getMedia Exception,${e.message}")
            }
            fileList
        }


    }

    /**
     * Orders by id descending: ids 12 and 7 compare as -1, which puts 12 first.
     */
    private val idComparator: Comparator<MediaInfo>? =
        Comparator<MediaInfo> { o1, o2 ->
            try {
                when {
                    o1.id > o2.id -> -1
                    o1.id < o2.id -> 1
                    else -> 0
                }
            } catch (ignored: Exception) {
                -1
            }
        }


    /**
     * Returns null only when the resolver gives no cursor, otherwise a list that may be empty. use
     * closes the cursor even if getColumnIndexOrThrow throws for a missing column.
     */
    private fun queryMedia(isVideo: Boolean = false): ArrayList<MediaInfo>? {
        val contentUri: Uri = getContentUri(isVideo)
        val projections = arrayOf(
            getIdColumn(isVideo),
            getDisplayNameColumn(isVideo),
            getSizeColumn(isVideo),
            getDateModifiedColumn(isVideo),
            getDataColumn(isVideo)
        )
        // No selection is passed, so every row of the table is read and the name filter below is
        // applied in code.
        RuntimeInfo.getContext().contentResolver.query(contentUri, projections, null, null, MediaStore.MediaColumns.DISPLAY_NAME + " DESC")?.use {
            val fileList: ArrayList<MediaInfo> = ArrayList()

            val idColumn = it.getColumnIndexOrThrow(getIdColumn(isVideo))
            val nameColumn = it.getColumnIndexOrThrow(getDisplayNameColumn(isVideo))
            val sizeColumn = it.getColumnIndexOrThrow(getSizeColumn(isVideo))
            val modifiedColumn = it.getColumnIndexOrThrow(getDateModifiedColumn(isVideo))
            val dataColumn = it.getColumnIndexOrThrow(getDataColumn(isVideo))

            while (it.moveToNext()) {
                val id: Long = it.getLong(idColumn)
                val name: String? = it.getString(nameColumn)
                val size: Long = it.getLong(sizeColumn)
                val modifyTime: Long = it.getLong(modifiedColumn)
                var path: String? = it.getString(dataColumn)
                val uri: Uri = ContentUris.withAppendedId(contentUri, id)

                // From Android 10 the DATA value is replaced by the Uri's path part, for example
                // /external/images/media/42, which is not a file system path.
                if (AndroidVersion.isAndroid10OrLater()) {
                    path = uri.path
                }

                // A null display name drops the row; the match ignores case, so Marki_1.jpg and
                // MARKI.mp4 both pass.
                if (name != null && name.lowercase(Locale.ROOT).contains("marki")) {
                    LogHelper.debug("MediaUtils", "id $id, name $name, size $size, uri $uri, path ${uri.path}, modifyTime $modifyTime")
                    // The id is narrowed to Int, the sixth argument is always 0L and the seventh
                    // is !isVideo.
                    val mediaInfo = MediaInfo(
                        id.toInt(),
                        uri,
                        path,
                        name,
                        size,
                        0L,
                        !isVideo,
                        modifyTime
                    )
                    fileList.add(mediaInfo)
                }
            }
            return fileList
        }
        return null
    }

    /**
     * The table is chosen from isPhoto and the row is matched by id. Any non-negative count
     * returns true, including 0 when no row matched.
     */
    fun deleteMedia(context: Context, media: MediaInfo): Boolean {
        LogHelper.info("MediaUtils", "deleteMedia media id = ${media.id}")
        val contentUri: Uri = getContentUri(!media.isPhoto)
        val deleteCount = context.contentResolver.delete(
            contentUri,
            "${getIdColumn(!media.isPhoto)}= ? ",
            arrayOf(media.id.toString())
        )
        return deleteCount >= 0
    }


    /**
     * 创建临时的录制文件路径
     */
    fun createRecordFilePath(): String? {
        // The timestamp comes from NtpClient.currentTime with millisecond precision. Null is
        // returned when the record cache directory is missing or does not exist.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS")
        val targetDir = AppCacheFileUtil.getCacheDir("record")
        if (targetDir != null && targetDir.exists()) {
            return targetDir.absolutePath + File.separator + "Marki_" + simpleDateFormat.format(Date(NtpClient.currentTime())) + ".mp4"
        }
        return null
    }

    /**
     * 创建临时的拍照文件路径
     */
    fun createTakePhotoFilePath(): String? {
        // Same naming as createRecordFilePath, but in the take_photo cache directory with a .jpg
        // suffix.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS")
        val targetDir = AppCacheFileUtil.getCacheDir("take_photo")
        if (targetDir != null && targetDir.exists()) {
            return targetDir.absolutePath + File.separator + "Marki_" + simpleDateFormat.format(Date(NtpClient.currentTime())) + ".jpg"
        }
        return null
    }

    /**
     * mediaType 为 2 时按视频处理
     */
    fun copyToDcim(path: String, mediaType: Int, fileName: String?): Uri? {
        // Returns null when the source file or the target directory is missing.
        val file = File(path)
        if (!file.exists()) return null
        if (getDcimDirectory().exists()) {
            // With no fileName the source's last path segment is kept, for example /a/b/x.jpg
            // becomes <dcim>/x.jpg.
            val destPath = if (fileName.isNullOrEmpty()) {
                getDcimDirectory().absolutePath + File.separator + path.substringAfterLast(File.separator)
            } else {
                getDcimDirectory().absolutePath + File.separator + fileName
            }
            LogHelper.debug("MediaUtils", "notifyAndCopyDCIMChanged destPath $destPath")

            // mediaType 2 means video; every other value, including the 1 passed by
            // copyImageToDcim, is handled as an image.
            val uri = copyToMediaStore(file, path, destPath, 2 == mediaType) ?: return null

            // From Android 10 the MediaStore Uri is returned; on older versions a file Uri for
            // destPath is returned instead.
            if (AndroidVersion.isAndroid10OrLater()) {
                return uri
            }

            return Uri.fromFile(File(destPath))
        }
        return null
    }

    /**
     * 将文件插入系统媒体库，并复制到 destPath
     */
    fun copyToMediaStore(file: File, path: String, destPath: String, isVideo: Boolean): Uri? {
        // 构造基本内容，文件名、类型、大小
        val contentValues = buildContentValues(path, isVideo)

        // From Android 10 the row is inserted without a DATA value. The bytes go through the row's
        // file descriptor, and afterwards IS_PENDING is written as 0.
        if (AndroidVersion.isAndroid10OrLater()) {
            val resolver = RuntimeInfo.getContext().contentResolver
            var requestEntryUri: Uri?

            // 1. 调用系统媒体库，根据是否为视频构造存储目录
            //  执行向媒体库插入数据的操作，返回一个uri
            val insertUri = if (isVideo) {
                // The primary external volume is named explicitly here instead of using the
                // EXTERNAL_CONTENT_URI from getContentUri.
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            }

            requestEntryUri = resolver.insert(insertUri, contentValues)

            // If insert returns null, nothing is written to the MediaStore, but the local copy
            // below still runs and null is returned.
            if (requestEntryUri != null) {
                // 根据返回的uri去打开文件流，将数据写入
                resolver.openFileDescriptor(requestEntryUri, "w", null)
                    ?.use {
                        // use closes the descriptor, and the finally block closes both streams, so
                        // a failed copy still releases all three before the exception propagates.
                        val fis = FileInputStream(file)
                        var fos: OutputStream? = null
                        try {
                            fos = FileOutputStream(it.fileDescriptor)
                            FileUtil.copyStream(fis, fos)
                            fos.flush()
                        } finally {
                            FileUtil.closeQuietly(fis)
                            FileUtil.closeQuietly(fos)
                        }
                    }

            }

            // 2. 更新数据元信息
            contentValues.clear()
            // The values were cleared first, so only IS_PENDING is updated and the name, type and
            // size stay as inserted.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            requestEntryUri?.let {
                resolver.update(it, contentValues, null, null)
            }

            // 同时复制一份到本地 destPath
            val fis = FileInputStream(file)
            // The source is copied a second time to destPath as a plain file, apart from the
            // MediaStore row. A failure here throws after the row has already been updated.
            var fos: OutputStream? = null
            try {
                fos = FileOutputStream(destPath);
                FileUtil.copyStream(fis, fos)
                fos.flush()
            } finally {
                FileUtil.closeQuietly(fis)
                FileUtil.closeQuietly(fos)
            }

            return requestEntryUri
        }

        // Before Android 10 the row stores destPath in DATA, and its bytes are written through
        // openOutputStream on the returned Uri.
        val origPath = getDataColumn(isVideo)
        contentValues.put(origPath, destPath)

        val uri = RuntimeInfo.getContext().contentResolver.insert(getContentUri(isVideo), contentValues)

        // 根据解析得到的插入目标 插入数据
        uri?.run {
            val fis = FileInputStream(file)
            var os: OutputStream? = null
            try {
                os = RuntimeInfo.getContext().contentResolver.openOutputStream(uri)
                FileUtil.copyStream(fis, os)
                os?.flush()
            } finally {
                FileUtil.closeQuietly(fis)
                FileUtil.closeQuietly(os)
            }
            // 通知相册更新
            RuntimeInfo.getContext().sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(File(destPath))
                )
            )
        }

        // Returns the inserted Uri, or null if insert failed; the scan broadcast is sent only when
        // a row was created.
        return uri
    }


    /**
     * 构建数据内容
     */
    fun buildContentValues(path: String, isVideo: Boolean = false): ContentValues {
        // Name and length are read from the path. For a file that does not exist yet, length() is
        // 0, which happens on the Android 10 save paths that call this before writing.
        val file = File(path)
        val contentValues = ContentValues()

        // 设置文件名
        contentValues.put(getDisplayNameColumn(isVideo), file.name)

        // 设置文件类型
        val mimeType = when {
            // Videos are always video/mp4. Images are png only for a .png suffix in any case, and
            // every other image is jpeg, including .webp.
            isVideo -> "video/mp4"
            path.endsWith(".png", true) -> "image/png"
            else -> "image/jpeg"
        }
        contentValues.put(getMimeTypeColumn(isVideo), mimeType)
        contentValues.put(getSizeColumn(isVideo), file.length())

        return contentValues
    }


    /**
     * 获得外部相机目录
     */
    fun getExternalCameraDir(): File? {
        // The 相机 folder at the storage root is used only when storage is mounted, the device is
        // below Android 10 and the folder already exists. It is never created here.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && !AndroidVersion.isAndroid10OrLater()) {
            val externalCamera = File(Environment.getExternalStorageDirectory(), "相机")
            if (externalCamera.exists()) {
                return externalCamera
            }
        }
        return null
    }

    /**
     * 获得 DCIM 目录
     */
    fun getDcimDirectory(): File {
        val externalCameraDir = getExternalCameraDir()

        // Fallback when there is no external camera folder: from Android 10, Camera under the
        // app's external files dir, created if absent; before that, the Camera cache dir from
        // AppCacheFileUtil.
        if (externalCameraDir == null || !externalCameraDir.exists()) {
            val cameraDir: File? = try {
                if (AndroidVersion.isAndroid10OrLater()) {
                    val cacheDir =
                        File(RuntimeInfo.getContext().getExternalFilesDir(null), "Camera")
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs()
                    }
                    cacheDir
                } else {
                    AppCacheFileUtil.getCacheDir("Camera")
                }
            } catch (e: Exception) {
                // If building the path throws, Camera under the internal filesDir is used, and it
                // is not created.
                File(RuntimeInfo.getContext().filesDir, "Camera")
            }
            return cameraDir!!

        }
        // getExternalCameraDir is called again here, so storage state and existence are checked a
        // second time.
        return getExternalCameraDir()!!
    }

    /**
     * 获得媒体文件唯一标识
     */
    fun getIdColumn(isVideo: Boolean): String {
        // isVideo is ignored. Images and videos share the MediaColumns names, so every column
        // getter below returns the same value for both.
        return MediaStore.MediaColumns._ID
    }

    /**
     * 获得文件显示的名称
     */
    fun getDisplayNameColumn(isVideo: Boolean): String {
        return MediaStore.MediaColumns.DISPLAY_NAME
    }


    /**
     * 获得文件类型
     */
    fun getMimeTypeColumn(isVideo: Boolean): String {
        return MediaStore.MediaColumns.MIME_TYPE
    }

    /**
     * 获得文件大小
     */
    fun getSizeColumn(isVideo: Boolean): String {
        return MediaStore.MediaColumns.SIZE
    }

    /**
     * 文件最后修改时间
     */
    fun getDateModifiedColumn(isVideo: Boolean): String {
        return MediaStore.MediaColumns.DATE_MODIFIED
    }

    /**
     * 文件数据
     */
    fun getDataColumn(isVideo: Boolean): String {
        return MediaStore.MediaColumns.DATA
    }

    /**
     * 获得内容的uri
     */
    fun getContentUri(isVideo: Boolean): Uri {
        return if (isVideo) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * Copies an image into the DCIM directory and keeps its file name. A null or empty path
     * returns null, and context is not used.
     */
    fun copyImageToDcim(context: Context, path: String?): Uri? {
        if (path.isNullOrEmpty()) return null
        return copyToDcim(path, 1, null)
    }


    /**
     * Matches the path suffix without a dot and ignores case: x.PNG gives PNG, x.webp gives WEBP,
     * and anything else gives JPEG.
     */
    fun getCompressFormat(path: String): Bitmap.CompressFormat {
        return when {
            path.endsWith("png", true) -> Bitmap.CompressFormat.PNG
            path.endsWith("webp", true) -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
    }

    /**
     * Returns the copied Uri as a string, or an empty string when path is null or the copy fails.
     * With refreshRecent set, the Uri is also posted to the shared LiveData.
     */
    fun copyToDcimAsString(
        isVideo: Boolean,
        path: String?,
        fileName: String?,
        refreshRecent: Boolean
    ): String {
        if (path == null) return ""
        copyToDcim(path, if (isVideo) 2 else 1, fileName)?.let {
            if (refreshRecent) {
                mediaLiveData.postValue(it)
            }
            return it.toString()
        }
        return ""
    }

    /**
     * 生成DCIM目录下MARKI拍照文件路径
     * 文件名以 Marki_yyyyMMdd_HHmmssSSS 来命名
     */
    fun generateDcimFileName(context: Context): String {
        // Builds a full path, not only a name, for example <dcim>/Marki_<timestamp>.jpg. The .jpg
        // suffix makes getCompressFormat choose JPEG, and an empty string is returned if the
        // directory is missing.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS")
        val targetDir = getDcimDirectory()
        if (targetDir.exists()) {
            return targetDir.absolutePath + File.separator + "Marki_" + simpleDateFormat.format(
                Date(NtpClient.currentTime())
            ) + ".jpg"
        }
        return ""
    }

    /**
     * 保存Bitmap到mediaStore
     */
    fun saveBitmapToDcimUri(
        context: Context,
        bitmap: Bitmap,
        fileName: String?,
        refreshRecent: Boolean
    ): Uri? {
        try {
            val targetDir = getDcimDirectory()
            if (!targetDir.exists()) {
                return null
            }

            // A caller's fileName is used as given, so its suffix decides both the MIME type and
            // the encoder.
            val filePath: String = if (fileName.isNullOrEmpty()) {
                generateDcimFileName(context)
            } else {
                targetDir.absolutePath + File.separator + fileName
            }

            // From Android 10 the image goes to DCIM/Camera through RELATIVE_PATH and is written
            // through the content Uri, while DATA still holds filePath.
            if (AndroidVersion.isAndroid10OrLater()) {
                val contentValues: ContentValues = buildContentValues(filePath, false)
                contentValues.put(MediaStore.MediaColumns.DATA, filePath)
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + File.separator + "Camera"
                )
                val insertUrl: Uri? = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                LogHelper.info("MediaUtils", "saveBitmapToDCIM2 insertUrl = $insertUrl")

                if (insertUrl == null) {
                    return null
                }
                var os: OutputStream? = null
                // A null stream skips the write without an error; use closes the stream again
                // after the explicit close.
                os = context.contentResolver.openOutputStream(insertUrl)
                os.use {
                    it?.let { stream ->
                        bitmap.compress(getCompressFormat(filePath), 100, stream)
                        stream.flush()
                        stream.close()
                    }
                }
            } else {
                var fos: FileOutputStream? = null
                // Before Android 10 the bitmap is written to filePath first, so the row inserted
                // next gets the real file size from buildContentValues.
                fos = FileOutputStream(filePath)
                fos.use {
                    // 需要注意png、jpg这里需要传不同的格式
                    bitmap.compress(getCompressFormat(filePath), 100, it)
                    it.flush()
                    it.close()
                }

                val contentValues: ContentValues = buildContentValues(filePath, false)
                contentValues.put(MediaStore.MediaColumns.DATA, filePath)

                val insertUrl: Uri? = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                LogHelper.info("MediaUtils", "saveBitmapToDCIM2 insertUrl = $insertUrl")

                if (insertUrl == null) {
                    return null
                }
            }
            // Success depends on whether filePath exists on disk, not on the insert result. The
            // Uri returned and posted is a file Uri for filePath, never the content Uri.
            val file = File(filePath)
            LogHelper.info(
                "MediaUtils",
                "saveBitmapToDCIM2 file path = ${file.absoluteFile},file.exists() = ${file.exists()}"
            )

            if (file.exists()) {
                if (refreshRecent) {
                    mediaLiveData.postValue(Uri.fromFile(file))
                }
                return Uri.fromFile(file)
            }
            return null
        } catch (e: Exception) {
            // Any exception, including a failed write, is logged and turned into null.
            LogHelper.error("MediaUtils", "saveBitmapToDCIM2 Exception = ${e.message}")

            return null
        }
    }


    /**
     * 保存Bitmap到mediaStore
     */
    fun saveBitmapToDcim(
        context: Context,
        bitmap: Bitmap,
        fileName: String?,
        refreshRecent: Boolean
    ): String {
        // Same steps as saveBitmapToDcimUri, but this one returns the absolute file path, and an
        // empty string where that method returns null.
        try {
            val targetDir = getDcimDirectory()
            if (!targetDir.exists()) return ""

            val filePath: String = if (fileName.isNullOrEmpty()) {
                generateDcimFileName(context)
            } else {
                targetDir.absolutePath + File.separator + fileName
            }

            LogHelper.info("MediaUtils", "saveBitmapToDCIM filePath = $filePath");

            if (AndroidVersion.isAndroid10OrLater()) {
                val contentValues: ContentValues = buildContentValues(filePath, false)
                contentValues.put(MediaStore.MediaColumns.DATA, filePath)
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + File.separator + "Camera"
                )
                val insertUrl: Uri? = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                LogHelper.info("MediaUtils", "saveBitmapToDCIM insertUrl = $insertUrl");

                if (insertUrl == null) return ""
                var os: OutputStream? = null
                os = context.contentResolver.openOutputStream(insertUrl)
                os.use {
                    it?.let { stream ->
                        bitmap.compress(getCompressFormat(filePath), 100, stream)
                        stream.flush()
                        stream.close()
                    }
                }
            } else {
                var fos: FileOutputStream? = null
                fos = FileOutputStream(filePath)
                fos.use {
                    bitmap.compress(getCompressFormat(filePath), 100, it)
                    it.flush()
                    it.close()
                }
                val contentValues: ContentValues = buildContentValues(filePath, false)
                contentValues.put(MediaStore.MediaColumns.DATA, filePath)

                val insertUrl: Uri? = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                LogHelper.info("MediaUtils", "saveBitmapToDCIM insertUrl = $insertUrl");

                if (insertUrl == null) return ""
            }
            val file = File(filePath)
            LogHelper.info(
                "MediaUtils",
                "saveBitmapToDCIM file path = ${file.absoluteFile},file.exists() = ${file.exists()}"
            )

            if (file.exists()) {
                if (refreshRecent) {
                    mediaLiveData.postValue(Uri.fromFile(file))
                }
                // Returns the absolute path, and posts a file Uri for it when refreshRecent is
                // set.
                return file.absolutePath
            }
            return ""
        } catch (e: Exception) {
            LogHelper.error("MediaUtils", "saveBitmapToDCIM Exception = ${e.message}")

            return ""
        }
    }


}
