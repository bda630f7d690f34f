package tv.athena.util.file

import java.io.File

/**
 * File helpers of the athena utilities (written from their caller, LyricParser).
 */
object FileUtil {

    /** Whether something exists at [path]; an empty or null path does not. */
    fun isFileExist(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
}
