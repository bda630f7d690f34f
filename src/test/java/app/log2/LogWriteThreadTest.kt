/*
 * Feeds a LogWriteThread a queue built by hand: a priority-1 entry that carries the log directory,
 * a thread name and a level, then three priority-7 lines, then a priority-2 entry whose flush
 * callback releases a latch. Once the flush arrives, the test decodes the single .xlog file with
 * XLogUtils. The assertions expect the verbose line to be absent and the info and warn lines to be
 * present, in order.
 */
package app.log2

import app.log.LogEntry
import app.log.XLogUtils
import java.io.File
import java.nio.file.Files
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis
import tv.athena.klog.api.IKLogFlush
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.klog.api.LogLevel

/** Lines queued to the writer thread land in the log file, and the decoder reads them back. */
@RunWith(RobolectricTestRunner::class)
class LogWriteThreadTest {

    /**
     * Takes an entry from LogEntry.obtain and sets its priority before the caller's fill runs.
     */
    private fun entry(priority: Int, fill: LogEntry.() -> Unit) =
        LogEntry.obtain().apply { this.priority = priority; fill() }

    /**
     * The format string goes into prefix and its values into args; the writer is expected to join
     * them into the message.
     */
    private fun line(level: Int, text: String, format: String = "", vararg values: Any?) = entry(7) {
        tag = "Cam"; file = "Cam.kt"; func = "shoot"; this.level = level
        message = text; prefix = format; args = values
    }

    /** The started app's log service writes through FileLog too: take KLog off it, let it settle. */
    @Before
    fun detachAppLog() {
        KLog.fileLog = null
        Axis.getService(ILogService::class.java)?.flushBlocking(1000)
    }

    @Test
    fun writtenLinesDecodeBack() {
        val dir = Files.createTempDirectory("klog").toFile()
        val flushed = CountDownLatch(1)
        val queue = ConcurrentLinkedQueue<LogEntry>()
        // Carries the output directory and its settings rather than a log line.
        queue.add(entry(1) { className = dir.path; extra = dir.path; threadName = "marki"; pid = LogLevel.LEVEL_DEBUG })
        queue.add(line(LogLevel.LEVEL_VERBOSE, "too chatty"))
        queue.add(line(LogLevel.LEVEL_INFO, "photo saved"))
        queue.add(line(LogLevel.LEVEL_WARN, "", "%d frames dropped", 3))
        // Asks for a flush; its callback is the only thing that ends the wait below.
        queue.add(entry(2) { flushCallback = object : IKLogFlush {
            override fun callback(isSuccess: Boolean) = flushed.countDown()
        } })
        // A daemon thread cannot keep the test JVM alive if the writer never finishes.
        LogWriteThread(queue).apply { isDaemon = true }.start()
        // Wakes the writer through LogLock's condition every 50 ms until the flush callback counts
        // down, so the test does not depend on another signaller.
        while (!flushed.await(50, TimeUnit.MILLISECONDS)) {
            LogLock.getLock().lock()
            try { LogLock.getCondition().signalAll() } finally { LogLock.getLock().unlock() }
        }

        val logs = dir.listFiles()!!.filter { it.name.endsWith(".xlog") }
        assertEquals(1, logs.size)
        // The name must be marki_ followed by year, month, day, hour and minute.
        assertTrue(logs[0].name.matches(Regex("marki_\\d{4}_\\d{2}_\\d{2}_\\d{2}_\\d{2}\\.xlog")))
        val txt = File(dir, "out.txt")
        assertTrue(XLogUtils.decodeXLogFile(logs[0].path, txt.path))
        val lines = txt.readLines()
        // Only the info and warn lines remain; the verbose line is dropped.
        assertEquals(2, lines.size)
        assertTrue(lines[0], lines[0].startsWith("[I]") && lines[0].endsWith("[Cam][Cam.kt, shoot, 0][photo saved"))
        // "%d frames dropped" with 3 must come out as "3 frames dropped".
        assertTrue(lines[1], lines[1].startsWith("[W]") && lines[1].endsWith("[3 frames dropped"))
        assertFalse(txt.readText().contains("too chatty"))
    }
}
