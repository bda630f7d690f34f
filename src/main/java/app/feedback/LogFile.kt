/*
 * Orders log files newest first: timestamps 5 and 9 sort as 9, then 5.
 */
package app.feedback

class LogFile : Comparable<LogFile> {

    @JvmField
    var timestamp: Long = 0

    override fun compareTo(logFile: LogFile): Int {
        return if (logFile.timestamp > timestamp) {
            1
        } else if (logFile.timestamp < timestamp) {
            -1
        } else {
            0
        }
    }
}
