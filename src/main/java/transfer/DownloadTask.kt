package transfer

import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.UploadInfo

/**
 * One task of the transfer process: [type] 2001 is a download (with [info]), 2002 an upload (with
 * [uploadInfo]); [status] is the last status code (1001 created, 1003 paused, ...).
 */
class DownloadTask(
    val url: String,
    var status: Int,
    val type: Int,
    val info: DownloadInfo? = null,
    val uploadInfo: UploadInfo? = null
) {
    fun updateStatus(status: Int) {
        this.status = status
    }
}
