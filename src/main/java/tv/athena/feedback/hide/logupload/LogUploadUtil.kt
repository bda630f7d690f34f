/*
 * Gathers log files into one archive for upload, and separately saves bitmaps as image files.
 * collectLogs asks fillLogFiles for a size-capped list and checks free external storage. It then
 * deletes tiny or Android_-named archives and unpacks the other archives into tempDir. Loose and
 * unpacked files are merged by name, compressed into logPath through ArchiveManager, and tempDir
 * is emptied. isDuplicateFile, isArchiveFile and deleteRecursively serve that path; saveImage
 * shares only the logging tag.
 */
package tv.athena.feedback.hide.logupload

import android.graphics.Bitmap
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import archive.ArchiveManager
import app.log.FileRecencyComparator
import java.io.File
import java.io.FileOutputStream
import java.util.Arrays
import java.util.regex.Pattern
import text.StringUtils.isBlank
import tv.athena.core.axis.Axis
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.util.FP
import tv.athena.util.common.FileUtils

public object LogUploadUtil {

  /**
   * 3 × 1024 × 1024 = 3,145,728 bytes, exposed read-only through maxLogSize.
   */
  private const val MAX_LOG_SIZE = 3 * 1024 * 1024

  private const val TAG = "feedback_LogUploadUtil"

  public val maxLogSize: Int
    get() = MAX_LOG_SIZE

  /**
   * Free bytes on external storage, computed as available blocks times block size; both are
   * widened to Long before multiplying so large volumes do not overflow Int. Any failure is logged
   * and gives 0, which makes collectLogs give up.
   */
  public fun getSdFreeSize(): Long {
    val path: File = Environment.getExternalStorageDirectory()
    try {
      val stat: StatFs = StatFs(path.path)
      val blockSize: Long = stat.blockSize.toLong()
      val availableBlocks: Long = stat.availableBlocks.toLong()
      return availableBlocks * blockSize
    } catch (e: Throwable) {
      KLog.e(TAG, "sdFreeSize error ", e)
      return 0
    }
  }

  /**
   * 按照大小去收集日志
   * @param tempDir 临时目录，用于存放 *.7z 和 *.zip 等解压文件
   * @param logList 日志文件列表
   * @param logPath zip 存放目录
   */
  public fun collectLogs(tempDir: String, logList: Array<File>?, logPath: String): String? {
    KLog.i(TAG, "collectLogBySize")
    val appLogFiles = arrayListOf<File>()
    if (!fillLogFiles(appLogFiles, logList)) {
      KLog.e(TAG, "collectLogBySize !fillAppLogs(appLogFiles, logUploadTask)")
      return null
    }

    // 初始化剩余容量
    val sdFreeSize = getSdFreeSize()
    // Free space must exceed the same budget fillLogFiles uses, MAX_RETRY_TIME × 10 MiB, so
    // unpacking and zipping the chosen files has room; otherwise no archive is made.
    if (sdFreeSize <= LogUploadTask.MAX_RETRY_TIME * 1024 * 1024 * 10) {
      KLog.e(TAG, "collectLogBySize getSDFreeSize = $sdFreeSize <= ${LogUploadTask.MAX_RETRY_TIME * 1024 * 1024 * 10}")
      return null
    }

    val destFileList = arrayListOf<File>()
    // 处理文件
    if (appLogFiles.isNotEmpty()) {
      for (file in appLogFiles) {
        val fileName = file.name
        if (isArchiveFile(fileName)) {
          try {
            // Archives under 200 bytes are deleted outright and skipped; delete or decompress
            // errors are only logged, so one bad archive does not stop the loop.
            if (file.length() < 200) {
              file.delete()
              continue
            }

            // Archive names that fully match ANDROID_LOG_REGEX are removed rather than unpacked,
            // so their contents never reach the new archive.
            if (ANDROID_LOG_REGEX.matches(file.name)) {
              FileUtils.delete(file.absolutePath)
              KLog.e(TAG, "collectLogBySize delete uploaded file ${file.absolutePath}")
            } else {
              ArchiveManager.getInstance().decompress(file, tempDir)
            }
          } catch (e: Exception) {
            KLog.e(TAG, "collectLogBySize ", e)
          }
        } else {
          // Loose files are deduplicated by bare name, so a same-named file from another directory
          // is dropped; the first one in sorted order wins.
          if (!isDuplicateFile(destFileList, file)) {
            destFileList.add(file)
          }
        }
      }
    }

    // 处理临时目录的文件
    val tmpDirFile = File(tempDir)
    // An unpacked file whose name is already taken gets from_zip appended with no separator, e.g.
    // app.log becomes app.logfrom_zip; if that name is taken too, the file is left out.
    val tmpFiles = tmpDirFile.listFiles()
    if (tmpFiles != null) {
      for (tmpFile in tmpFiles) {
        if (!isDuplicateFile(destFileList, tmpFile)) {
          destFileList.add(tmpFile)
        } else {
          // rename
          val target = File(tmpFile.canonicalPath + "from_zip")
          if (target.exists() || isDuplicateFile(destFileList, target)) {
            KLog.e(TAG, "collectLogBySize renameFail ${target.canonicalPath} exists")
          } else {
            if (tmpFile.renameTo(target)) {
              destFileList.add(target)
            }
          }
        }
      }
    }

    var zipFilePath: String? = null
    // 压缩
    if (destFileList.size > 0) {
      ensureDir(logPath)
      // compressFiles returns an error code and the archive path; anything other than code 0 with
      // a non-blank path counts as failure and yields null.
      val zipRet = ArchiveManager.getInstance().compressFiles(destFileList, 0L, logPath)
      if (zipRet.first != 0 || isBlank(zipRet.second)) {
        KLog.e(TAG, "collectLogBySize compressFiles errorId = ${zipRet.first}")
        return null
      } else {
        zipFilePath = zipRet.second
        KLog.i(TAG, "collectLogBySize compressFiles success = $zipFilePath")
      }
    }

    // 清理临时目录
    deleteRecursively(tmpDirFile)

    // Null when no file was collected; in that case tempDir has still been removed first.
    return zipFilePath
  }

