/*
 * Zips a log file, or a directory recursively, into an archive beside it, named after the source
 * name up to its first dot. It writes to a .tmp file first and then renames it to .zip over any
 * existing one. Example: /logs/app.main.log is written as /logs/app.tmp and ends as /logs/app.zip.
 */
package app.log

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import tv.athena.klog.api.KLog

/**
 * 日志压缩类
 */
object LogCompressor {

    fun compress(srcFile: File) {
        val srcFileName = srcFile.name
        val basePath = srcFile.parent
        val separator = File.separator

        // 压缩
        val tmpZipPath =
            basePath + separator + srcFileName.substring(0, srcFileName.indexOf(".")) + ".tmp"
        compressToPath(null, srcFile, tmpZipPath)

        // 重命名
        val tmpZipFile = File(tmpZipPath)
        val zipFilePath =
            basePath + separator + srcFileName.substring(0, srcFileName.indexOf(".")) + ".zip"
        finalizeZip(tmpZipFile, File(zipFilePath))
    }

    /**
     * Entry names start at the source's own name and join levels with File.separator; an empty or
     * unlistable directory becomes one entry ending in the separator.
     */
    private fun addToZip(sourceFile: File, zos: ZipOutputStream, parentPath: String) {
        if (sourceFile.isFile) {
            zos.putNextEntry(ZipEntry(parentPath))
            val inputStream = BufferedInputStream(FileInputStream(sourceFile))
            var len: Int
            val bytes = ByteArray(1024)
            // Copies in 1 KB chunks until read returns -1.
            while (inputStream.read(bytes, 0, bytes.size).also { len = it } != -1) {
                zos.write(bytes, 0, len)
            }
            inputStream.close()
            zos.closeEntry()
        } else {
            val list = sourceFile.listFiles()
            if (list == null || list.isEmpty()) { // 如果是空文件夹需要做处理
                zos.putNextEntry(ZipEntry(parentPath + File.separator))
                zos.closeEntry()
            } else { // 如果不为空递归处理
                for (file in list) {
                    addToZip(file, zos, parentPath + File.separator + file.name)
                }
            }
        }
    }

    private fun compressToPath(zipOutputStream: ZipOutputStream?, srcFile: File, destPath: String) {
        val zipFile = File(destPath)
        // compress passes null, so a new stream on destPath is opened here; it is closed in
        // finally either way.
        val zos = zipOutputStream ?: ZipOutputStream(FileOutputStream(zipFile))
        try {
            val parentPath = srcFile.name
            addToZip(srcFile, zos, parentPath)
        } catch (e: Exception) {
            KLog.e("LogCompress", "compressFile", e)
        } finally {
            zos.flush()
            zos.close()
        }
    }

    /**
     * 重命名操作
     *
     * @param tmpZipFile 临时压缩文件
     * @param zipFile 正式压缩文件
     */
    private fun finalizeZip(tmpZipFile: File, zipFile: File) {
        // If the temp archive is missing, nothing is renamed and any old .zip stays.
        if (tmpZipFile.exists()) {
            if (zipFile.exists()) {
                zipFile.delete()
            }
            tmpZipFile.renameTo(zipFile)
        }
    }
}
