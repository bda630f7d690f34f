package tv.athena.klog.api

import java.io.File

/**
 * The file-log service looked up through Axis; [config] gives a builder that [ILogConfig.apply]
 * puts in force. [flush] asks for the queued lines to be written; [flushBlocking] does so and
 * waits for it, at most timeoutMs. [fileLogList] lists the log files, and [decodeLogFile]
 * gives readable text files in place of the encoded ones (others are handed back as they are).
 */
interface ILogService {
    fun config(): ILogConfig?

    fun flush()

    fun flushBlocking(timeoutMs: Long)

    fun fileLogList(): Array<File>?

    fun decodeLogFile(files: Array<File>): Array<File>?
}

interface ILogConfig {
    fun logcat(enable: Boolean): ILogConfig

    fun logCacheMaxSiz(size: Long): ILogConfig

    fun singleLogMaxSize(size: Int): ILogConfig

    fun logLevel(level: Int): ILogConfig

    fun processTag(tag: String): ILogConfig

    fun apply()
}