  /**
   * Fills srcLogFiles from the given array. When ILogService is registered, it first decodes the
   * array, and the original array is kept if decoding gives null. Files are sorted with
   * FileRecencyComparator and taken greedily against a budget of MAX_RETRY_TIME × 10 MiB. A file
   * that does not fit is skipped, but later, smaller files can still be added. Returns false only
   * for a null or empty array.
   */
  private fun fillLogFiles(srcLogFiles: MutableList<File>, logFileArray: Array<File>?): Boolean {
    val logService = Axis.getService(ILogService::class.java)
    var array = logFileArray
    if (logService != null) {
      array = logService.decodeLogFile(logFileArray ?: arrayOf()) ?: logFileArray
    }
    if (null == array || array.isEmpty()) {
      KLog.e(TAG, "logArray == null || logArray.size == 0")
      return false
    } else {
      Arrays.sort(array, FileRecencyComparator())
    }
    var freeSize: Float = (LogUploadTask.MAX_RETRY_TIME * 1024 * 1024 * 10).toFloat()
    for (file in array) {
      // Missing files and directories are ignored and use no budget; oversize non-archive files
      // are logged as discarded, oversize archives are dropped silently.
      if (file.exists() && !file.isDirectory) {
        val fileName = file.name
        val left = freeSize - file.length()
        if (left >= 0) {
          freeSize -= file.length()
          srcLogFiles.add(file)
        } else {
          if (!isArchiveFile(fileName)) {
            KLog.e(TAG, "fillAppLogs discard file : ${file.name}")
          }
        }
      }
    }
    return true
  }

  /**
   * Matches on File.name only, through a linear scan, so the whole collection pass grows
   * quadratically with the number of files.
   */
  private fun isDuplicateFile(destFileList: ArrayList<File>, file: File): Boolean {
    val name = file.name
    for (f in destFileList) {
      if (f.name == name) {
        KLog.i(TAG, "isDuplicationFile ${file.canonicalPath}  ${f.canonicalPath}")
        return true
      }
    }
    return false
  }

  private fun ensureDir(dir: String) {
    File(dir).apply {
      if (!exists()) {
        mkdirs()
      }
    }
  }

  /**
   * Depth-first: children are removed before the directory itself, stopping at the first failure
   * and leaving the rest in place; an unlistable directory returns false, and a plain file is
   * simply deleted.
   */
  public fun deleteRecursively(dir: File): Boolean {
    if (dir.isDirectory) {
      val children = dir.list() ?: return false
      for (child in children) {
        val success = deleteRecursively(File(dir, child))
        if (!success) {
          return false
        }
      }
    }
    return dir.delete()
  }

