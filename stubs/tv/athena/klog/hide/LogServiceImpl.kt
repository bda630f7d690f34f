package tv.athena.klog.hide

import android.os.Process
import android.util.Log
import app.log.LogEntry
import app.log.XLogUtils
import app.log2.LogLock
import app.log2.LogWriteThread
import ba.LogFormatter
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import tv.athena.klog.api.IKLogFlush
import tv.athena.klog.api.ILogConfig
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.klog.api.LogLevel
import tv.athena.util.RuntimeInfo

/**
 * Stand-in for the klog SDK's log service (the maker's library, not served), written from its
 * callers: BaseApplication.initLogging configures it, KLog hands it every line once it is applied,
 * the feedback upload flushes it, lists its files and decodes them. It keeps the queue that
 * app.log2.LogWriteThread (a daemon thread, started on the first apply) drains into the FileLog
 * stand-in; each entry queued signals LogLock (all waiters: every LogWriteThread waits there).
 * The files go to `<filesDir>/log`, decoded copies (.txt) to `<cacheDir>/log`; on apply the
 * oldest files go while the folder is over the cache size.
 */
class LogServiceImpl : ILogService {
    private val queue = ConcurrentLinkedQueue<LogEntry>()
    private val config = LogConfig()
    private var writer: LogWriteThread? = null
    private var logDir: File? = null
    private var cacheDir: File? = null

    override fun config(): ILogConfig = config

    override fun flush() = enqueue(FLUSH) {}

    override fun flushBlocking(timeoutMs: Long) {
        val done = CountDownLatch(1)
        enqueue(FLUSH) {
            flushCallback = object : IKLogFlush {
                override fun callback(isSuccess: Boolean) = done.countDown()
            }
        }
        done.await(timeoutMs, TimeUnit.MILLISECONDS)
    }

    override fun fileLogList(): Array<File>? = logDir?.listFiles { file -> file.isFile && file.name.endsWith(XLOG) }

    override fun decodeLogFile(files: Array<File>): Array<File>? = files.map { file ->
        val out = File(cacheDir ?: file.parentFile, file.name.removeSuffix(XLOG) + ".txt")
        if (file.name.endsWith(XLOG) && XLogUtils.decodeXLogFile(file.path, out.path)) out else file
    }.toTypedArray()

    private fun write(androidPriority: Int, tag: String, msg: String, tr: Throwable?, args: Array<out Any?>) = enqueue(WRITE) {
        this.tag = tag
        level = androidPriority - Log.VERBOSE
        pid = Process.myPid()
        tid = Process.myTid()
        // Without a throwable the writer thread fills the format in (prefix, args).
        if (tr == null) {
            prefix = msg
            this.args = args
        } else {
            message = LogFormatter.format(msg, *args) + '\n' + Log.getStackTraceString(tr)
        }
    }

    private fun enqueue(op: Int, fill: LogEntry.() -> Unit) {
        queue.add(LogEntry.obtain().apply { priority = op; fill() })
        LogLock.getLock().lock()
        try {
            LogLock.getCondition().signalAll()
        } finally {
            LogLock.getLock().unlock()
        }
    }

    @Synchronized
    private fun applyConfig(config: LogConfig) {
        val context = RuntimeInfo.sAppContext
        val dir = File(context.filesDir, "log").also { logDir = it }
        val cache = File(context.cacheDir, "log").apply { mkdirs() }.also { cacheDir = it }
        val files = dir.listFiles().orEmpty()
        var total = files.sumOf { it.length() }
        for (file in files.sortedBy { it.lastModified() }) {
            if (config.cacheMaxSize <= 0 || total <= config.cacheMaxSize) break
            total -= file.length()
            file.delete()
        }
        if (writer == null) writer = LogWriteThread(queue).apply { isDaemon = true; start() }
        // LogWriteThread hands these fields to FileLog.open as logDir, cacheDir, namePrefix, level.
        enqueue(OPEN) { className = dir.path; extra = cache.path; threadName = config.processTag; pid = config.level }
        enqueue(CONSOLE) { silent = config.logcat }
        enqueue(MAX_SIZE) { depth = config.fileMaxSize }
        KLog.fileLog = ::write
    }

    private inner class LogConfig : ILogConfig {
        var logcat = false
        var cacheMaxSize = 0L
        var fileMaxSize = 0
        var level = LogLevel.LEVEL_VERBOSE
        var processTag = ""

        override fun logcat(enable: Boolean): ILogConfig = also { logcat = enable }

        override fun logCacheMaxSiz(size: Long): ILogConfig = also { cacheMaxSize = size }

        override fun singleLogMaxSize(size: Int): ILogConfig = also { fileMaxSize = size }

        override fun logLevel(level: Int): ILogConfig = also { this.level = level }

        override fun processTag(tag: String): ILogConfig = also { processTag = tag }

        override fun apply() = applyConfig(this)
    }

    private companion object {
        // The operations LogWriteThread tells apart by LogEntry.priority.
        const val OPEN = 1
        const val FLUSH = 2
        const val MAX_SIZE = 5
        const val CONSOLE = 6
        const val WRITE = 7
        const val XLOG = ".xlog"
    }
}
