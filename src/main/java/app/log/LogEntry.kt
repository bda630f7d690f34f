/*
 * Holds the fields of one log line and recycles instances through a class-wide linked free list of
 * at most 50 entries. obtain pops the head or makes a new entry, and reset clears the fields and
 * pushes the entry back if there is room. Both take the lock on the class object, and an entry
 * must not be used after reset because obtain may hand it out again.
 */
package app.log

import tv.athena.klog.api.IKLogFlush

/**
 * KLOG输出行参数对象
 */
class LogEntry {

    /**
     * 打印级别
     */
    var priority = 0

    /**
     * 进程PID
     */
    var pid = 0

    /**
     * TAG
     */
    var tag = ""

    /**
     * 文件名
     */
    var file = ""

    /**
     * 方法名
     */
    var func = ""

    /**
     * 日志内容
     */
    var message = ""

    /**
     * 线程ID
     */
    var tid = 0

    /**
     * 等级
     */
    var level = 0

    /**
     * 索引
     */
    var index = 0

    /**
     * 序号
     */
    var seq = 0

    /**
     * 是否屏蔽输出
     */
    var silent = false

    /**
     * 当前深度
     */
    var depth = 0

    /**
     * 线程名
     */
    var threadName = ""

    /**
     * 类名
     */
    var className = ""

    /**
     * 方法名
     */
    var methodName = ""

    /**
     * 扩展参数
     */
    var extra = ""

    /**
     * 刷新回调
     */
    var flushCallback: IKLogFlush? = null

    /**
     * 前缀
     */
    var prefix = ""

    /**
     * 原始参数
     */
    var args: Array<out Any?> = arrayOf("")

    companion object {

        // Number of entries currently linked from pool.
        private var poolSize = 0

        private val version = 1

        private val poolMax = 50

        private var pool: LogEntry? = null

        fun obtain(): LogEntry {
            synchronized(LogEntry::class.java) {
                val item = pool
                if (item != null) {
                    pool = item.next
                    item.next = null
                    poolSize--
                    return item
                }
            }
            return LogEntry()
        }
    }

    /**
     * Links pooled entries; obtain sets it to null before handing an entry out.
     */
    var next: LogEntry? = null

    fun reset() {
        pid = 0
        tag = ""
        file = ""
        func = ""
        message = ""
        tid = 0
        level = 0
        index = 0
        seq = 0
        silent = false
        depth = 0
        threadName = ""
        className = ""
        methodName = ""
        extra = ""
        flushCallback = null
        prefix = ""
        args = arrayOf("")
        synchronized(LogEntry::class.java) {
            // When 50 entries are already pooled, this cleared entry is not kept and is left for
            // garbage collection.
            if (poolSize < poolMax) {
                next = pool
                pool = this
                poolSize++
            }
        }
    }
}
