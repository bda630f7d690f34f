/*
 * Integer result codes for file transfers, from SUCCESS 0 through ACCESS_FAIL 5.
 */
package tv.athena.filetransfer.api

object ErrorCode {

    /**
     * 成功
     */
    val SUCCESS = 0

    /**
     * 退出
     */
    val EXITED = 1

    /**
     * 创建任务失败
     */
    val CREATE_TASK_FAIL = 2

    /**
     * 传输失败
     */
    val TRANSFER_FAIL = 3

    /**
     * 超时
     */
    val TIMEOUT = 4

    /**
     * 文件无法访问
     */
    val ACCESS_FAIL = 5
}
