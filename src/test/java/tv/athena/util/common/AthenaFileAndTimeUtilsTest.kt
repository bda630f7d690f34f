package tv.athena.util.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class AthenaFileAndTimeUtilsTest {

    @Test
    fun pathHelpersNameReadAndDeleteWhatThePathNames() {
        val dir = File(System.getProperty("java.io.tmpdir"), "athena_fu_" + System.nanoTime())
        val file = File(dir, "beat/config.json").apply { parentFile!!.mkdirs(); writeText("{}") }
        assertEquals("config.json", FileUtils.getFileName(file.path))
        assertTrue(FileUtils.isFileExists(file.path))
        assertEquals(file.lastModified(), FileUtils.getFileLastModified(file.path))
        assertEquals("{}", FileIOUtils.readFileToString(file.path))

        assertTrue(FileUtils.delete(dir.path))
        assertFalse(dir.exists())
        assertEquals(-1L, FileUtils.getFileLastModified(file.path))
        assertNull(FileIOUtils.readFileToString(file.path))
        assertFalse(FileUtils.isFileExists(""))
    }

    @Test
    fun dateStringsParseInTheGivenFormatAndBadOnesGiveMinusOne() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        assertEquals(60_000L, TimeUtils.toMillis("1970-01-01 00:01", format))
        assertEquals(-1L, TimeUtils.toMillis("yesterday", format))
    }
}
