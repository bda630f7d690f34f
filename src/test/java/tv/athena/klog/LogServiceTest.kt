/*
 * Tests the ILogService that app start registers with Axis. A KLog line must be flushed, listed
 * under filesDir and decoded back to text. A WARN level set through config() must drop INFO lines.
 * apply() with a lower cache limit must remove the oldest log file. writtenText is the shared
 * path: it flushes, lists, checks where the files are and decodes them.
 */
package tv.athena.klog

import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.core.axis.Axis
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.klog.api.LogLevel

/** The file log as the app's start (BaseApplication.initLogging) configures it. */
@RunWith(RobolectricTestRunner::class)
class LogServiceTest {

    private val service get() = Axis.getService(ILogService::class.java)!!

    private fun writtenText(): String {
        // Waits up to 5000 ms for buffered lines to reach the files before they are listed.
        service.flushBlocking(5000)
        val files = service.fileLogList()!!
        val logDir = RuntimeEnvironment.getApplication().filesDir.path
        assertTrue(files.isNotEmpty() && files.all { it.path.startsWith(logDir) })
        // The decoded files are joined in list order into one string.
        return service.decodeLogFile(files)!!.joinToString("") { it.readText() }
    }

    @Test
    fun klogLineIsWrittenListedAndDecoded() {
        KLog.v("Shot", "saved %d photos", 3)

        val text = writtenText()
        // The "%d" argument is formatted into the message, so the text must hold "saved 3 photos"
        // with the tag in brackets.
        assertTrue(text, text.contains("[Shot]") && text.contains("[saved 3 photos\n"))
    }

    @Test
    fun configuredLevelFiltersLines() {
        service.config()!!.logLevel(LogLevel.LEVEL_WARN).apply()
        KLog.i("Shot", "info dropped")
        KLog.w("Shot", "warning kept")

        val text = writtenText()
        assertTrue(text, text.contains("warning kept"))
        assertFalse(text.contains("info dropped"))
    }

    @Test
    fun applyDropsTheOldestFilesOverTheCacheSize() {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "log").apply { mkdirs() }
        val oldest = File(dir, "a.xlog").apply { writeBytes(ByteArray(100_000)); setLastModified(1000) }
        val older = File(dir, "b.xlog").apply { writeBytes(ByteArray(10)); setLastModified(2000) }

        // The limit is one byte below the total size of the files in the log dir, which is at
        // least 100,010 bytes. Something must go, and it must be a.xlog, the one with the older
        // modified time of 1000, while b.xlog (2000) stays.
        service.config()!!.logCacheMaxSiz(dir.listFiles()!!.sumOf { it.length() } - 1).apply()

        assertFalse(oldest.exists())
        assertTrue(older.exists())
    }
}
