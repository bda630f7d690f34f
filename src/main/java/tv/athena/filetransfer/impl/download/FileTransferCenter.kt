/*
 * Tracks transfer tasks by URL and routes each command to the download or upload manager by task
 * type (2001 download, 2002 upload), reporting every outcome to the client as a status code
 * through SendMessageClient. The tasks map is the shared state. createTask adds a URL and asks the
 * process callback for a CPU wake lock, and deleteTask removes the URL and releases the lock, so
 * the two stay paired per URL. Progress, error and success events from both managers arrive
 * through one request callback and are sent on as 1005, 1007 and 1006. A paused download stays in
 * the map so that continuing can schedule it again.
 */
package tv.athena.filetransfer.impl.download

import transfer.DownloadTask
import upload.UploadRequestManager
import tv.athena.filetransfer.impl.iface.IDownloadRequestCallback
import tv.athena.filetransfer.impl.iface.IFileTransferCenter
import tv.athena.filetransfer.impl.iface.IFileTransferProcessCallback
import tv.athena.filetransfer.impl.iface.SendMessageClient
import tv.athena.klog.api.KLog

class FileTransferCenter(private val callBack: IFileTransferProcessCallback,private val listener: SendMessageClient) : IFileTransferCenter {
    /**
     * Entries are keyed by task URL and kept in insertion order. createTask calls
     * acquireCpuWakeLock when it adds a URL, and deleteTask calls releaseCpuWakeLock when it
     * removes one.
     */
    val tasks = LinkedHashMap<String, DownloadTask>()

    /**
     * Both managers get this same object, so download and upload events reach the client with the
     * same status codes.
     */
    private val requestCallback: IDownloadRequestCallback = object : IDownloadRequestCallback {
        override fun onProgress(url: String, progress: Int) {
            // 1005: progress
            sendStatus(url, 1005, progress)
        }

        override fun onError(url: String, error: String) {
            // 1007: error
            sendStatus(url, 1007, error)
        }

        override fun onSuccess(url: String, response: String) {
            // 1006: success
            sendStatus(url, 1006, response)
        }
    }

    private fun sendStatus(url: String, status: Int, response: Any) {
        listener.sendMessage(url, status, response)
    }

    /**
     * 下载管理类
     *
     */
    private var downloadManager: DownloadRequestManager? = DownloadRequestManager(requestCallback)
    private var uploadManager: UploadRequestManager? = UploadRequestManager(requestCallback)

    /**
     * A download is cancelled through the download manager and its temp file is deleted with the
     * entry. An upload is cancelled by URL and its file is kept. The reply is always 1004. Its
     * payload is the download manager's result, and false in every other case, including an
     * unknown URL.
     */
    override fun cancelTask(url: String) {
        // 1004: canceled
        var status = 1004
        var success: Boolean = false
        val task = tasks[url]
        // task type 2001: download, 2002: upload
        if (task != null && task.type == 2001) {
            success = downloadManager?.cancelTask(task) ?: false
            deleteTask(task.url, true)
        } else if (task != null && task.type == 2002) {
            uploadManager?.cancelRequest(url)
            deleteTask(task.url, false)
        }
        sendStatus(url, status, success)
    }

    /**
     * Hands the stored task back to createTask. Because the URL is already in tasks, no second
     * wake lock is counted.
     */
    override fun continuing(url: String) {
        val task = tasks[url]
        if (task == null) {
            sendStatus(url, 1007, "任务不存在,无法继续执行任务，请尝试开始任务。")
            return
        }
        this.createTask(task)
    }

    /**
     * The task is registered only if its URL is new, so scheduling the same URL again does not
     * raise the wake lock count. The 1001 reply carries whether the manager accepted the task, and
     * false for any other type.
     */
    override fun createTask(task: DownloadTask) {
        var success: Boolean = false
        KLog.i(TAG, "createTask ....")
        if (tasks[task.url] == null) {
            callBack.acquireCpuWakeLock()
            tasks[task.url] = task
        }

        if (task.type == 2001) {
            KLog.i(TAG, "download  start ....")
            success = downloadManager?.scheduleTask(task) ?: false
        } else if (task.type == 2002) {
            success = uploadManager?.enqueueTask(task) ?: false
        }
        // 1001: created
        sendStatus(task.url, 1001, success)
    }

    /**
     * The lock is released only for a tracked URL, which keeps releases matched to the acquires in
     * createTask. The temp file is removed only when both its path and its name are known.
     */
    override fun deleteTask(url: String, isDeleteFile: Boolean) {
        if (tasks[url] != null) {
            callBack.releaseCpuWakeLock()
            if (isDeleteFile) {
                val filePath = tasks[url]?.info?.filePath
                val fileName = tasks[url]?.info?.fileName
                if (filePath != null && fileName != null) downloadManager?.deleteTempFile(filePath, fileName)
            }
            tasks.remove(url)
        }
    }

    /**
     * Only downloads whose info has isContinuing set to true can pause. The manager cancels the
     * transfer, but the task stays in tasks with status 1003 so continuing can restart it.
     * Anything else, including an unknown URL, goes to cancelTask.
     */
    override fun pauseTask(url: String) {
        val task = tasks[url]
        if (task != null && task.type == 2001 && task.info?.isContinuing == true) {
            KLog.i(TAG, "暂停任务")
            val success = downloadManager?.cancelTask(task)
            // 1003: paused
            task.updateStatus(1003)
            sendStatus(url, 1003, success ?: false)
        } else {
            KLog.i(TAG, "上传或者不支持断点续传任务只能取消")
            this.cancelTask(url)
        }
    }

    companion object {
        private const val TAG = "FileTransferCenter"
    }
}
