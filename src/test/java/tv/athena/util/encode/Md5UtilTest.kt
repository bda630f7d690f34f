/*
 * Checks that Md5Util hashes a file's bytes to lowercase hex, the MD5 of the written "abc" here,
 * that the by-path variant agrees with the File one, and that an empty path gives "".
 */
package tv.athena.util.encode

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class Md5UtilTest {

    @Test
    fun fileDigestIsLowercaseHexOfItsBytesAndNoPathGivesEmpty() {
        val file = File.createTempFile("md5", ".txt").apply { writeText("abc"); deleteOnExit() }
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.getFileMd5(file))
        assertEquals(Md5Util.getFileMd5(file), Md5Util.getFileMd5ByPath(file.path))
        assertEquals("", Md5Util.getFileMd5ByPath(""))
    }
}
