package tv.athena.filetransfer.impl.iface

import transfer.DownloadTask

/**
 * Tasks are addressed by url, and every call after createTask uses the same url string.
 */
interface IFileTransferCenter {
    /**
     * 创建任务
     *
     * @param task
     */
    fun createTask(task: DownloadTask)

    /**
     * 暂停
     *
     * @param url
     */
    fun pauseTask(url: String)

    /**
     * 继续
     *
     * @param url
     */
    fun continuing(url: String)

    /**
     * 取消
     *
     * @param url
     */
    fun cancelTask(url: String)

    /**
     * 删除
     *
     * @param url
     * @param isDeleteFile 是否删除已经下载的临时文件
     */
    fun deleteTask(url: String, isDeleteFile: Boolean)
}
