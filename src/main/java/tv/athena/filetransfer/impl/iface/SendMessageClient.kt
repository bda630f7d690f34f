/*
 * Delivers a task's status code and payload, keyed by the task's URL.
 */
package tv.athena.filetransfer.impl.iface

interface SendMessageClient {
    /**
    * 发送任务的状态
    */
    fun sendMessage(url: String, status: Int, response: Any)
}
