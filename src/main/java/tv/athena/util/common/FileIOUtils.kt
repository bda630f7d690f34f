package tv.athena.util.common

import java.io.File
import java.io.IOException

/**
 * Reads whole files.
 */
object FileIOUtils {

    /** The file's text (UTF-8), or null when it is missing or can't be read. */
    @JvmStatic
    fun readFileToString(filePath: String?): String? {
        val file = FileUtils.getFile(filePath) ?: return null
        return try {
            file.readText()
        } catch (e: IOException) {
            null
        }
    }
}
