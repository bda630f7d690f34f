/*
 * Runs file downloads with at most five HTTP requests in flight, tracked by url in requests.
 * scheduleTask either starts a task at once or parks it in one of three priority lists when five
 * are already running. A started task is either a fresh download or a ranged resume of its .tmp
 * file, chosen by isContinuing. Each request callback ends every path by calling startNextTask,
 * which frees the slot and starts the oldest waiting high, then middle, then low task. Bytes
 * stream into <dest>.tmp, which is renamed to the destination only on completion, and results
 * reach the caller through IDownloadRequestCallback.
 */
package tv.athena.filetransfer.impl.download

import transfer.DownloadTask
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.RandomAccessFile
import tv.athena.core.axis.Axis
import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.Prioritylevel
import tv.athena.filetransfer.impl.iface.FileTransferApi
import tv.athena.filetransfer.impl.iface.IDownloadRequestCallback
import tv.athena.filetransfer.impl.util.WellatoReport
import tv.athena.filetransfer.impl.util.HttpSuccessChecker
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.callback.ICallback
import tv.athena.klog.api.KLog

/**
 * <p>实现下载队列的调度，将下载任务根据所添加的优先级，进行自由调度
 */
internal class DownloadRequestManager(val callback: IDownloadRequestCallback) {
    /**
     * In-flight requests keyed by url. Its size is what scheduleTask checks against the limit of
     * five, and startNextTask removes the finished url.
     */
    val requests = mutableMapOf<String, IRequest<*>>()
    /**
     * Waiting tasks for each priority, each list served first-in first-out by startNextTask;
     * cancelTask removes a task from all three lists.
     */
    private val lowPriorityTasks = mutableListOf<DownloadTask>()
    private val middlePriorityTasks = mutableListOf<DownloadTask>()
    private val highPriorityTasks = mutableListOf<DownloadTask>()

    companion object {
        val TAG = DownloadRequestManager::class.java.simpleName
    }

    /**
     * Cancels any in-flight request for the task's url and drops the task wherever it waits;
     * returns false only for a null task. The cancelled request's callback then sees isCanceled
     * and moves on to the next task without reporting an error.
     */
    fun cancelTask(task: DownloadTask?): Boolean {
        return if (task != null) {
            requests[task.url]?.cancel()
            requests.remove(task.url)
            lowPriorityTasks.remove(task)
            middlePriorityTasks.remove(task)
            highPriorityTasks.remove(task)
            true
        } else
            false
    }
    //删除下载产生的临时文件
    fun deleteTempFile(filePath: String, filename: String) {

        // Builds the same <filePath>/<filename>.tmp path that the download methods write to, so
        // this removes a partial download; a missing path or a directory is left untouched.
        val filepath = "$filePath${File.separator}$filename"

        val file = File("$filepath.tmp")
        if (file.exists() && file.isFile) {
            file.delete()
        }
    }

