package tv.athena.filetransfer.api

/**
 * Results of a batch of downloads: each file, then [onComplete] once every file has ended.
 */
interface IMultipleFileTransferCallback {
    fun onSingleProgressChange(url: String, progress: Int)

    fun onSingleComplete(url: String, filePath: String)

    fun onSingleFail(url: String, errorCode: Int, errorInfo: String)

    /** [failedUrls] is empty when every file came down. */
    fun onComplete(success: Boolean, failedUrls: List<String>)
}
