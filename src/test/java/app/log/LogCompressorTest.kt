/*
 * Tests LogCompressor.compress and FileRecencyComparator on real files in temporary directories
 * under Robolectric.
 */
package app.log

import java.io.File
import java.nio.file.Files
import java.util.Arrays
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log files for upload: the compressor zips a log beside it, newest files are taken first. */
@RunWith(RobolectricTestRunner::class)
class LogCompressorTest {

    @Test
    fun compressesLogIntoZipBesideIt() {
        val dir = Files.createTempDirectory("zip").toFile()
        val log = File(dir, "marki_2026_12_14_23_10.txt").apply { writeText("a line\n".repeat(100)) }
        // A stale zip with other content already sits at the target, so the test checks that it
        // gets replaced.
        File(dir, "marki_2026_12_14_23_10.zip").writeText("old")

        LogCompressor.compress(log)

        // No temporary .tmp file may be left next to the log.
        assertFalse(File(dir, "marki_2026_12_14_23_10.tmp").exists())
        ZipFile(File(dir, "marki_2026_12_14_23_10.zip")).use { zip ->
            val entry = zip.entries().toList().single()
            assertEquals(log.name, entry.name)
            assertEquals(log.readText(), zip.getInputStream(entry).reader().readText())
        }
    }

    @Test
    fun newestFilesComeFirstAndMissingOnesLast() {
        val dir = Files.createTempDirectory("recent").toFile()
        val old = File(dir, "a.txt").apply { writeText("a"); setLastModified(1_000_000L) }
        val new = File(dir, "b.txt").apply { writeText("b"); setLastModified(2_000_000L) }
        // Never created, so its last-modified time reads 0 and it must sort after both real files.
        val gone = File(dir, "c.txt")
        val files = arrayOf(gone, old, new)
        Arrays.sort(files, FileRecencyComparator())
        assertEquals(listOf(new, old, gone), files.toList())
    }
}
