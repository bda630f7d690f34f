package app.log

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.klog.hide.writer.FileLog

/** A damaged log still decodes: skipped garbage and lost blocks are marked, the rest is read. */
@RunWith(RobolectricTestRunner::class)
class XLogDecoderTest {

    /** The started app's log service writes through FileLog too: take KLog off it, let it settle. */
    @Before
    fun detachAppLog() {
        KLog.fileLog = null
        Axis.getService(ILogService::class.java)?.flushBlocking(1000)
    }

    @Test
    fun damagedLogIsResyncedAndGapsMarked() {
        val dir = Files.createTempDirectory("xlog").toFile()
        FileLog.open(dir.path, dir.path, "d", 0, 0, "")
        for (n in 1..3) FileLog.logWrite(1, "T", "F.kt", "f", 1, 2, n, 0, "line $n")
        FileLog.close()
        val log = dir.listFiles()!!.single()
        val bytes = log.readBytes()
        // Each block: 13 header bytes (length at 5..8), the payload, a 0 end byte.
        fun next(at: Int) = at + 14 + ByteBuffer.wrap(bytes, at + 5, 4).order(ByteOrder.LITTLE_ENDIAN).int
        val second = next(0)
        val third = next(second)
        // Where the second block stood: a bogus header whose length runs before the buffer.
        val garbage = byteArrayOf(3, 0, 0, 0, 0, 0, 0, 0, -128)
        log.writeBytes(bytes.copyOfRange(0, second) + garbage + bytes.copyOfRange(third, bytes.size))

        val out = File(dir, "d.txt")
        assertTrue(XLogUtils.decodeXLogFile(log.path, out.path))
        val text = out.readText()
        assertTrue(text, text.contains("line 1") && text.contains("line 3"))
        assertFalse(text.contains("line 2"))
        assertTrue(text, text.contains("[F]decode error len=9"))
        // the writer's sequence runs on across files: the second block's number is the one missing
        assertTrue(text, Regex("""\[F]log seq:(\d+)-\1 is missing""").containsMatchIn(text))
        assertFalse(XLogUtils.decodeXLogFile(File(dir, "none.xlog").path, out.path))
    }
}
