/*
 * Extracts a zip archive under a destination path and suspends the caller until the extraction
 * ends. unzip first tries to delete the destination, then walks every entry and builds its path
 * under the destination. It rejects entries whose canonical path leaves the destination, creates
 * folders for directory entries and copies file entries in 1024-byte chunks.
 */
package com.ai.marki.common.util

import android.text.TextUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipFile
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ZipExtractor {
    /**
     * 解压文件 支持带文件夹或不带文件夹
     */
    suspend fun unzip(zipPath: String?, distPath: String?) {
        // All work runs synchronously inside the suspendCoroutine block on the caller's thread,
        // and the block resumes at the end. Any exception thrown inside the block reaches the
        // caller of unzip.
        suspendCoroutine<Boolean> { continuation ->
            val zipFile = File(zipPath)
            val dist = File(distPath)
            val distName = dist.name
            val distParentPath = dist.parent
            if (!zipFile.exists()) {
                throw Exception("zip file error")
            }
            if (dist.exists()) {
                // File.delete removes only a file or an empty directory, so files already in a
                // non-empty destination stay there and may be overwritten.
                dist.delete()
            }
            // baseDir uses the same prefix as the entry paths below, so isInsideDir compares like
            // with like.
            val baseDir = if (TextUtils.isEmpty(distName)) File(
                distParentPath + File.separator
            ) else File(
                distParentPath
                        + File.separator
                        + distName
            )
            val file = ZipFile(zipFile, ZipFile.OPEN_READ)
            val entries = file.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                val entryName = entry.name
                if (entry.isDirectory) {
                    val folder = if (TextUtils.isEmpty(distName)) File(
                        distParentPath
                                + File.separator + entryName
                    ) else File(
                        distParentPath
                                + File.separator
                                + distName
                                + File.separator + entryName
                    )
                    // An entry name such as ../x resolves outside baseDir, which closes the
                    // archive and aborts the whole extraction.
                    if (!isInsideDir(baseDir, folder)) {
                        file.close()
                        throw Exception("zip entry error")
                    }
                    folder.mkdirs()
                    continue
                }
                val outputFile = if (TextUtils.isEmpty(distName)) File(
                    distParentPath
                            + File.separator + entryName
                ) else File(
                    distParentPath
                            + File.separator
                            + distName
                            + File.separator + entryName
                )
                if (!isInsideDir(baseDir, outputFile)) {
                    file.close()
                    throw Exception("zip entry error")
                }
                // File entries may arrive before or without their folder entry, so missing parent
                // directories are created here.
                if (!outputFile.parentFile.exists()) {
                    if (!outputFile.parentFile.mkdirs()) {
                        throw Exception("create folder file error")
                    }
                }
                val out: OutputStream = BufferedOutputStream(FileOutputStream(outputFile))
                val input: InputStream = BufferedInputStream(file.getInputStream(entry))
                val buffer = ByteArray(1024)
                var realLength: Int
                while (input.read(buffer).also { realLength = it } != -1) {
                    out.write(buffer, 0, realLength)
                    out.flush()
                }
                out.close()
                input.close()
            }
            file.close()
            continuation.resume(true)
        }
    }

    private fun isInsideDir(baseDir: File, target: File): Boolean {
        val basePath = baseDir.canonicalPath
        val targetPath = target.canonicalPath
        // Canonical paths have already resolved .. and symbolic links. Appending the separator
        // keeps a sibling such as /data/out2 from passing as inside /data/out.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return targetPath == basePath || targetPath.startsWith(prefix)
    }
}
