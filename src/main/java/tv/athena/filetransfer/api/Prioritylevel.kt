/*
 * Transfer priority levels from LOW 0 to HIGH 2; DownloadInfo defaults to LOW.
 */
package tv.athena.filetransfer.api

object Prioritylevel {
    /**
     * 低级
     */
    val LOW = 0

    /**
     * 中级
     */
    val MIDDLE = 1

    /**
     * 高级
     */
    val HIGH = 2
}
