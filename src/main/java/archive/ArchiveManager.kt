package archive

import app.log.LogCompressor
import java.io.File
import java.util.zip.ZipInputStream

/**
 * Packs files for the feedback upload into one zip (through the app's LogCompressor) and unpacks
 * zip archives found among the log files. 7z archives are not unpacked (no 7z codec here).
 */
class ArchiveManager private constructor() {

    /** Unpacks the zip [archive] into [destDir]; throws for another format or a broken archive. */
    fun decompress(archive: File, destDir: String) {
        if (!archive.name.endsWith(".zip")) throw UnsupportedOperationException("cannot unpack ${archive.name}")
        val root = File(destDir).apply { mkdirs() }.canonicalFile
        ZipInputStream(archive.inputStream().buffered()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val target = File(root, entry.name).canonicalFile
                if (!target.path.startsWith(root.path + File.separator)) continue
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
            }
        }
    }

    /**
     * Packs [files] into a new zip in [destDir]; answers (0, the zip's path), or (-1, null) when
     * nothing could be packed. [maxSize] 0 means no limit; otherwise files past it are left out.
     */
    fun compressFiles(files: List<File>, maxSize: Long, destDir: String): Pair<Int, String?> {
        val folder = File(destDir, "feedback_${System.currentTimeMillis()}.logs")
        return try {
            folder.mkdirs()
            var size = 0L
            for (file in files) {
                if (maxSize > 0 && size + file.length() > maxSize) continue
                file.copyTo(File(folder, file.name), overwrite = true)
                size += file.length()
            }
            LogCompressor.compress(folder)
            val zip = File(destDir, folder.name.substringBefore('.') + ".zip")
            if (zip.exists()) 0 to zip.path else -1 to null
        } catch (e: Exception) {
            -1 to null
        } finally {
            folder.deleteRecursively()
        }
    }

    companion object {
        private val instance = ArchiveManager()

        @JvmStatic
        fun getInstance(): ArchiveManager = instance
    }
}
