package tv.athena.filetransfer.impl.iface

/**
 * What the request managers report for a url: progress in percent, an error text, or the result
 * (the file path of a download, the server's answer to an upload).
 */
interface IDownloadRequestCallback {
    fun onProgress(url: String, progress: Int)

    fun onError(url: String, error: String)

    fun onSuccess(url: String, response: String)
}
