/*
 * Serializes all download bookkeeping on one Looper thread. Add, cancel, execute, success and
 * failure requests arrive as messages and are handled in order, so the waiting and downloading
 * lists are touched only from that thread. Tasks for the same url are merged into one
 * DownloadTaskProxy, and every listener in it receives its events. handleExecuteTask moves the
 * head of the waiting list into the downloading list and runs a DownloadRunnable on the pool. The
 * runnable reports back by posting DownloadSuccess or DownloadFailure, and each change ends with
 * requestExecute so the next proxy is pulled.
 */
package com.galvolia.ink.render.downloader

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.text.Md5Hasher
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import com.galvolia.ink.utils.logger.Logger

class DownloadHandler(
    looper: Looper,
    private val okHttpClient: OkHttpClient,
    private val downloadTmpFolder: File,
) : Handler(looper) {

    /**
     * Proxies queued in arrival order. Each holds a url no other waiting proxy has, since
     * handleAddTask merges a repeated url into the existing proxy.
     */
    private val waitingTasks = arrayListOf<DownloadTaskProxy>()

    /**
     * Proxies handed to the executor. A proxy stays here, counting against MAX_DOWNLOAD_COUNT,
     * until its success or failure message is handled, even after a cancel has stopped it.
     */
    private val downloadingTasks = arrayListOf<DownloadTaskProxy>()

    /**
     * Five threads match MAX_DOWNLOAD_COUNT, so a proxy started by handleExecuteTask does not wait
     * in the unbounded queue. Idle threads end after 60 seconds because core threads may time out.
     */
    private val executor = ThreadPoolExecutor(
        5,
        5,
        60L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue()
    ).apply {
        allowCoreThreadTimeOut(true)
    }

    /**
     * Returns a path that does not yet exist, or null when the folder cannot be made or every
     * candidate name is taken. The caller creates the file itself.
     */
    private fun createTmpFile(fileName: String): File? {
        val constTmpFolder: Boolean = try {
            if (downloadTmpFolder.exists()) {
                true
            } else {
                downloadTmpFolder.mkdirs()
            }
        } catch (e: Exception) {
            Logger.error(
                TAG,
                "【createTmpFile】创建 tmp 文件夹异常 e=$e downloadTmpFolder=${downloadTmpFolder.absolutePath}"
            )
            false
        }
        if (!constTmpFolder) {
            return null
        }
        val firstFile = File(downloadTmpFolder, "$fileName.tmp")
        if (!firstFile.exists()) {
            return firstFile
        }
        // Try numbered names until a free one is found
        for (index in 0 until 1000) {
            // For fileName "ab" this checks "ab(0).tmp" through "ab(999).tmp". A numbered name is
            // needed when, for example, a stopped download of the same url still holds "ab.tmp"
            // until its runnable finishes.
            val newFile = File(downloadTmpFolder, "$fileName($index).tmp")
            if (!newFile.exists()) {
                return newFile
            }
        }
        return null
    }

    /**
     * Checks run in order: disk cache, then a live downloading proxy for the url, then a waiting
     * one, and only then a new proxy. Failure code 1 means the taskId already exists for that url,
     * and 2 means the tmp file could not be made.
     */
    private fun handleAddTask(task: DownloadTask) {
        Logger.debug(TAG, "【handleAddTask】开始添加任务 task=$task")
        val md5Name = Md5Hasher.md5(task.url)
        val cacheFile = DownloadFileManager.getCacheFile(task.url)
        if (cacheFile != null) {
            // A cache hit reports success at once, without onStart.
            task.listener.onSuccess(cacheFile.absolutePath, task.url)
            Logger.debug(TAG, "【handleAddTask】本地有缓存，可以直接返回 task=$task")
            return
        }
        for (waitingTask in downloadingTasks) {
            // A proxy with no tasks left has been stopped and only waits for its failure report.
            if (waitingTask.url == task.url && waitingTask.tasks.isNotEmpty()) {
                if (waitingTask.tasks.containsKey(task.taskId)) {
                    Logger.error(TAG, "【handleAddTask】正在下载的任务已经存在相同 taskId task=$task")
                    task.listener.onFailure(1, "已经存在相同的正在下载任务")
                    return
                }
                // onStart is called here because this proxy has already passed handleExecuteTask,
                // where the other listeners got theirs.
                task.listener.onStart()
                waitingTask.tasks[task.taskId] = task
                Logger.debug(TAG, "【handleAddTask】正在下载的任务有相同的 url task=$task")
                return
            }
        }
        for (waitingTask in waitingTasks) {
            if (waitingTask.url == task.url) {
                if (waitingTask.tasks.containsKey(task.taskId)) {
                    Logger.error(TAG, "【handleAddTask】等待下载的任务已经存在相同 taskId task=$task")
                    task.listener.onFailure(1, "已经存在相同的等待下载任务")
                    return
                }
                // No onStart here. handleExecuteTask calls it for every task in the proxy when the
                // download begins.
                waitingTask.tasks[task.taskId] = task
                Logger.debug(TAG, "【handleAddTask】等待下载的任务有相同的 url task=$task")
                return
            }
        }
        val tmpFile = createTmpFile(md5Name)
        if (tmpFile == null) {
            Logger.error(TAG, "【handleAddTask】获取临时文件失败")
            task.listener.onFailure(2, "创建临时文件失败")
            return
        }
        // createTmpFile only picked a free name. Creating the file now reserves it, so a later
        // createTmpFile for the same hashed name moves on to a numbered one.
        val fileCreateSuccess = try {
            tmpFile.createNewFile()
        } catch (e: Exception) {
            Logger.error(TAG, "【handleAddTask】创建临时文件异常 e=$e tmpFile=${tmpFile.absolutePath}")
            false
        }
        if (!fileCreateSuccess) {
            Logger.error(TAG, "【handleAddTask】创建临时文件失败 tmpFile=${tmpFile.absolutePath}")
            task.listener.onFailure(2, "创建临时文件失败")
            return
        }
        val tasks = ConcurrentHashMap<Int, DownloadTask>()
        tasks[task.taskId] = task
        val taskProxy = DownloadTaskProxy(task.url, tmpFile, tasks)
        waitingTasks.add(taskProxy)
        Logger.debug(TAG, "【handleAddTask】完成添加任务 task=$task")
        // The start is posted rather than called, so it runs after the current message has been
        // handled.
        requestExecute()
    }

    /**
     * The taskId is removed from every proxy that holds it, waiting or downloading, and each
     * removed task gets onCancel. Waiting proxies left empty are dropped. Downloading ones left
     * empty are stopped and leave the list only when their runnable posts a failure, which then
     * reaches no listeners.
     */
    private fun handleCancelTask(taskId: Int) {
        Logger.debug(TAG, "【handleCancelTask】取消任务 taskId=$taskId")
        val waitingRemoveTasks = waitingTasks.filter { it.tasks.containsKey(taskId) }
        for (waitingRemoveTask in waitingRemoveTasks) {
            val task = waitingRemoveTask.tasks.remove(taskId)
            task?.listener?.onCancel()
        }
        waitingTasks.removeAll(waitingRemoveTasks.filter { it.tasks.isEmpty() })

        val downloadingRemoveTasks = downloadingTasks.filter { it.tasks.containsKey(taskId) }
        for (downloadingRemoveTask in downloadingRemoveTasks) {
            val task = downloadingRemoveTask.tasks.remove(taskId)
            task?.listener?.onCancel()
        }
        for (proxy in downloadingRemoveTasks.filter { it.tasks.isEmpty() }) {
            val downloadRunnable = proxy.downloadRunnable
            // A proxy with no runnable has nothing that will post a result, so it is removed here
            // directly.
            if (downloadRunnable == null) {
                downloadingTasks.remove(proxy)
                continue
            }
            downloadRunnable.stop()
        }
        requestExecute()
    }

    private fun handleDownloadSuccess(successInfo: SuccessInfo) {
        Logger.debug(TAG, "【handleDownloadSuccess】下载成功 successInfo=$successInfo")
        // removeAll compares with data-class equality over all fields. Two proxies for one url
        // differ at least by tmpFile, so only this proxy is removed.
        downloadingTasks.removeAll { it == successInfo.taskProxy }
        // Tasks cancelled earlier were already removed from the map, so they get no success.
        for (entry in successInfo.taskProxy.tasks.entries) {
            entry.value.listener.onSuccess(successInfo.filePath, successInfo.taskProxy.url)
        }
        requestExecute()
    }

    private fun handleDownloadFailure(failureInfo: FailureInfo) {
        Logger.debug(TAG, "【handleDownloadFailure】下载失败 failureInfo=$failureInfo")
        downloadingTasks.removeAll { it == failureInfo.taskProxy }
        for (entry in failureInfo.taskProxy.tasks.entries) {
            // The code and message are whatever the runnable posted; DownloadRunnable always sends
            // code 3.
            entry.value.listener.onFailure(failureInfo.code, failureInfo.msg)
        }
        requestExecute()
    }

    /**
     * Starts at most one proxy per call. Add, cancel, success and failure handling each post an
     * ExecuteTask, and so does every finished runnable, so the pool is refilled one message at a
     * time up to MAX_DOWNLOAD_COUNT.
     */
    private fun handleExecuteTask() {
        if (downloadingTasks.size >= MAX_DOWNLOAD_COUNT) {
            Logger.debug(TAG,
                "【handleExecuteTask】已经达到下载的最大数值 downloadingTasks.size=${downloadingTasks.size} " +
                "MAX_DOWNLOAD_COUNT=$MAX_DOWNLOAD_COUNT")
            return
        }
        val taskProxy = waitingTasks.removeFirstOrNull()
        if (taskProxy == null) {
            Logger.debug(TAG, "【handleExecuteTask】已经没有等待下载的任务")
            return
        }
        val downloadRunnable = DownloadRunnable(okHttpClient, taskProxy, this)
        // The runnable is set before the proxy joins downloadingTasks, so handleCancelTask can
        // stop this download.
        taskProxy.downloadRunnable = downloadRunnable
        for (entry in taskProxy.tasks.entries) {
            entry.value.listener.onStart()
        }
        Logger.debug(TAG, "【handleExecuteTask】开始下载任务 task=$taskProxy")
        downloadingTasks.add(taskProxy)
        executor.execute(downloadRunnable)
    }

    /**
     * Handler.sendMessage works from any thread, so DownloadRunnable also calls this from pool
     * threads.
     */
    fun requestExecute() {
        sendMessage(Message.obtain(this).apply {
            what = MessageType.ExecuteTask.value
        })
    }

    /**
     * A message whose obj has the wrong type is ignored without any callback.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MessageType.AddTask.value -> {
                val task = msg.obj
                if (task is DownloadTask) {
                    handleAddTask(task)
                }
            }
            MessageType.CancelTask.value -> {
                val taskId = msg.obj
                if (taskId is Int) {
                    handleCancelTask(taskId)
                }
            }
            MessageType.ExecuteTask.value -> {
                handleExecuteTask()
            }
            MessageType.DownloadSuccess.value -> {
                val successInfo = msg.obj
                if (successInfo is SuccessInfo) {
                    handleDownloadSuccess(successInfo)
                }
            }
            MessageType.DownloadFailure.value -> {
                val failureInfo = msg.obj
                if (failureInfo is FailureInfo) {
                    handleDownloadFailure(failureInfo)
                }
            }
        }
    }

    companion object {
        private const val TAG = "DownloadHandler"
        private const val MAX_DOWNLOAD_COUNT = 5
    }
}