  /**
   * 检查是否是压缩文件
   * @param fileName String
   * @return Boolean
   */
  private fun isArchiveFile(fileName: String): Boolean {
    // The suffix check is case-sensitive, so .ZIP or .7Z files are treated as ordinary logs and
    // not unpacked.
    return fileName.endsWith(".zip") || fileName.endsWith(".7z")
  }

  // 存图片用的后缀
  private const val PNG_SUFFIX: String = ".png"
  private const val JPG_SUFFIX: String = ".jpg"
  private const val WEBP_SUFFIX: String = ".webp"

  /**
   * Writes the bitmap at quality 80 into parentPath and returns its absolute path, or an empty
   * string on bad input or any write error; a null format means JPEG. The name gets the format's
   * suffix unless the text from its first dot equals it: photo becomes photo.jpg and photo.jpg
   * stays, but a.b.jpg becomes a.b.jpg.jpg. Only the last directory level is created, and an
   * existing file of that name is replaced.
   */
  public fun saveImage(bitmap: Bitmap?, name: String, parentPath: String, format: Bitmap.CompressFormat?): String {
    val compressFormat: Bitmap.CompressFormat = format ?: Bitmap.CompressFormat.JPEG
    val destName = if (TextUtils.isEmpty(name)) {
      name
    } else {
      val idx = name.indexOf(".")
      val oldExt = if (idx != -1) {
        name.substring(idx, name.length)
      } else {
        ""
      }
      when (compressFormat) {
        Bitmap.CompressFormat.JPEG -> if (JPG_SUFFIX != oldExt) "$name$JPG_SUFFIX" else name
        Bitmap.CompressFormat.PNG -> if (PNG_SUFFIX != oldExt) "$name$PNG_SUFFIX" else name
        Bitmap.CompressFormat.WEBP -> if (WEBP_SUFFIX != oldExt) "$name$WEBP_SUFFIX" else name
        else -> name
      }
    }
    if (null == bitmap || bitmap.isRecycled || FP.isEmpty(parentPath)) {
      KLog.e(TAG, "[saveImg] wrong params, parentPath: $parentPath")
      return ""
    }

    var outPath = ""
    try {
      val dirFile = File(parentPath)
      if (!dirFile.exists()) {
        dirFile.mkdir()
      }
      val file = File(dirFile, destName)
      if (file.exists()) {
        file.delete()
      }
      FileOutputStream(file).let {
        bitmap.compress(compressFormat, 80, it)
        it.flush()
        it.close()
      }
      outPath = file.absolutePath
    } catch (e: Exception) {
      KLog.e(TAG, "save error", e)
      return ""
    }
    return try {
      KLog.d(TAG, "[saveImg] path: %s", outPath)
      outPath
    } catch (e: Exception) {
      KLog.e(TAG, "save error", e)
      outPath
    }
  }

  private const val SPACE_RATIO = 0.15f

  /**
   * Four digits followed by three underscore-led two-digit groups, the shape HOUR_FORMAT produces;
   * MINUTE_REGEX adds one more group to match MINUTE_FORMAT.
   */
  private val HOUR_REGEX = """[0-9]{4}_[0-9]{2}_[0-9]{2}_[0-9]{2}"""
  private val MINUTE_REGEX = """[0-9]{4}_[0-9]{2}_[0-9]{2}_[0-9]{2}_[0-9]{2}"""
  public const val HOUR_FORMAT: String = "yyyy_MM_dd_HH"
  public const val MINUTE_FORMAT: String = "yyyy_MM_dd_HH_mm"

  private val HOUR_REGEX_PATTERN = Pattern.compile(HOUR_REGEX)
  private val MINUTE_REGEX_PATTERN = Pattern.compile(MINUTE_REGEX)
  /**
   * Matches any text that contains a minute stamp anywhere within it.
   */
  public val ANDROID_LOG_PATTERN_TEXT: String = """.*$MINUTE_REGEX.*"""

  /**
   * Whole-name match for names beginning with Android_ that contain six hyphen-separated digit
   * groups, one of four digits and then five of two.
   */
  private val ANDROID_LOG_REGEX = Regex("""Android_.*[0-9]{4}-[0-9]{2}-[0-9]{2}-[0-9]{2}-[0-9]{2}-[0-9]{2}.*""")
}
