/*
 * Runs a dedicated consumer thread that drains a shared queue of LogEntry objects forever and
 * turns each one into a FileLog call chosen by its numeric priority code. When the queue is empty,
 * it waits on the LogLock condition until another thread signals it. An entry is reset after it is
 * dispatched. Errors are logged to the Android log instead of stopping the loop, so the thread
 * never ends on its own.
 */
package app.log2

import android.os.Process
import android.util.Log
import app.log.LogEntry
import ba.LogFormatter
import java.util.Queue
import tv.athena.klog.hide.writer.FileLog

/**
 * The queue is shared with the producers that fill it, so it must be safe to poll from this thread
 * while they add to it.
 */
class LogWriteThread constructor(private val queue: Queue<LogEntry>) : Thread() {
    private val threadName = "WriteLogThread"

    private fun dispatchLogMessage(entry: LogEntry) {
        try {
            when (entry.priority) {
                // Code 7 writes a log line. The other codes are control commands: 6 console
                // output, 4 level, 5 maximum file size, 1 open, 2 flush, 3 close. Any other code
                // does nothing.
                7 -> FileLog.logWrite(
                    entry.pid,
                    entry.tag,
                    entry.file,
                    entry.func,
                    entry.tid,
                    entry.level,
                    entry.index,
                    entry.seq,
                    if (entry.prefix == "") {
                        // An empty prefix means the message is already finished text. Otherwise,
                        // the text is built from the prefix and args.
                        entry.message
                    } else {
                        LogFormatter.format(entry.prefix, *entry.args)
                    }
                )

                6 -> {
                    FileLog.useConsoleLog(entry.silent)
                }

                4 -> {
                    FileLog.level(entry.pid)
                }

                5 -> {
                    FileLog.fileMaxSize(entry.depth)
                }

                1 -> {
                    FileLog.open(
                        entry.className,
                        entry.extra,
                        entry.threadName,
                        entry.pid,
                        0,
                        entry.methodName
                    )
                }

                2 -> {
                    FileLog.flush(true)
                    // The callback runs only after the flush call has returned.
                    entry.flushCallback?.callback(true)
                }

                3 -> {
                    FileLog.close()
                }

                else -> {
                    // no-op
                }
            }
            // The entry is reset only after a successful dispatch. It is skipped when FileLog
            // throws UnsatisfiedLinkError.
            entry.reset()
        } catch (e: UnsatisfiedLinkError) {
            // A missing native library is logged and swallowed, so this entry is dropped and the
            // thread keeps going.
            Log.i(threadName, e.message ?: "")
        }
    }

    override fun run() {
        // Foreground priority lets queued log work keep up with the threads that produce it.
        Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND)
        while (true) {
            try {
                if (queue.isEmpty()) {
                    val lock = LogLock

                    // 队列为空时等待唤醒
                    if (lock.getLock().tryLock()) {
                        try {
                            // Checked again under the lock: an entry queued (and signalled) since
                            // the check above would otherwise wait for the next one.
                            if (queue.isEmpty()) lock.getCondition().await()
                        } finally {
                            lock.getLock().unlock()
                        }
                    }
                } else {
                    // The poll result is checked for null, so an empty poll is skipped safely.
                    queue.poll()?.let { dispatchLogMessage(it) }
                }
            } catch (e: Exception) {
                // Any Exception, including an interrupt while awaiting, is logged and the loop
                // continues.
                Log.w(threadName, e.message ?: "")
            }
        }
    }

}
