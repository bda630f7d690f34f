package tv.athena.filetransfer.api

/**
 * Results of one transfer; the error codes are those of [ErrorCode].
 */
interface IFileTransferCallback {
    fun onProgressChange(progress: Int)

    /** [filePath] is the downloaded file, or the server's answer for an upload. */
    fun onComplete(filePath: String)

    fun onFailure(errorCode: Int, errorMessage: String)

    fun onPaused()

    fun onCanceled()
}
