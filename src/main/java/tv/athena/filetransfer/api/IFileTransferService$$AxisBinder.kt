/*
 * Lets Axis resolve IFileTransferService; each buildAxisPoint call returns a new DownloadService.
 */
package tv.athena.filetransfer.api

import download.service.DownloadService
import tv.athena.core.axis.AxisProvider

class `IFileTransferService$$AxisBinder` : AxisProvider<IFileTransferService> {
    override fun buildAxisPoint(clazz: Class<IFileTransferService>): IFileTransferService {
        return DownloadService()
    }
}
