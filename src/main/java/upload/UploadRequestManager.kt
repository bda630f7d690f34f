/*
 * Runs multipart file uploads through the http service, with at most five started requests at a
 * time and three priority queues for the rest. enqueueTask either starts an upload at once or
 * parks the task by priority. Each upload reports progress, error or success to the callback, then
 * calls finishRequest, which frees the url's slot and starts the next waiting task, high before
 * medium before low. cancelRequest cancels the live request and goes through the same
 * finishRequest path.
 */
package upload

import transfer.DownloadTask
import java.io.File
import tv.athena.core.axis.Axis
import tv.athena.filetransfer.api.Prioritylevel
import tv.athena.filetransfer.api.UploadInfo
import tv.athena.filetransfer.impl.iface.FileTransferApi
import tv.athena.filetransfer.impl.iface.IDownloadRequestCallback
import tv.athena.filetransfer.impl.util.WellatoReport
import tv.athena.filetransfer.impl.util.HttpSuccessChecker
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.MultipartBody
import tv.athena.http.api.callback.ICallback
import tv.athena.http.api.callback.IProgressListener
import tv.athena.klog.api.KLog

// 上传请求管理类
internal class UploadRequestManager(private val callback: IDownloadRequestCallback) {

    companion object {
        var TAG = "UploadRequestManager"
    }

    private val lowPriorityQueue: MutableList<DownloadTask> = mutableListOf()

    /**
     * Started requests keyed by upload url; its size is the running count that enqueueTask
     * compares against five, and a second upload to the same url replaces the entry.
     */
    private val requests: MutableMap<String, IRequest<*>?> = mutableMapOf()

    private val mediumPriorityQueue: MutableList<DownloadTask> = mutableListOf()

    private val highPriorityQueue: MutableList<DownloadTask> = mutableListOf()


    fun getCallback(): IDownloadRequestCallback {
        return callback
    }

    /**
     * Starts at most one waiting task, taking the head of the highest non-empty queue; with all
     * three empty, removeAt(0) throws and the catch logs it.
     */
    fun finishRequest(url: String) {
        requests.remove(url)
        try {
            when {
                highPriorityQueue.size > 0 -> {
                    enqueueTask(highPriorityQueue.removeAt(0))
                }
                mediumPriorityQueue.size > 0 -> {
                    enqueueTask(mediumPriorityQueue.removeAt(0))
                }
                else -> {
                    enqueueTask(lowPriorityQueue.removeAt(0))
                }
            }
        } catch (e: Throwable) {
            KLog.e(TAG, e.message ?: "")
        }
    }

    fun cancelRequest(url: String) {
        requests[url]?.cancel()
        highPriorityQueue.removeAll { it.url == url }
        mediumPriorityQueue.removeAll { it.url == url }
        lowPriorityQueue.removeAll { it.url == url }
        finishRequest(url)
    }


    private fun startUpload(info: UploadInfo) {
        // A part without a content type or name falls back to application/octet-stream and file.
        val fileList = info.multipart.map {
            MultipartBody(
                it.mContentType ?: "application/octet-stream",
                it.mName ?: "file",
                it.mFileName,
                File(it.mFile)
            )
        }

        WellatoReport.reportStartTask(false)


        (Axis.getService(IHttpService::class.java)?.create(FileTransferApi::class.java))?.uploadFile(
            info.url,
            fileList,
            info.params ?: hashMapOf()
        )?.apply {
            // Registered before enqueue so the slot count and cancelRequest can see it.
            requests[info.url] = this
            addHeaders(info.header)
            setProgressListener(object : IProgressListener {
                override fun onProgressChange(totalSize: Long, currentSize: Long) {
                    // Integer percent, e.g. 512 of 2048 bytes gives 51200 / 2048 = 25.
                    callback.onProgress(info.url, ((currentSize * 100) / totalSize).toInt())
                }
            })
            enqueue(object : ICallback<String> {
                override fun onFailure(request: IRequest<String>, t: Throwable?) {
                    callback.onError(info.url, t?.message ?: "网络联接失败")
                    finishRequest(info.url)

                    WellatoReport.reportTaskFailed(false)
                }

                override fun onResponse(response: IResponse<String>) {
                    // A non-success status is reported as an error and frees the slot without a
                    // success report.
                    if (!HttpSuccessChecker.isSuccessCode(response.statusCode)) {
                        callback.onError(
                            info.url,
                            "网络情况异常，http Status Code:" + response.statusCode
                        )
                        finishRequest(info.url)
                        return
                    }
                    callback.onSuccess(
                        info.url,
                        response.result ?: "后返回数据为空"
                    )
                    finishRequest(info.url)

                    WellatoReport.reportTaskSuccess(false)
                }
            })
        }
    }


    /**
     * Returns false only when the task has no upload info, otherwise true whether started or
     * queued.
     */
    fun enqueueTask(task: DownloadTask): Boolean {
        return task.uploadInfo?.run {
            // 请求数达到 5 个时按优先级加入等待队列
            if (requests.size >= 5) {
                // Any priority other than MIDDLE or HIGH, including a null info, goes to the low
                // queue.
                when (task.info?.priority) {
                    Prioritylevel.MIDDLE -> mediumPriorityQueue.add(task)
                    Prioritylevel.HIGH -> highPriorityQueue.add(task)
                    else -> lowPriorityQueue.add(task)
                }
            } else {
                startUpload(this)
            }
            return true
        } ?: false
    }
}
