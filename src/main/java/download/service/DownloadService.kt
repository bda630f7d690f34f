package download.service

import android.os.Bundle
import app.multidownload.MultiDownloadTracker
import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.ErrorCode
import tv.athena.filetransfer.api.IFileTransferCallback
import tv.athena.filetransfer.api.IFileTransferService
import tv.athena.filetransfer.api.IMultipleFileTransferCallback
import tv.athena.filetransfer.api.UploadInfo
import tv.athena.filetransfer.impl.util.ClientMessageManager

/**
 * The client side of the transfer service: binds FileTransferProcess and sends it the commands
 * its ServiceMessageManager handles (2001 download, 2002 upload, 1003 pause, 1008 continue,
 * 1004 cancel); the answers reach the callbacks through ClientMessageManager.
 */
class DownloadService : IFileTransferService {

    init {
        ClientMessageManager.bindService()
    }

    override fun downloadFile(info: DownloadInfo, callback: IFileTransferCallback) {
        ClientMessageManager.registerCallback(info.url, callback)
        ClientMessageManager.sendMessageOrDefer(Bundle().apply { putParcelable("download_info", info) }, 2001)
    }

    override fun downloadFiles(infoList: List<DownloadInfo>, callback: IMultipleFileTransferCallback) {
        val tracker = MultiDownloadTracker(infoList, callback)
        tracker.pendingInfos.values.toList().forEach { info ->
            downloadFile(info, object : IFileTransferCallback {
                override fun onProgressChange(progress: Int) = tracker.reportProgress(info.url, progress)

                override fun onComplete(filePath: String) = tracker.recordSuccess(info.url, filePath)

                override fun onFailure(errorCode: Int, errorMessage: String) =
                    tracker.recordFailure(info.url, errorCode, errorMessage)

                override fun onPaused() {}

                override fun onCanceled() = tracker.recordFailure(info.url, ErrorCode.EXITED, "canceled")
            })
        }
    }

    override fun uploadFile(info: UploadInfo, callback: IFileTransferCallback) {
        ClientMessageManager.registerCallback(info.url, callback)
        ClientMessageManager.sendMessageOrDefer(Bundle().apply { putParcelable("upload_info", info) }, 2002)
    }

    override fun pauseTask(url: String) = sendUrlCommand(url, 1003)

    override fun continueTask(url: String) = sendUrlCommand(url, 1008)

    override fun cancelTask(url: String) = sendUrlCommand(url, 1004)

    private fun sendUrlCommand(url: String, what: Int) {
        ClientMessageManager.sendMessageOrDefer(Bundle().apply { putString("url", url) }, what)
    }
}
