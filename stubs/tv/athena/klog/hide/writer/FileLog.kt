package tv.athena.klog.hide.writer

import android.util.Log
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.Deflater

/**
 * Stand-in for the klog SDK's file writer, whose native library is not served (no native code is
 * written here). Each written line becomes one block of the format app.log.XLogDecoder reads:
 * magic 0x04 (compact header), seq (2 bytes LE), two unused bytes, payload length (4 bytes LE),
 * four key bytes (0: nothing is encrypted), the line as raw deflate, and a 0 end byte. Blocks go
 * straight to `<logDir>/<namePrefix>_yyyy_MM_dd_HH_mm.xlog`; cacheDir, mode and pubKey are not used.
 */
object FileLog {
    private const val MAGIC_COMPRESSED: Byte = 0x04
    private val LEVELS = charArrayOf('V', 'D', 'I', 'W', 'E')

    private var dir: File? = null
    private var prefix = ""
    private var minLevel = 0
    private var maxSize = 0
    private var console = false
    private var out: OutputStream? = null
    private var written = 0L
    private var seq = 0

    @JvmStatic
    @Synchronized
    fun open(logDir: String, cacheDir: String, namePrefix: String, level: Int, mode: Int, pubKey: String) {
        close()
        dir = File(logDir).apply { mkdirs() }
        prefix = namePrefix
        minLevel = level
    }

    @JvmStatic
    @Synchronized
    fun useConsoleLog(enable: Boolean) {
        console = enable
    }

    @JvmStatic
    @Synchronized
    fun level(level: Int) {
        minLevel = level
    }

    /** Size in bytes after which the next line starts a new file; 0 means no limit. */
    @JvmStatic
    @Synchronized
    fun fileMaxSize(size: Int) {
        maxSize = size
    }

    @JvmStatic
    @Synchronized
    fun logWrite(
        pid: Int, tag: String, file: String, func: String, tid: Int, level: Int, line: Int, seqNo: Int,
        msg: String
    ) {
        if (level < minLevel) return
        if (console) Log.println(level + Log.VERBOSE, tag, msg)
        val stream = stream() ?: return
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        val text = "[${LEVELS.getOrElse(level) { '-' }}][$time][$pid, $tid][$tag][$file, $func, $line][$msg\n"
        val body = deflate(text.toByteArray(Charsets.UTF_8))
        seq = if (seq >= 0xFFFF) 1 else seq + 1
        val header = ByteBuffer.allocate(13).order(ByteOrder.LITTLE_ENDIAN)
            .put(MAGIC_COMPRESSED).putShort(seq.toShort()).put(0).put(0).putInt(body.size).putInt(0)
        stream.write(header.array())
        stream.write(body)
        stream.write(0)
        written += header.capacity() + body.size + 1
    }

    @JvmStatic
    @Synchronized
    fun flush(isSync: Boolean) {
        out?.flush()
    }

    @JvmStatic
    @Synchronized
    fun close() {
        out?.close()
        out = null
        dir = null
    }

    private fun stream(): OutputStream? {
        val logDir = dir ?: return null
        out?.let { if (maxSize <= 0 || written < maxSize) return it }
        out?.close()
        val stamp = SimpleDateFormat("yyyy_MM_dd_HH_mm", Locale.US).format(Date())
        var file = File(logDir, "${prefix}_$stamp.xlog")
        var n = 1
        while (maxSize > 0 && file.length() >= maxSize) {
            file = File(logDir, "${prefix}_${stamp}_${n++}.xlog")
        }
        written = file.length()
        return BufferedOutputStream(FileOutputStream(file, true)).also { out = it }
    }

    private fun deflate(data: ByteArray): ByteArray {
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        val result = ByteArrayOutputStream()
        val chunk = ByteArray(4096)
        try {
            deflater.setInput(data)
            deflater.finish()
            while (!deflater.finished()) {
                result.write(chunk, 0, deflater.deflate(chunk))
            }
        } finally {
            deflater.end()
        }
        return result.toByteArray()
    }
}
