package tv.athena.filetransfer.api

/**
 * File transfers run by FileTransferProcess. Tasks are addressed by url; each callback gets the
 * results of its own url.
 */
interface IFileTransferService {
    fun downloadFile(info: DownloadInfo, callback: IFileTransferCallback)

    /** Downloads every file of the list, reporting each one and then the whole batch. */
    fun downloadFiles(infoList: List<DownloadInfo>, callback: IMultipleFileTransferCallback)

    fun uploadFile(info: UploadInfo, callback: IFileTransferCallback)

    fun pauseTask(url: String)

    fun continueTask(url: String)

    fun cancelTask(url: String)
}