    /**
     * Resumes from the current .tmp length through a Range header; for example, a 1000-byte .tmp
     * sends bytes=1000-.
     */
    private fun downloadContinueRequest(task: DownloadInfo) {

        KLog.i(TAG, "start continue  download")

        val url = task.url
        val filepath = task.filePath
        val filedir = File(filepath)
        if (!filedir.exists()) {
            filedir.mkdirs()
        }
        //拼接文件本地缓存路径，并判断是否存续缓存文件
        var downloadLength = 0L
        val destPath = "$filepath${File.separator}${task.fileName}"
        var fileTemp = File("$destPath.tmp")

        if (fileTemp.exists()) {
            downloadLength = fileTemp.length()
            KLog.i(TAG, "downloadLength:$downloadLength")
        }

        KLog.d(TAG, "downlaod:$url")


        // get instance of HttpService
        val httpService = Axis.getService(IHttpService::class.java)
        // create HttpApi
        val httpApi = httpService?.create(FileTransferApi::class.java)

        // send request to specific url interface
        val requestPath = httpApi?.downloadContinueFile(url, "bytes=$downloadLength-")
        requestPath?.let { request ->
            request.enqueue(object : ICallback<InputStream> {
                override fun onResponse(response: IResponse<InputStream>) {
                    KLog.i(TAG, "网络情况异常，http Status Code:${response.statusCode}")

                    //直接走异常回调
                    if (!HttpSuccessChecker.isSuccessCode(response.statusCode)) {
                        callback.onError(url, "网络情况异常，http Status Code:${response.statusCode}")
                        startNextTask(url)
                        return
                    }
                    // Only a 206 Partial Content reply continues the existing bytes. Any other
                    // success code means the whole file is coming, so the offset restarts at 0.
                    if (response.statusCode != 206) downloadLength = 0L
                    //获取文件总大小
                    val totalSize = (response.getHeader("content-length")?.toLong() ?: 0) + downloadLength
                    // A zero total (no header and nothing on disk) is reported as an error. A
                    // total equal to the bytes on disk with a content-length header means nothing
                    // remains, so the .tmp is promoted without reading the body.
                    KLog.i(TAG, "totalSize:$totalSize")
                    //直接走异常回调
                    if (totalSize == 0L) {
                        callback.onError(url, "下载文件大小异常")
                        startNextTask(url)
                        return
                    } else if (totalSize == downloadLength && response.getHeader("content-length") != null) {
                        //下载完成后，进行临时文件重命名
                        fileTemp.renameTo(File(destPath))

                        callback.onSuccess(url, destPath)
                        startNextTask(url)
                        return
                    }
                    //创建本地缓存文件对应的输出流
                    var randomAccessFile: RandomAccessFile? = null
                    if (totalSize < downloadLength) {
                        fileTemp.delete()
                        fileTemp = File("$destPath.tmp")
                    } else {
                        // Mode rwd writes content synchronously to the device. setLength cuts off
                        // anything past downloadLength, so after a reset to 0 the old .tmp is
                        // emptied. seek then places new bytes right after the kept ones.
                        randomAccessFile = RandomAccessFile(fileTemp, "rwd")
                        randomAccessFile.setLength(downloadLength)
                        randomAccessFile.seek(downloadLength)
                    }
                    val inputStream: InputStream? = response.result
                    // Copies in 2048-byte chunks; progress starts at the resumed offset so
                    // percentages cover the whole file.
                    val byteArray = ByteArray(2048)
                    var progress = downloadLength
                    var length: Int
                    try {
                        do {
                            // a missing stream ends the loop
                            length = inputStream?.read(byteArray, 0, 2048) ?: -1
                            if (length == -1) {
                                break
                            }

                            // Checked after each read. A cancelled task leaves its .tmp in place
                            // for a later resume to continue from, and no success or error is
                            // reported.
                            if (request.isCanceled) {
                                startNextTask(url)
                                return
                            }
                            randomAccessFile?.write(byteArray, 0, length)
                            progress += length
                            if (totalSize != 0L) {
                                KLog.i(TAG, "progress:$progress   totalSize:$totalSize")

                                //通过回调接口更新下载进度
                                val percent = (progress * 100 / totalSize).toInt()
                                callback.onProgress(url, percent)

                            }
                        } while (true)
                    } catch (t: Throwable) {
                        // a cancelled request (cancelTask) ends as the copy loop's cancel check does, with no error
                        if (request.isCanceled) {
                            startNextTask(url)
                            return
                        }
                        callback.onError(url, t.message ?: "文件读写流异常！")
                        KLog.e(TAG, t.toString(), t)
                        startNextTask(url)
                        return
                    } finally {
                        inputStream?.close()
                        randomAccessFile?.close()
                    }
                    //下载完成后，进行临时文件重命名
                    fileTemp.renameTo(File(destPath))
                    callback.onSuccess(url, destPath)
                    startNextTask(url)
                }

                override fun onFailure(request: IRequest<InputStream>, t: Throwable?) {
                    // a cancelled request (cancelTask) was answered there: no error for it
                    if (request.isCanceled) {
                        startNextTask(url)
                        return
                    }
                    val err = t?.message ?: "网络链接失败！"
                    //通过回调接口传出错误信息

                    callback.onError(url, err)
                    startNextTask(url)
                }
            })
            // Registered after enqueue; startNextTask frees this slot when the callback finishes.
            requests[url] = request

        }

    }

