/*
 * Bridges Android Messenger IPC to a FileTransferCenter. handleMessage reads the what code and
 * Bundle of each incoming Message, turns upload and download requests into DownloadTask objects,
 * and forwards pause, continue and cancel requests by url. Each message's replyTo is remembered,
 * and sendMessage packs a url, a status code and a typed payload into a Bundle and sends it to
 * that remembered Messenger. The FileTransferCenter is built with this instance as its
 * SendMessageClient, so one object both takes requests and carries replies. No reply can go out
 * until a message with a replyTo has been handled.
 */
package tv.athena.filetransfer.impl.util

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import app.limits.LimitConfig
import transfer.DownloadTask
import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.UploadInfo
import tv.athena.filetransfer.impl.download.FileTransferCenter
import tv.athena.filetransfer.impl.iface.IFileTransferProcessCallback
import tv.athena.filetransfer.impl.iface.SendMessageClient
import tv.athena.klog.api.KLog

/**
 * @Description Service消息传递
 */
class ServiceMessageManager(callback: IFileTransferProcessCallback) : SendMessageClient {

    /**
     * 消息回复服务
     */
    private var replyMessenger: Messenger? = null

    /**
     * 文件传输任务管理
     */
    private var taskManager: FileTransferCenter? = FileTransferCenter(callback, this)

    /**
     * Current reply target; it is replaced on every handled message and stays null until a message
     * carrying a replyTo arrives.
     */
    val messageReply: Messenger?
        get() = replyMessenger

    /**
     * 处理各类请求消息
     * @param msg Message?
     */
    fun handleMessage(msg: Message?) {
        // A null message is ignored. replyTo is copied from every message, even one without it, so
        // a later message with no replyTo clears the target and silences sendMessage.
        msg?.apply {
            // 回复服务
            replyMessenger = this.replyTo
            KLog.e(TAG, "---------${this.what}")
            // Message.getData creates an empty Bundle when the message has none, so the lookups
            // below return null instead of failing.
            val data: Bundle = msg.data
            when (this.what) {
                // 上传
                2002 -> {
                    // The Bundle's class loader must be the one that loaded UploadInfo before
                    // getParcelable, or the parcel cannot be unmarshalled into that class.
                    data.classLoader = UploadInfo::class.java.classLoader
                    // A missing key, or a parcelable of another type, yields null here; the task
                    // is still created, with an empty url.
                    val uploadInfo: UploadInfo? =
                        data.getParcelable<Parcelable?>("upload_info") as? UploadInfo
                    KLog.e(TAG, "upload url-----:" + uploadInfo?.url)
                    taskManager?.apply {
                        // Unlike the download branch, the UploadInfo goes in the fifth argument
                        // with null in the fourth, and the request code 2002 is passed on as the
                        // task's what.
                        createTask(
                            DownloadTask(
                                uploadInfo?.url ?: "",
                                1001,
                                msg.what,
                                null,
                                uploadInfo
                            )
                        )
                    }

                }
                // 下载
                2001 -> {
                    // Same class loader step as for uploads, here for DownloadInfo.
                    data.classLoader = DownloadInfo::class.java.classLoader
                    val downloadInfo: DownloadInfo? =
                        data.getParcelable<Parcelable>("download_info") as? DownloadInfo
                    KLog.e(
                        TAG,
                        (downloadInfo?.url ?: "download url is null")
                    )
                    taskManager?.apply {
                        createTask(
                            DownloadTask(
                                downloadInfo?.url
                                    ?: "",
                                1001,
                                msg.what,
                                downloadInfo
                            )
                        )
                    }
                }

                // 暂停
                1003 -> {
                    // A missing url string is passed on as the empty string; the pause, continue
                    // and cancel branches all identify the task by url alone.
                    if (taskManager != null) {
                        taskManager?.apply {
                            pauseTask(
                                data.getString(
                                    "url"
                                ) ?: ""
                            )
                        }
                    }
                }
                // 继续
                1008 -> {
                    if (taskManager != null) {
                        taskManager?.apply {
                            continuing(
                                data.getString(
                                    "url"
                                ) ?: ""
                            )
                        }
                    }

                }
                // 取消
                1004 -> {
                    if (taskManager != null) {
                        taskManager?.apply {
                            cancelTask(
                                data.getString(
                                    "url"
                                ) ?: ""
                            )
                        }
                    }
                }
                // 原样回复该消息码
                LimitConfig.defaultLimit -> {
                    // Answers the LimitConfig.defaultLimit code directly with the same value under
                    // bundle_respond3, without touching taskManager. If that value equals one of
                    // the codes above, the earlier branch wins and this one is never reached.
                    val reply = Bundle()
                    reply.putInt(
                        "bundle_respond3",
                        LimitConfig.defaultLimit
                    )
                    val replyMessage = Message.obtain()
                    replyMessage.data = reply
                    // This send is outside any try, so a RemoteException from a dead receiver
                    // propagates to the caller of handleMessage; with no remembered replyTo
                    // nothing is sent.
                    replyMessenger?.send(replyMessage)
                }

            }
        }
    }

    /**
     * Builds the reply Bundle: url under bundle_respond1, status under bundle_respond3, and a
     * payload under bundle_respond_msg whose type depends on status.
     */
    override fun sendMessage(url: String, status: Int, response: Any) {
        val reply = Bundle()
        reply.putString(
            "bundle_respond1",
            url
        )
        reply.putInt(
            "bundle_respond3",
            status
        )

        // response must match the type for its status: status 1005 with a Boolean, for example,
        // throws ClassCastException here before anything is sent. Statuses not listed send the
        // reply with no payload.
        when (status) {
            1001,
            1003,
            1004 -> {
                reply.putBoolean("bundle_respond_msg", response as Boolean)
            }
            1005 -> {
                reply.putInt("bundle_respond_msg", response as Int)
            }
            1006,
            1007 -> {
                reply.putString("bundle_respond_msg", response as String)
            }
            else -> {
            }
        }
        val replyMessage = Message.obtain()
        replyMessage.data = reply
        // A failed send, such as one to a Messenger whose process has died, is logged and dropped;
        // the caller is not told.
        try {
            if (replyMessenger != null) {
                replyMessenger?.send(replyMessage)
            }
        } catch (e: Throwable) {
            KLog.e(TAG, "send error", e)
        }
    }

    companion object {
        private const val TAG = "ServiceMessageManager"
    }
}
