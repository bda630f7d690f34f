package tv.athena.util.common

import java.io.File

/**
 * File helpers over paths.
 */
object FileUtils {

    /** A File for the path, or null for a null or blank path. */
    @JvmStatic
    fun getFile(filePath: String?): File? = if (filePath.isNullOrBlank()) null else File(filePath)

    @JvmStatic
    fun isFileExists(filePath: String?): Boolean = getFile(filePath)?.exists() == true

    /** The last part of the path, e.g. "a.jpg" for "/x/a.jpg"; "" for a null path. */
    @JvmStatic
    fun getFileName(filePath: String?): String = filePath?.substringAfterLast(File.separatorChar) ?: ""

    /** Last modification time in ms, or -1 when the file is missing. */
    @JvmStatic
    fun getFileLastModified(filePath: String?): Long =
        getFile(filePath)?.takeIf { it.exists() }?.lastModified() ?: -1L

    /** Deletes the file or directory with all it holds; true when nothing is left. */
    @JvmStatic
    fun delete(filePath: String?): Boolean {
        val file = getFile(filePath) ?: return false
        return !file.exists() || file.deleteRecursively()
    }
}