    /**
     * Downloads from scratch: FileOutputStream truncates any existing .tmp, so earlier partial
     * bytes are discarded.
     */
    private fun startDownload(task: DownloadInfo) {

        KLog.i(TAG, "start download")


        val url = task.url
        val filepath = task.filePath
        val filedir = File(filepath)
        if (!filedir.exists()) {
            filedir.mkdirs()
        }
        //拼接文件本地缓存路径
        val destPath = "$filepath${File.separator}${task.fileName}"
        val fileTemp = File("$destPath.tmp")
        // Reports the start. reportTaskSuccess or reportTaskFailed follows only on a normal finish
        // or a network failure, not on HTTP error codes, read errors or cancellation.
        WellatoReport.reportStartTask(true)


        // get instance of HttpService
        val httpService = Axis.getService(IHttpService::class.java)
        // create HttpApi
        val httpApi = httpService?.create(FileTransferApi::class.java)

        // send request to specific url interface
        val requestPath = httpApi?.downloadFile(url)

        requestPath?.let { request ->
            KLog.d(TAG, "-------> HeaderUrl:${(request.url)}")
            request.enqueue(object : ICallback<InputStream> {
                override fun onResponse(response: IResponse<InputStream>) {
                    var inputStream: InputStream? = null
                    var fileOutputStream: BufferedOutputStream? = null
                    val byteArray = ByteArray(2048)


                    try {
                        KLog.e("Download:", "code:${response.statusCode}")

                        //直接走异常回调
                        if (!HttpSuccessChecker.isSuccessCode(response.statusCode)) {
                            callback.onError(url, "网络情况异常，http Status Code:${response.statusCode}")
                            startNextTask(url)
                            return
                        }
                        //获取文件总大小
                        val totalSize = response.getHeader("content-length")?.toLong()
                        inputStream = response.result

                        fileOutputStream = BufferedOutputStream(FileOutputStream(fileTemp))
                        var progress = 0L
                        // a missing stream ends the loop
                        var length = inputStream?.read(byteArray, 0, 2048) ?: -1

                        while (true) {

                            if (length == -1)
                                break


                            if (request.isCanceled) {
                                startNextTask(url)
                                return
                            }
                            fileOutputStream?.write(byteArray, 0, length)
                            progress += length

                            // Without a usable content-length the file still downloads, just with
                            // no onProgress calls.
                            if (totalSize != null && totalSize != 0L) {
                                //通过回调接口更新下载进度
                                val percent = (progress * 100 / totalSize).toInt()
                                callback.onProgress(url, percent)
                            }

                            length = inputStream?.read(byteArray, 0, 2048) ?: -1
                        }

                    } catch (e: Throwable) {
                        // a cancelled request (cancelTask) ends as the copy loop's cancel check does, with no error
                        if (request.isCanceled) {
                            startNextTask(url)
                            return
                        }
                        callback.onError(url, e.message ?: "")
                        startNextTask(url)
                        return
                    } finally {
                        inputStream?.close()
                        fileOutputStream?.close()
                    }

                    fileTemp.renameTo(File(destPath))
                    callback.onSuccess(url, destPath)

                    startNextTask(url)
                    WellatoReport.reportTaskSuccess(true)

                }

                override fun onFailure(request: IRequest<InputStream>, t: Throwable?) {
                    // a cancelled request (cancelTask) was answered there: no error for it
                    if (request.isCanceled) {
                        startNextTask(url)
                        return
                    }
                    val err = t?.message ?: "网络联接失败！"
                    //通过回调接口传出错误信息
                    callback.onError(url, err)
                    startNextTask(url)
                    WellatoReport.reportTaskFailed(true)

                }
            })
            requests[url] = request

        }

    }

    /**
     * Frees the finished url's slot, then hands the oldest waiting task of the highest non-empty
     * priority to scheduleTask. When all three lists are empty, removeAt(0) on the low list
     * throws, and the exception is caught and logged, so nothing new starts.
     */
    private fun startNextTask(url: String) {
        requests.remove(url)
        try {
            when {
                //高级任务优先
                highPriorityTasks.size > 0 -> scheduleTask(highPriorityTasks.removeAt(0))
                //其次中级任务
                middlePriorityTasks.size > 0 -> scheduleTask(middlePriorityTasks.removeAt(0))
                //最后低级任务
                else -> scheduleTask(lowPriorityTasks.removeAt(0))
            }
        } catch (e: Throwable) {
            KLog.e(TAG, e.message ?: "")
        }

    }


    /**
     * Returns false for a null task or one without info, and true otherwise, whether the task
     * started or was queued. With five or more requests in flight it queues the task by priority,
     * and any priority other than MIDDLE or HIGH goes to the low list. Below five it starts the
     * task at once, as a resume when isContinuing is true.
     */
    fun scheduleTask(task: DownloadTask?): Boolean {
        if (task != null) {
            val info = task.info ?: return false
            if (requests.size >= 5) {
                when (info.priority) {
                //根据优先级排序
                    Prioritylevel.MIDDLE -> middlePriorityTasks.add(task)
                    Prioritylevel.HIGH -> highPriorityTasks.add(task)
                    else -> lowPriorityTasks.add(task)
                }
                return true
            }
            KLog.d(TAG, "start task ====== ")
            if (!info.isContinuing!!) {
                KLog.d(TAG, "start download--------${info.isContinuing}")
                startDownload(info)
            } else {
                downloadContinueRequest(info)
            }
            return true
        }

        return false

    }

}
